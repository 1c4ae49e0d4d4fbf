/*
 * Binds the views of a small layout, seven required children and its root, to final fields.
 * summary is its only EditText. Callers use inflate, which creates the layout and calls bind, or
 * call bind on a root they already have. bind walks the ids in a fixed order, builds the instance
 * once all are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityBuild60CheXiaoLiAnBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText summary;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding can only come from bind with every view already resolved.
   */
  private ActivityBuild60CheXiaoLiAnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button submit, @NonNull EditText summary,
      @NonNull TextView summaryText, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.submit = submit;
    this.summary = summary;
    this.summaryText = summaryText;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild60CheXiaoLiAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild60CheXiaoLiAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and leaves attaching to addView. A given parent still shapes the root's
    // layout params, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_build60_che_xiao_li_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order back, submit, summary and onward, so if summary and title are missing,
   * summary is reported.
   */
  @NonNull
  public static ActivityBuild60CheXiaoLiAnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.summary;
      EditText summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBuild60CheXiaoLiAnBinding((ConstraintLayout) rootView, back, submit,
          summary, summaryText, tag, tagText, title);
    }
    // id names the lookup that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

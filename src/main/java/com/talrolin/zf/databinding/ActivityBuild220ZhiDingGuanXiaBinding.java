/*
 * Binds thirteen child views of one screen layout to typed fields. inflate loads the layout
 * resource and passes its root to bind, which resolves every id in a fixed sequence and throws at
 * the first one missing, naming that view. A full set goes to the private constructor, so each
 * instance holds only non-null views and getRoot returns the root ConstraintLayout given to bind.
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

/**
 * Instances come only from bind, since the constructor is private and has no other caller.
 */
public final class ActivityBuild220ZhiDingGuanXiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText transInfo;

  @NonNull
  public final TextView transInfoText;

  @NonNull
  public final EditText transName;

  @NonNull
  public final TextView transNameText;

  @NonNull
  public final EditText transText;

  @NonNull
  public final TextView transTextText;

  /**
   * Assigns fields without checks; bind guarantees none of the arguments is null.
   */
  private ActivityBuild220ZhiDingGuanXiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title, @NonNull EditText transInfo, @NonNull TextView transInfoText,
      @NonNull EditText transName, @NonNull TextView transNameText, @NonNull EditText transText,
      @NonNull TextView transTextText) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
    this.transInfo = transInfo;
    this.transInfoText = transInfoText;
    this.transName = transName;
    this.transNameText = transNameText;
    this.transText = transText;
    this.transTextText = transTextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild220ZhiDingGuanXiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the returned root is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild220ZhiDingGuanXiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout's root, which bind expects; a
    // given parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_build220_zhi_ding_guan_xia, parent, false);
    // When true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view is searched together with its descendants, so it must contain all thirteen ids.
   */
  @NonNull
  public static ActivityBuild220ZhiDingGuanXiaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Order matters for the report: if back through tagText are found but title is absent, id
    // holds the id of title when the block is left, the message names title, and the six lookups
    // after it never run.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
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

      id = R.id.trans_info;
      EditText transInfo = rootView.findViewById(id);
      if (transInfo == null) {
        break missingId;
      }

      id = R.id.trans_info_text;
      TextView transInfoText = rootView.findViewById(id);
      if (transInfoText == null) {
        break missingId;
      }

      id = R.id.trans_name;
      EditText transName = rootView.findViewById(id);
      if (transName == null) {
        break missingId;
      }

      id = R.id.trans_name_text;
      TextView transNameText = rootView.findViewById(id);
      if (transNameText == null) {
        break missingId;
      }

      id = R.id.trans_text;
      EditText transText = rootView.findViewById(id);
      if (transText == null) {
        break missingId;
      }

      id = R.id.trans_text_text;
      TextView transTextText = rootView.findViewById(id);
      if (transTextText == null) {
        break missingId;
      }

      // Only reached with every lookup non-null; the cast throws ClassCastException for a root of
      // another type.
      return new ActivityBuild220ZhiDingGuanXiaBinding((ConstraintLayout) rootView, back, date,
          dateText, submit, tag, tagText, title, transInfo, transInfoText, transName, transNameText,
          transText, transTextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates to the caller of bind or inflate; nothing partially bound is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

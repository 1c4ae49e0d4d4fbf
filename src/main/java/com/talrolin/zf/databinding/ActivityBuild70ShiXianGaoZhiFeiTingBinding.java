/*
 * Holds typed references to the root and nine required child views of the
 * activity_build70_shi_xian_gao_zhi_fei_ting layout. Both inflate methods build the view tree and
 * pass its root to bind. bind also accepts a tree inflated elsewhere; it looks up each child by id
 * and hands them all to the private constructor. The first missing child ends the lookups and
 * raises a NullPointerException naming its resource, so a binding object exists only with every
 * field set.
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

public final class ActivityBuild70ShiXianGaoZhiFeiTingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText check;

  @NonNull
  public final TextView checkText;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBuild70ShiXianGaoZhiFeiTingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull EditText check, @NonNull TextView checkText,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull Button submit,
      @NonNull TextView tag, @NonNull TextView tagText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.date = date;
    this.dateText = dateText;
    this.submit = submit;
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
  public static ActivityBuild70ShiXianGaoZhiFeiTingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild70ShiXianGaoZhiFeiTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make the inflater return
    // parent rather than the layout root, and bind would then search the wrong tree. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_build70_shi_xian_gao_zhi_fei_ting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild70ShiXianGaoZhiFeiTingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if the layout lacks date, then back, check and checkText are found and the date
    // lookup returns null. Control jumps past the return with id still R.id.date, and that
    // resource is named. With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      EditText check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all children are present.
      return new ActivityBuild70ShiXianGaoZhiFeiTingBinding((ConstraintLayout) rootView, back, check,
          checkText, date, dateText, submit, tag, tagText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the 13 views of one inflated layout, which has a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind resolves every
 * id in a fixed order before the private constructor runs, so a binding either has all 13 views or
 * is not created at all.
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

public final class ActivityBuild150LvXingCuiGaoBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the view it receives to that type.
   */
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
  public final EditText t1;

  @NonNull
  public final TextView t1Text;

  @NonNull
  public final EditText t2;

  @NonNull
  public final TextView t2Text;

  @NonNull
  public final EditText t3;

  @NonNull
  public final TextView t3Text;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with every argument already checked for null. The TextView arguments are
   * positional, so their order must match the call in bind.
   */
  private ActivityBuild150LvXingCuiGaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull Button submit, @NonNull EditText t1, @NonNull TextView t1Text, @NonNull EditText t2,
      @NonNull TextView t2Text, @NonNull EditText t3, @NonNull TextView t3Text,
      @NonNull TextView tag, @NonNull TextView tagText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.submit = submit;
    this.t1 = t1;
    this.t1Text = t1Text;
    this.t2 = t2;
    this.t2Text = t2Text;
    this.t3 = t3;
    this.t3Text = t3Text;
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
  public static ActivityBuild150LvXingCuiGaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given layout params by one nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild150LvXingCuiGaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_build150_lv_xing_cui_gao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order through findViewById on rootView and its descendants. The first
   * one missing ends the search, so if tag_text and title are both absent, the error names
   * tag_text, checked twelfth, not title, checked thirteenth.
   */
  @NonNull
  public static ActivityBuild150LvXingCuiGaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // The lookup is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException.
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

      id = R.id.t1;
      EditText t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t1_text;
      TextView t1Text = rootView.findViewById(id);
      if (t1Text == null) {
        break missingId;
      }

      id = R.id.t2;
      EditText t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t2_text;
      TextView t2Text = rootView.findViewById(id);
      if (t2Text == null) {
        break missingId;
      }

      id = R.id.t3;
      EditText t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t3_text;
      TextView t3Text = rootView.findViewById(id);
      if (t3Text == null) {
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

      // Reached only when all 13 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityBuild150LvXingCuiGaoBinding((ConstraintLayout) rootView, back, date,
          dateText, submit, t1, t1Text, t2, t2Text, t3, t3Text, tag, tagText, title);
    }
    // Converts the id of the failed lookup to its package:id/entry name for the message, for
    // example one ending in id/date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

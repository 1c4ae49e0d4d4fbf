/*
 * Looks up the fourteen child views of the activity_hint_check_add layout and holds them as final
 * fields next to the ConstraintLayout root. The views are four EditTexts, three Buttons, six
 * TextViews and one ImageButton. inflate builds the tree and passes it to bind. bind looks up each
 * view by id in a fixed order. It either constructs the binding with all of them or throws, naming
 * the first id it could not find. Once built, every field is non-null and stays the same for the
 * life of the binding.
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

public final class ActivityHintCheckAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText according;

  @NonNull
  public final Button accordingChoice;

  @NonNull
  public final TextView accordingText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText check;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText punish;

  @NonNull
  public final Button punishChoice;

  @NonNull
  public final TextView punishText;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityHintCheckAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText according,
      @NonNull Button accordingChoice, @NonNull TextView accordingText, @NonNull ImageButton back,
      @NonNull EditText check, @NonNull TextView checkText, @NonNull EditText punish,
      @NonNull Button punishChoice, @NonNull TextView punishText, @NonNull EditText reason,
      @NonNull TextView reasonText, @NonNull Button submit, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.according = according;
    this.accordingChoice = accordingChoice;
    this.accordingText = accordingText;
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.punish = punish;
    this.punishChoice = punishChoice;
    this.punishText = punishText;
    this.reason = reason;
    this.reasonText = reasonText;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHintCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHintCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent.
    // When attachToParent is true, the root is added to the parent afterwards, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_hint_check_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHintCheckAddBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control leaves the labelled
    // block, the code after the block can then report which view was missing.
    int id;
    // Each break leaves this block before the constructor call. The block ends in a return, so
    // control reaches the lines after it only through a break.
    missingId: {
      id = R.id.according;
      // findViewById searches rootView and all its descendants. Here a null rootView throws
      // NullPointerException before any id can be reported.
      EditText according = rootView.findViewById(id);
      if (according == null) {
        break missingId;
      }

      id = R.id.according_choice;
      Button accordingChoice = rootView.findViewById(id);
      if (accordingChoice == null) {
        break missingId;
      }

      id = R.id.according_text;
      TextView accordingText = rootView.findViewById(id);
      if (accordingText == null) {
        break missingId;
      }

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

      id = R.id.punish;
      EditText punish = rootView.findViewById(id);
      if (punish == null) {
        break missingId;
      }

      id = R.id.punish_choice;
      Button punishChoice = rootView.findViewById(id);
      if (punishChoice == null) {
        break missingId;
      }

      id = R.id.punish_text;
      TextView punishText = rootView.findViewById(id);
      if (punishText == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new ActivityHintCheckAddBinding((ConstraintLayout) rootView, according,
          accordingChoice, accordingText, back, check, checkText, punish, punishChoice, punishText,
          reason, reasonText, submit, tip, title);
    }
    // Example: if the view with id punish is absent, id still holds R.id.punish. The message then
    // names that resource in package:id/punish form, and reason, reasonText, submit, tip and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the punishment-entry layout, exposing thirteen views as final fields: back, submit, tip
 * and title, plus the lawCheck and lawPunish text fields each with a choice button and a label,
 * and the punish field with its hint and label. The inflate overloads create the tree from
 * R.layout.activity_doc_punish and hand the root to bind. bind looks up the thirteen ids one by
 * one, returns a holder only when all exist, and otherwise throws a NullPointerException naming
 * the first absent id. The binding reads and changes no view content; callers use the fields for
 * that.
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

public final class ActivityDocPunishBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and typed as ConstraintLayout after bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Editable field paired with lawCheckChoice and lawCheckText; the three are looked up separately
   * and any one missing fails bind.
   */
  @NonNull
  public final EditText lawCheck;

  @NonNull
  public final Button lawCheckChoice;

  @NonNull
  public final TextView lawCheckText;

  /**
   * Editable field paired with lawPunishChoice and lawPunishText, checked in that order right
   * after the lawCheck group.
   */
  @NonNull
  public final EditText lawPunish;

  @NonNull
  public final Button lawPunishChoice;

  @NonNull
  public final TextView lawPunishText;

  /**
   * Third editable field, followed in the lookup by its punishHint and punishText labels.
   */
  @NonNull
  public final EditText punish;

  @NonNull
  public final TextView punishHint;

  @NonNull
  public final TextView punishText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and supplies all thirteen views already checked for null, so
   * the fields never hold null.
   */
  private ActivityDocPunishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull EditText lawCheck, @NonNull Button lawCheckChoice, @NonNull TextView lawCheckText,
      @NonNull EditText lawPunish, @NonNull Button lawPunishChoice, @NonNull TextView lawPunishText,
      @NonNull EditText punish, @NonNull TextView punishHint, @NonNull TextView punishText,
      @NonNull Button submit, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.lawCheck = lawCheck;
    this.lawCheckChoice = lawCheckChoice;
    this.lawCheckText = lawCheckText;
    this.lawPunish = lawPunish;
    this.lawPunishChoice = lawPunishChoice;
    this.lawPunishText = lawPunishText;
    this.punish = punish;
    this.punishHint = punishHint;
    this.punishText = punishText;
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
  public static ActivityDocPunishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attach is false; addView below
    // attaches it and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_doc_punish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPunishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow field order and stop at the first null; id keeps the value for that view so
    // the code after the block can name it.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.law_check;
      EditText lawCheck = rootView.findViewById(id);
      if (lawCheck == null) {
        break missingId;
      }

      id = R.id.law_check_choice;
      Button lawCheckChoice = rootView.findViewById(id);
      if (lawCheckChoice == null) {
        break missingId;
      }

      id = R.id.law_check_text;
      TextView lawCheckText = rootView.findViewById(id);
      if (lawCheckText == null) {
        break missingId;
      }

      id = R.id.law_punish;
      EditText lawPunish = rootView.findViewById(id);
      if (lawPunish == null) {
        break missingId;
      }

      id = R.id.law_punish_choice;
      Button lawPunishChoice = rootView.findViewById(id);
      if (lawPunishChoice == null) {
        break missingId;
      }

      id = R.id.law_punish_text;
      TextView lawPunishText = rootView.findViewById(id);
      if (lawPunishText == null) {
        break missingId;
      }

      // Example: if punish is missing but every earlier view exists, the break leaves id equal to
      // R.id.punish and the later views are never searched.
      id = R.id.punish;
      EditText punish = rootView.findViewById(id);
      if (punish == null) {
        break missingId;
      }

      id = R.id.punish_hint;
      TextView punishHint = rootView.findViewById(id);
      if (punishHint == null) {
        break missingId;
      }

      id = R.id.punish_text;
      TextView punishText = rootView.findViewById(id);
      if (punishText == null) {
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

      // Runs only after all thirteen lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDocPunishBinding((ConstraintLayout) rootView, back, lawCheck,
          lawCheckChoice, lawCheckText, lawPunish, lawPunishChoice, lawPunishText, punish,
          punishHint, punishText, submit, tip, title);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

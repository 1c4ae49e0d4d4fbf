/*
 * Holds the views of one inflated layout: an ImageButton, a Button, EditText fields each paired
 * with a TextView whose name adds Text, and further TextViews, 23 in all, under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each id
 * in declaration order and either hands all 23 views to the private constructor or throws with the
 * name of the first id not found. The fields are final, so a binding never changes which views it
 * points to.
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

public final class ActivityBuild140ZeLingGaiZhengBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's outermost element must be one.
   */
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
  public final EditText deadline;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final EditText lawCheck;

  @NonNull
  public final TextView lawCheckText;

  @NonNull
  public final EditText lawPunish;

  @NonNull
  public final TextView lawPunishText;

  @NonNull
  public final EditText method;

  @NonNull
  public final EditText method2;

  @NonNull
  public final TextView method2Text;

  @NonNull
  public final TextView methodText;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind once every lookup is non-null. With 24 positional parameters, many of them
   * TextView or EditText, the argument order here and at the call in bind must match field for
   * field, as a swap still compiles.
   */
  private ActivityBuild140ZeLingGaiZhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull EditText check, @NonNull TextView checkText,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull EditText deadline,
      @NonNull TextView deadlineText, @NonNull EditText lawCheck, @NonNull TextView lawCheckText,
      @NonNull EditText lawPunish, @NonNull TextView lawPunishText, @NonNull EditText method,
      @NonNull EditText method2, @NonNull TextView method2Text, @NonNull TextView methodText,
      @NonNull EditText name, @NonNull TextView nameText, @NonNull EditText phone,
      @NonNull TextView phoneText, @NonNull Button submit, @NonNull TextView tag,
      @NonNull TextView tagText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.date = date;
    this.dateText = dateText;
    this.deadline = deadline;
    this.deadlineText = deadlineText;
    this.lawCheck = lawCheck;
    this.lawCheckText = lawCheckText;
    this.lawPunish = lawPunish;
    this.lawPunishText = lawPunishText;
    this.method = method;
    this.method2 = method2;
    this.method2Text = method2Text;
    this.methodText = methodText;
    this.name = name;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
  }

  /**
   * Part of the ViewBinding contract; it returns the root stored by the constructor, with no new
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild140ZeLingGaiZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild140ZeLingGaiZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflater; attaching is held back here
    // and done by the flag below.
    View root = inflater.inflate(R.layout.activity_build140_ze_ling_gai_zheng, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed sequence and stops at the first one findViewById cannot find in rootView
   * or below it, leaving that id in id for the message.
   */
  @NonNull
  public static ActivityBuild140ZeLingGaiZhengBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // The result is cast to the declared widget type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException instead of being reported as missing.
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

      id = R.id.deadline;
      EditText deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.deadline_text;
      TextView deadlineText = rootView.findViewById(id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.law_check;
      EditText lawCheck = rootView.findViewById(id);
      if (lawCheck == null) {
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

      id = R.id.law_punish_text;
      TextView lawPunishText = rootView.findViewById(id);
      if (lawPunishText == null) {
        break missingId;
      }

      id = R.id.method;
      EditText method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      // method2 is checked before method_text, following the field order rather than the id names.
      // So if method_text and method2_text are both absent, the error names method2_text, the
      // thirteenth id checked, before method_text, the fifteenth.
      id = R.id.method2;
      EditText method2 = rootView.findViewById(id);
      if (method2 == null) {
        break missingId;
      }

      id = R.id.method2_text;
      TextView method2Text = rootView.findViewById(id);
      if (method2Text == null) {
        break missingId;
      }

      id = R.id.method_text;
      TextView methodText = rootView.findViewById(id);
      if (methodText == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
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

      // Runs only when all 23 lookups found a view; the cast of rootView throws ClassCastException
      // if it is not a ConstraintLayout.
      return new ActivityBuild140ZeLingGaiZhengBinding((ConstraintLayout) rootView, back, check,
          checkText, date, dateText, deadline, deadlineText, lawCheck, lawCheckText, lawPunish,
          lawPunishText, method, method2, method2Text, methodText, name, nameText, phone, phoneText,
          submit, tag, tagText, title);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the id the failed
    // lookup left behind, for example one ending in id/law_punish.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind's @NonNull promise: a binding with any null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

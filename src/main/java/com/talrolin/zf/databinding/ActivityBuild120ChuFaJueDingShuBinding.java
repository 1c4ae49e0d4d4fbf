/*
 * Wraps the activity_build120_chu_fa_jue_ding_shu layout in one object with typed fields for
 * twenty-five child views. Nine are EditText fields, and each of those has a TextView partner
 * named with the Text suffix. The rest are date, tag and their Text partners, a title, a back
 * button and a submit button. inflate builds the tree and passes its root to bind. bind checks all
 * twenty-five ids before the private constructor runs, so an instance exists only when every view
 * was found.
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

public final class ActivityBuild120ChuFaJueDingShuBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view with id back must be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton back;

  /**
   * check, file, lawCheck, lawPunish, notify1, notify2, process, punish and summary are the
   * EditText fields. Each is followed by its TextView partner.
   */
  @NonNull
  public final EditText check;

  @NonNull
  public final TextView checkText;

  /**
   * date and dateText are both TextView. Unlike the pairs above, neither of them is an EditText.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText file;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final EditText lawCheck;

  @NonNull
  public final TextView lawCheckText;

  @NonNull
  public final EditText lawPunish;

  @NonNull
  public final TextView lawPunishText;

  /**
   * notify1 and notify2 are separate fields, each with its own Text partner. Their ids are
   * notify1, notify1_text, notify2 and notify2_text, with no underscore before the digit.
   */
  @NonNull
  public final EditText notify1;

  @NonNull
  public final TextView notify1Text;

  @NonNull
  public final EditText notify2;

  @NonNull
  public final TextView notify2Text;

  @NonNull
  public final EditText process;

  @NonNull
  public final TextView processText;

  @NonNull
  public final EditText punish;

  @NonNull
  public final TextView punishText;

  /**
   * Typed as Button, so the view with id submit must be a Button or a subclass.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final EditText summary;

  @NonNull
  public final TextView summaryText;

  /**
   * tag and tagText are both TextView, like date and dateText.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller. Its twenty-six arguments must keep the same order as the
   * field list, because adjacent parameters share types.
   */
  private ActivityBuild120ChuFaJueDingShuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull EditText check, @NonNull TextView checkText,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull EditText file,
      @NonNull TextView fileText, @NonNull EditText lawCheck, @NonNull TextView lawCheckText,
      @NonNull EditText lawPunish, @NonNull TextView lawPunishText, @NonNull EditText notify1,
      @NonNull TextView notify1Text, @NonNull EditText notify2, @NonNull TextView notify2Text,
      @NonNull EditText process, @NonNull TextView processText, @NonNull EditText punish,
      @NonNull TextView punishText, @NonNull Button submit, @NonNull EditText summary,
      @NonNull TextView summaryText, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.date = date;
    this.dateText = dateText;
    this.file = file;
    this.fileText = fileText;
    this.lawCheck = lawCheck;
    this.lawCheckText = lawCheckText;
    this.lawPunish = lawPunish;
    this.lawPunishText = lawPunishText;
    this.notify1 = notify1;
    this.notify1Text = notify1Text;
    this.notify2 = notify2;
    this.notify2Text = notify2Text;
    this.process = process;
    this.processText = processText;
    this.punish = punish;
    this.punishText = punishText;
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
  public static ActivityBuild120ChuFaJueDingShuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild120ChuFaJueDingShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only provides layout params, and addView
    // below does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_build120_chu_fa_jue_ding_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild120ChuFaJueDingShuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Every lookup stores its id before searching, so a break leaves id set to the first view
      // not found. findViewById searches the root and all its descendants, so nesting depth does
      // not matter.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      // If the view with id check is not an EditText, this assignment throws ClassCastException
      // rather than reaching the break. The same holds for each EditText lookup below.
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

      id = R.id.file;
      EditText file = rootView.findViewById(id);
      if (file == null) {
        break missingId;
      }

      id = R.id.file_text;
      TextView fileText = rootView.findViewById(id);
      if (fileText == null) {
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

      // The notify1 and notify2 pairs are checked in that order. If both are absent, the error
      // names notify1.
      id = R.id.notify1;
      EditText notify1 = rootView.findViewById(id);
      if (notify1 == null) {
        break missingId;
      }

      id = R.id.notify1_text;
      TextView notify1Text = rootView.findViewById(id);
      if (notify1Text == null) {
        break missingId;
      }

      id = R.id.notify2;
      EditText notify2 = rootView.findViewById(id);
      if (notify2 == null) {
        break missingId;
      }

      id = R.id.notify2_text;
      TextView notify2Text = rootView.findViewById(id);
      if (notify2Text == null) {
        break missingId;
      }

      id = R.id.process;
      EditText process = rootView.findViewById(id);
      if (process == null) {
        break missingId;
      }

      id = R.id.process_text;
      TextView processText = rootView.findViewById(id);
      if (processText == null) {
        break missingId;
      }

      id = R.id.punish;
      EditText punish = rootView.findViewById(id);
      if (punish == null) {
        break missingId;
      }

      id = R.id.punish_text;
      TextView punishText = rootView.findViewById(id);
      if (punishText == null) {
        break missingId;
      }

      // submit is looked up after every EditText pair except summary, so a layout missing both
      // punish_text and submit reports punish_text.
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after all twenty-five lookups succeed. The argument order here must match the
      // constructor's parameter list.
      return new ActivityBuild120ChuFaJueDingShuBinding((ConstraintLayout) rootView, back, check,
          checkText, date, dateText, file, fileText, lawCheck, lawCheckText, lawPunish,
          lawPunishText, notify1, notify1Text, notify2, notify2Text, process, processText, punish,
          punishText, submit, summary, summaryText, tag, tagText, title);
    }
    // Example: if every view up to law_check is found but law_check_text is not, id holds
    // R.id.law_check_text and the message ends with package:id/law_check_text. getResourceName
    // needs id to be a resource known to rootView's resources, which holds for every id assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

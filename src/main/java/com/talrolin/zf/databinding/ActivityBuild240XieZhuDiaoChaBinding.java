/*
 * Gives typed access to the views of the activity_build240_xie_zhu_diao_cha layout: a back button,
 * a title, a submit button and pairs such as helpName and helpNameText. Both inflate methods
 * inflate that layout and pass the root to bind. bind checks nineteen child ids one after another
 * and builds the object only if all are present. Because of that check, callers can use every
 * public field without testing it for null.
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

public final class ActivityBuild240XieZhuDiaoChaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText helpDoc;

  @NonNull
  public final TextView helpDocText;

  @NonNull
  public final EditText helpInfo;

  @NonNull
  public final TextView helpInfoText;

  @NonNull
  public final EditText helpName;

  @NonNull
  public final TextView helpNameText;

  @NonNull
  public final EditText helpReason;

  @NonNull
  public final TextView helpReasonText;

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
   * The constructor takes the root followed by the nineteen views, in the same order bind finds
   * them. It is private, so only bind can call it.
   */
  private ActivityBuild240XieZhuDiaoChaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull EditText helpDoc, @NonNull TextView helpDocText, @NonNull EditText helpInfo,
      @NonNull TextView helpInfoText, @NonNull EditText helpName, @NonNull TextView helpNameText,
      @NonNull EditText helpReason, @NonNull TextView helpReasonText, @NonNull EditText name,
      @NonNull TextView nameText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.helpDoc = helpDoc;
    this.helpDocText = helpDocText;
    this.helpInfo = helpInfo;
    this.helpInfoText = helpInfoText;
    this.helpName = helpName;
    this.helpNameText = helpNameText;
    this.helpReason = helpReason;
    this.helpReasonText = helpReasonText;
    this.name = name;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored; no new view is created.
    return rootView;
  }

  @NonNull
  public static ActivityBuild240XieZhuDiaoChaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent and false, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild240XieZhuDiaoChaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false lets bind run on the bare
    // root before any attaching.
    View root = inflater.inflate(R.layout.activity_build240_xie_zhu_diao_cha, parent, false);
    // Attaching happens only after inflation succeeds. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityBuild240XieZhuDiaoChaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The id variable always holds the id of the view being looked up. When the block is left
    // early, it therefore identifies the view that broke the chain.
    missingId: {
      id = R.id.back;
      // Each lookup searches the whole subtree under rootView, so a view nested inside other
      // containers is still found.
      ImageButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.help_doc;
      EditText helpDoc = rootView.findViewById(R.id.help_doc);
      if (helpDoc == null) {
        break missingId;
      }

      id = R.id.help_doc_text;
      TextView helpDocText = rootView.findViewById(R.id.help_doc_text);
      if (helpDocText == null) {
        break missingId;
      }

      id = R.id.help_info;
      EditText helpInfo = rootView.findViewById(R.id.help_info);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.help_info_text;
      TextView helpInfoText = rootView.findViewById(R.id.help_info_text);
      if (helpInfoText == null) {
        break missingId;
      }

      id = R.id.help_name;
      EditText helpName = rootView.findViewById(R.id.help_name);
      if (helpName == null) {
        break missingId;
      }

      id = R.id.help_name_text;
      TextView helpNameText = rootView.findViewById(R.id.help_name_text);
      if (helpNameText == null) {
        break missingId;
      }

      id = R.id.help_reason;
      EditText helpReason = rootView.findViewById(R.id.help_reason);
      if (helpReason == null) {
        break missingId;
      }

      id = R.id.help_reason_text;
      TextView helpReasonText = rootView.findViewById(R.id.help_reason_text);
      if (helpReasonText == null) {
        break missingId;
      }

      // The name field comes after all the help_ views. If both help_doc and name were absent, for
      // example, only help_doc would be reported.
      id = R.id.name;
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(R.id.tag_text);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found. The cast fails with ClassCastException
      // if the layout root is some other view type.
      return new ActivityBuild240XieZhuDiaoChaBinding((ConstraintLayout) rootView, back, date,
          dateText, helpDoc, helpDocText, helpInfo, helpInfoText, helpName, helpNameText, helpReason,
          helpReasonText, name, nameText, phone, phoneText, submit, tag, tagText, title);
    }
    // The numeric id is turned into its resource name so the error names the view, for example
    // "...:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for a missing view, not for a null argument. It stops binding before
    // any object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

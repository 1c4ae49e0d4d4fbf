/*
 * Gives typed access to the views of the activity_build230_an_jian_jiao_ban layout, so callers can
 * reach its edit fields, text views, back button and submit button without looking them up
 * themselves. Either inflate method builds the view tree and passes its root to bind. bind looks
 * up seventeen child views by id and hands them, with the root, to the private constructor. bind
 * can also be called on a tree inflated elsewhere. If any view is missing, or the root is not a
 * ConstraintLayout, bind throws, so a returned object always has every field set.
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

public final class ActivityBuild230AnJianJiaoBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText attached;

  @NonNull
  public final TextView attachedText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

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

  @NonNull
  public final EditText transInfo;

  @NonNull
  public final TextView transInfoText;

  @NonNull
  public final EditText transName;

  @NonNull
  public final TextView transNameText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private ActivityBuild230AnJianJiaoBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText attached, @NonNull TextView attachedText, @NonNull ImageButton back,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull EditText name,
      @NonNull TextView nameText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title, @NonNull EditText transInfo, @NonNull TextView transInfoText,
      @NonNull EditText transName, @NonNull TextView transNameText) {
    this.rootView = rootView;
    this.attached = attached;
    this.attachedText = attachedText;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.name = name;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
    this.transInfo = transInfo;
    this.transInfoText = transInfoText;
    this.transName = transName;
    this.transNameText = transNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set by the constructor, which is the view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBuild230AnJianJiaoBanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild230AnJianJiaoBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_build230_an_jian_jiao_ban, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same checks as a direct bind call, so a layout missing any
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityBuild230AnJianJiaoBanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The lookups run in a fixed order, and the first missing view stops the block. If both name
    // and phone are absent, for example, the exception names only name.
    missingId: {
      id = R.id.attached;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout repeats an id, only one of those views is bound.
      EditText attached = rootView.findViewById(R.id.attached);
      if (attached == null) {
        break missingId;
      }

      id = R.id.attached_text;
      TextView attachedText = rootView.findViewById(R.id.attached_text);
      if (attachedText == null) {
        break missingId;
      }

      id = R.id.back;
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

      id = R.id.trans_info;
      EditText transInfo = rootView.findViewById(R.id.trans_info);
      if (transInfo == null) {
        break missingId;
      }

      id = R.id.trans_info_text;
      TextView transInfoText = rootView.findViewById(R.id.trans_info_text);
      if (transInfoText == null) {
        break missingId;
      }

      id = R.id.trans_name;
      EditText transName = rootView.findViewById(R.id.trans_name);
      if (transName == null) {
        break missingId;
      }

      id = R.id.trans_name_text;
      TextView transNameText = rootView.findViewById(R.id.trans_name_text);
      if (transNameText == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBuild230AnJianJiaoBanBinding((ConstraintLayout) rootView, attached,
          attachedText, back, date, dateText, name, nameText, phone, phoneText, submit, tag,
          tagText, title, transInfo, transInfoText, transName, transNameText);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing phone field
    // gives a name ending in ":id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

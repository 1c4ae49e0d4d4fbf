/*
 * Binds the views of the activity_build310_zheng_jv_deng_ji_chu_li layout to typed public fields.
 * A caller either inflates through one of the inflate methods or passes an inflated root to bind;
 * both paths end in bind. bind looks up all thirteen required ids and calls the private
 * constructor only when every one is found. getRoot returns the root ConstraintLayout held by the
 * instance.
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

public final class ActivityBuild310ZhengJvDengJiChuLiBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a layout with any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  /**
   * name, phone and result are the EditText fields. Each one has a TextView with the same name
   * plus a Text suffix, and date and dateText are both TextViews.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityBuild310ZhengJvDengJiChuLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull EditText name, @NonNull TextView nameText, @NonNull EditText phone,
      @NonNull TextView phoneText, @NonNull EditText result, @NonNull TextView resultText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.name = name;
    this.nameText = nameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.result = result;
    this.resultText = resultText;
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
  public static ActivityBuild310ZhengJvDengJiChuLiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild310ZhengJvDengJiChuLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is always done by addView below,
    // so the inflater never adds the view as well.
    View root = inflater.inflate(R.layout.activity_build310_zheng_jv_deng_ji_chu_li, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild310ZhengJvDengJiChuLiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field name, so the earliest missing one wins. For
      // example, if phone and title are both absent, phone is reported and title is never looked
      // up.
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

      id = R.id.result;
      EditText result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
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

      // Constructor arguments follow the lookup order. Swapping two arguments of the same type,
      // such as name and phone, still compiles but binds the wrong views.
      return new ActivityBuild310ZhengJvDengJiChuLiBinding((ConstraintLayout) rootView, back, date,
          dateText, name, nameText, phone, phoneText, result, resultText, submit, tag, tagText,
          title);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seventeen views of the activity_litigant_edit_com layout into non-null final fields:
 * EditText inputs, TextViews, an ImageButton, a Button and a Guideline. inflate produces the view
 * tree from that layout and passes its root to bind, and bind also accepts a tree already inflated
 * elsewhere. Lookups run in a fixed order and stop at the first absent id, which is reported by
 * resource name in a NullPointerException. A returned binding therefore has every field filled.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

/**
 * All fields are final and assigned only in the private constructor, so a binding never points at
 * views from another tree.
 */
public final class ActivityLitigantEditComBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText comIdNum;

  @NonNull
  public final TextView comIdNumText;

  @NonNull
  public final EditText comPerson;

  @NonNull
  public final TextView comPersonText;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final TextView companyNameText;

  /**
   * Looked up like the other views, so the layout must define this id too or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  /**
   * Held as a TextView, so only TextView and View members are reachable through it without a cast.
   */
  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView photoTip;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after every lookup is known to be non-null.
   */
  private ActivityLitigantEditComBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull EditText comIdNum, @NonNull TextView comIdNumText, @NonNull EditText comPerson,
      @NonNull TextView comPersonText, @NonNull EditText companyName,
      @NonNull TextView companyNameText, @NonNull Guideline guideline, @NonNull EditText phone,
      @NonNull TextView phoneText, @NonNull TextView photo, @NonNull TextView photoText,
      @NonNull TextView photoTip, @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.comIdNum = comIdNum;
    this.comIdNumText = comIdNumText;
    this.comPerson = comPerson;
    this.comPersonText = comPersonText;
    this.companyName = companyName;
    this.companyNameText = companyNameText;
    this.guideline = guideline;
    this.phone = phone;
    this.phoneText = phoneText;
    this.photo = photo;
    this.photoText = photoText;
    this.photoTip = photoTip;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLitigantEditComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With false, parent may be null; when given, it
   * only shapes the root's layout params.
   */
  @NonNull
  public static ActivityLitigantEditComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the root view, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_litigant_edit_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitigantEditComBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if address, address_text and back are found but com_id_num is not, id keeps
    // R.id.com_id_num when the break jumps past the return. The thrown message then names
    // com_id_num.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.com_id_num;
      EditText comIdNum = rootView.findViewById(id);
      if (comIdNum == null) {
        break missingId;
      }

      id = R.id.com_id_num_text;
      TextView comIdNumText = rootView.findViewById(id);
      if (comIdNumText == null) {
        break missingId;
      }

      id = R.id.com_person;
      EditText comPerson = rootView.findViewById(id);
      if (comPerson == null) {
        break missingId;
      }

      id = R.id.com_person_text;
      TextView comPersonText = rootView.findViewById(id);
      if (comPersonText == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      id = R.id.photo;
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.photo_tip;
      TextView photoTip = rootView.findViewById(id);
      if (photoTip == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind received a root of
      // another class.
      return new ActivityLitigantEditComBinding((ConstraintLayout) rootView, address, addressText,
          back, comIdNum, comIdNumText, comPerson, comPersonText, companyName, companyNameText,
          guideline, phone, phoneText, photo, photoText, photoTip, submit, title);
    }
    // getResourceName yields the package:type/entry form of the failed id, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

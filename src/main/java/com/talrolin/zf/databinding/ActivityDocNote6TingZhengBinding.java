/*
 * Gives typed access to the views of the activity_doc_note6_ting_zheng layout, with a public final
 * field for each of the thirty-eight ids that bind looks up. Most of them are EditText and
 * TextView pairs grouped by an s, w or z prefix, plus shared fields such as address, start, end
 * and other. inflate builds the layout and delegates to bind, which checks the ids in a fixed
 * order. It throws a NullPointerException naming the first missing id, or passes all the views to
 * the private constructor.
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
 * Instances are immutable holders: the constructor sets every field and no method here changes
 * them.
 */
public final class ActivityDocNote6TingZhengBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind requires the incoming view to be a
   * ConstraintLayout and casts it as such.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton back;

  /**
   * Unlike most value fields here, end and start are typed TextView rather than EditText. Code
   * reading them gets a CharSequence from getText, not an Editable.
   */
  @NonNull
  public final TextView end;

  @NonNull
  public final TextView endText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText other;

  @NonNull
  public final TextView otherText;

  /**
   * The s-prefixed group has six EditText fields (sCard, sCardAddress, sCardId, sCardPhone, sName,
   * sPerson), each matched by a TextView whose name adds Text.
   */
  @NonNull
  public final EditText sCard;

  @NonNull
  public final EditText sCardAddress;

  @NonNull
  public final TextView sCardAddressText;

  @NonNull
  public final EditText sCardId;

  @NonNull
  public final TextView sCardIdText;

  @NonNull
  public final EditText sCardPhone;

  @NonNull
  public final TextView sCardPhoneText;

  @NonNull
  public final TextView sCardText;

  @NonNull
  public final EditText sName;

  @NonNull
  public final TextView sNameText;

  @NonNull
  public final EditText sPerson;

  @NonNull
  public final TextView sPersonText;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * The w-prefixed group follows the s-prefixed pattern for card, card address, card id, card
   * phone and name, but has no person field.
   */
  @NonNull
  public final EditText wCard;

  @NonNull
  public final EditText wCardAddress;

  @NonNull
  public final TextView wCardAddressText;

  @NonNull
  public final EditText wCardId;

  @NonNull
  public final TextView wCardIdText;

  @NonNull
  public final EditText wCardPhone;

  @NonNull
  public final TextView wCardPhoneText;

  @NonNull
  public final TextView wCardText;

  @NonNull
  public final EditText wName;

  @NonNull
  public final TextView wNameText;

  /**
   * The z-prefixed group has only an address and a name, each an EditText with a matching
   * TextView.
   */
  @NonNull
  public final EditText zAddress;

  @NonNull
  public final TextView zAddressText;

  @NonNull
  public final EditText zName;

  @NonNull
  public final TextView zNameText;

  /**
   * Private, so bind is the only caller. With thirty-nine parameters, many of them the same type,
   * a reordering here must be repeated exactly in bind's return statement. A mismatch would still
   * compile but would put views in the wrong fields.
   */
  private ActivityDocNote6TingZhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView end, @NonNull TextView endText, @NonNull Guideline guideline,
      @NonNull EditText other, @NonNull TextView otherText, @NonNull EditText sCard,
      @NonNull EditText sCardAddress, @NonNull TextView sCardAddressText,
      @NonNull EditText sCardId, @NonNull TextView sCardIdText, @NonNull EditText sCardPhone,
      @NonNull TextView sCardPhoneText, @NonNull TextView sCardText, @NonNull EditText sName,
      @NonNull TextView sNameText, @NonNull EditText sPerson, @NonNull TextView sPersonText,
      @NonNull TextView start, @NonNull TextView startText, @NonNull Button submit,
      @NonNull TextView title, @NonNull EditText wCard, @NonNull EditText wCardAddress,
      @NonNull TextView wCardAddressText, @NonNull EditText wCardId,
      @NonNull TextView wCardIdText, @NonNull EditText wCardPhone,
      @NonNull TextView wCardPhoneText, @NonNull TextView wCardText, @NonNull EditText wName,
      @NonNull TextView wNameText, @NonNull EditText zAddress, @NonNull TextView zAddressText,
      @NonNull EditText zName, @NonNull TextView zNameText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.end = end;
    this.endText = endText;
    this.guideline = guideline;
    this.other = other;
    this.otherText = otherText;
    this.sCard = sCard;
    this.sCardAddress = sCardAddress;
    this.sCardAddressText = sCardAddressText;
    this.sCardId = sCardId;
    this.sCardIdText = sCardIdText;
    this.sCardPhone = sCardPhone;
    this.sCardPhoneText = sCardPhoneText;
    this.sCardText = sCardText;
    this.sName = sName;
    this.sNameText = sNameText;
    this.sPerson = sPerson;
    this.sPersonText = sPersonText;
    this.start = start;
    this.startText = startText;
    this.submit = submit;
    this.title = title;
    this.wCard = wCard;
    this.wCardAddress = wCardAddress;
    this.wCardAddressText = wCardAddressText;
    this.wCardId = wCardId;
    this.wCardIdText = wCardIdText;
    this.wCardPhone = wCardPhone;
    this.wCardPhoneText = wCardPhoneText;
    this.wCardText = wCardText;
    this.wName = wName;
    this.wNameText = wNameText;
    this.zAddress = zAddress;
    this.zAddressText = zAddressText;
    this.zName = zName;
    this.zNameText = zNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocNote6TingZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocNote6TingZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Passing false keeps the returned view
    // the layout root rather than the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.activity_doc_note6_ting_zheng, parent, false);
    // Requires a non-null parent whenever the flag is true; otherwise addView throws. Attaching
    // after inflation leaves the value passed to bind unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocNote6TingZhengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and then looks it up, so on a break id names the missing view. The
    // order below fixes which id is reported when several are missing. For example, if both end
    // and z_name are absent, end is reported because it is checked earlier.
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

      // end and start are looked up as TextView. A layout that used a different view class under
      // these ids would fail at this assignment with a ClassCastException rather than a null
      // check.
      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.other;
      EditText other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.s_card;
      EditText sCard = rootView.findViewById(id);
      if (sCard == null) {
        break missingId;
      }

      id = R.id.s_card_address;
      EditText sCardAddress = rootView.findViewById(id);
      if (sCardAddress == null) {
        break missingId;
      }

      id = R.id.s_card_address_text;
      TextView sCardAddressText = rootView.findViewById(id);
      if (sCardAddressText == null) {
        break missingId;
      }

      id = R.id.s_card_id;
      EditText sCardId = rootView.findViewById(id);
      if (sCardId == null) {
        break missingId;
      }

      id = R.id.s_card_id_text;
      TextView sCardIdText = rootView.findViewById(id);
      if (sCardIdText == null) {
        break missingId;
      }

      id = R.id.s_card_phone;
      EditText sCardPhone = rootView.findViewById(id);
      if (sCardPhone == null) {
        break missingId;
      }

      id = R.id.s_card_phone_text;
      TextView sCardPhoneText = rootView.findViewById(id);
      if (sCardPhoneText == null) {
        break missingId;
      }

      id = R.id.s_card_text;
      TextView sCardText = rootView.findViewById(id);
      if (sCardText == null) {
        break missingId;
      }

      id = R.id.s_name;
      EditText sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.s_name_text;
      TextView sNameText = rootView.findViewById(id);
      if (sNameText == null) {
        break missingId;
      }

      id = R.id.s_person;
      EditText sPerson = rootView.findViewById(id);
      if (sPerson == null) {
        break missingId;
      }

      id = R.id.s_person_text;
      TextView sPersonText = rootView.findViewById(id);
      if (sPersonText == null) {
        break missingId;
      }

      // This lookup precedes submit and title, so a missing start is reported before either of
      // them.
      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = rootView.findViewById(id);
      if (startText == null) {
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

      id = R.id.w_card;
      EditText wCard = rootView.findViewById(id);
      if (wCard == null) {
        break missingId;
      }

      id = R.id.w_card_address;
      EditText wCardAddress = rootView.findViewById(id);
      if (wCardAddress == null) {
        break missingId;
      }

      id = R.id.w_card_address_text;
      TextView wCardAddressText = rootView.findViewById(id);
      if (wCardAddressText == null) {
        break missingId;
      }

      id = R.id.w_card_id;
      EditText wCardId = rootView.findViewById(id);
      if (wCardId == null) {
        break missingId;
      }

      id = R.id.w_card_id_text;
      TextView wCardIdText = rootView.findViewById(id);
      if (wCardIdText == null) {
        break missingId;
      }

      id = R.id.w_card_phone;
      EditText wCardPhone = rootView.findViewById(id);
      if (wCardPhone == null) {
        break missingId;
      }

      id = R.id.w_card_phone_text;
      TextView wCardPhoneText = rootView.findViewById(id);
      if (wCardPhoneText == null) {
        break missingId;
      }

      id = R.id.w_card_text;
      TextView wCardText = rootView.findViewById(id);
      if (wCardText == null) {
        break missingId;
      }

      id = R.id.w_name;
      EditText wName = rootView.findViewById(id);
      if (wName == null) {
        break missingId;
      }

      id = R.id.w_name_text;
      TextView wNameText = rootView.findViewById(id);
      if (wNameText == null) {
        break missingId;
      }

      id = R.id.z_address;
      EditText zAddress = rootView.findViewById(id);
      if (zAddress == null) {
        break missingId;
      }

      id = R.id.z_address_text;
      TextView zAddressText = rootView.findViewById(id);
      if (zAddressText == null) {
        break missingId;
      }

      id = R.id.z_name;
      EditText zName = rootView.findViewById(id);
      if (zName == null) {
        break missingId;
      }

      id = R.id.z_name_text;
      TextView zNameText = rootView.findViewById(id);
      if (zNameText == null) {
        break missingId;
      }

      // Reached only after all thirty-eight lookups succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityDocNote6TingZhengBinding((ConstraintLayout) rootView, address, addressText,
          back, end, endText, guideline, other, otherText, sCard, sCardAddress, sCardAddressText,
          sCardId, sCardIdText, sCardPhone, sCardPhoneText, sCardText, sName, sNameText, sPerson,
          sPersonText, start, startText, submit, title, wCard, wCardAddress, wCardAddressText,
          wCardId, wCardIdText, wCardPhone, wCardPhoneText, wCardText, wName, wNameText, zAddress,
          zAddressText, zName, zNameText);
    }
    // Maps the failing id to its resource name so the exception message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

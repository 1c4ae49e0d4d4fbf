/*
 * Binds the activity_litigant_add_person layout by keeping its ConstraintLayout root and 30 child
 * views in public final fields, so callers reach them without repeated lookups. inflate builds the
 * view tree from that layout and forwards it to bind, and callers holding an existing tree can
 * call bind directly. bind checks every child in a fixed sequence. It either returns a complete
 * instance or throws naming the first missing ID, so a returned instance has no null field.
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

public final class ActivityLitigantAddPersonBinding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot. It is held as ConstraintLayout because bind
   * casts to that type.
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
   * A TextView, not an EditText as address, idNum and phone are, so no edit-specific methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayText;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing. It is still required,
   * and bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText idNum;

  @NonNull
  public final TextView idNumText;

  @NonNull
  public final EditText nation;

  @NonNull
  public final TextView nationText;

  @NonNull
  public final EditText personName;

  @NonNull
  public final TextView personNameText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView photoTip;

  @NonNull
  public final Button sexBoy;

  @NonNull
  public final Button sexGirl;

  /**
   * Declared as plain View, so only View methods are available here unless the caller casts to the
   * layout's real type.
   */
  @NonNull
  public final View sexGroup;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button type0;

  @NonNull
  public final Button type1;

  @NonNull
  public final Button type2;

  /**
   * Also a plain View, with the same limit as sexGroup.
   */
  @NonNull
  public final View typeGroup;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final EditText workPlace;

  @NonNull
  public final TextView workPlaceText;

  /**
   * Private, with bind as its only caller, passing arguments in field order. Adding a view means
   * changing the field, this parameter list, the assignments and the call in bind together, or
   * values land in the wrong fields.
   */
  private ActivityLitigantAddPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView birthday, @NonNull TextView birthdayText, @NonNull Guideline guideline,
      @NonNull EditText idNum, @NonNull TextView idNumText, @NonNull EditText nation,
      @NonNull TextView nationText, @NonNull EditText personName,
      @NonNull TextView personNameText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull TextView photo, @NonNull TextView photoText, @NonNull TextView photoTip,
      @NonNull Button sexBoy, @NonNull Button sexGirl, @NonNull View sexGroup,
      @NonNull TextView sexText, @NonNull Button submit, @NonNull TextView title,
      @NonNull Button type0, @NonNull Button type1, @NonNull Button type2,
      @NonNull View typeGroup, @NonNull TextView typeText, @NonNull EditText workPlace,
      @NonNull TextView workPlaceText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.birthday = birthday;
    this.birthdayText = birthdayText;
    this.guideline = guideline;
    this.idNum = idNum;
    this.idNumText = idNumText;
    this.nation = nation;
    this.nationText = nationText;
    this.personName = personName;
    this.personNameText = personNameText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.photo = photo;
    this.photoText = photoText;
    this.photoTip = photoTip;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.sexGroup = sexGroup;
    this.sexText = sexText;
    this.submit = submit;
    this.title = title;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.typeGroup = typeGroup;
    this.typeText = typeText;
    this.workPlace = workPlace;
    this.workPlaceText = workPlaceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLitigantAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes with nothing to be resolved
    // against, so they are not applied. The caller must set layout params when adding the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLitigantAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent. The
    // parent still shapes the root's layout params. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_litigant_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitigantAddPersonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the first null breaks out of this block with id
    // naming that view. For example, a layout without sex_girl stops at that lookup and never
    // searches for sex_group or the views after it.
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

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this ID can sit at any depth,
      // and the first match found is used.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.id_num;
      EditText idNum = rootView.findViewById(id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_num_text;
      TextView idNumText = rootView.findViewById(id);
      if (idNumText == null) {
        break missingId;
      }

      id = R.id.nation;
      EditText nation = rootView.findViewById(id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nation_text;
      TextView nationText = rootView.findViewById(id);
      if (nationText == null) {
        break missingId;
      }

      id = R.id.person_name;
      EditText personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_name_text;
      TextView personNameText = rootView.findViewById(id);
      if (personNameText == null) {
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

      // Each check matters: without it, a missing view would reach the constructor as null despite
      // the @NonNull marking on its field.
      id = R.id.sex_boy;
      Button sexBoy = rootView.findViewById(id);
      if (sexBoy == null) {
        break missingId;
      }

      id = R.id.sex_girl;
      Button sexGirl = rootView.findViewById(id);
      if (sexGirl == null) {
        break missingId;
      }

      id = R.id.sex_group;
      View sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = rootView.findViewById(id);
      if (sexText == null) {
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

      id = R.id.type_0;
      Button type0 = rootView.findViewById(id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type_1;
      Button type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      Button type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_group;
      View typeGroup = rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.work_place;
      EditText workPlace = rootView.findViewById(id);
      if (workPlace == null) {
        break missingId;
      }

      id = R.id.work_place_text;
      TextView workPlaceText = rootView.findViewById(id);
      if (workPlaceText == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityLitigantAddPersonBinding((ConstraintLayout) rootView, address, addressText,
          back, birthday, birthdayText, guideline, idNum, idNumText, nation, nationText, personName,
          personNameText, phone, phoneText, photo, photoText, photoTip, sexBoy, sexGirl, sexGroup,
          sexText, submit, title, type0, type1, type2, typeGroup, typeText, workPlace,
          workPlaceText);
    }
    // Converts the numeric ID into its package:type/entry resource name, for example ending in
    // id/work_place_text. It then reports it through a NullPointerException whose message starts
    // with the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_build95_ting_zheng_bao_gao layout, exposing its ConstraintLayout root and
 * twenty-seven required children as final fields. Either inflate method produces the tree and
 * delegates to bind, which also serves callers holding a tree built another way. bind walks the
 * children in the same order as the fields, stopping at the first id that finds nothing and
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor. The fields are final, so a binding stays tied to the tree it was built
 * from, and a new tree needs a new bind call.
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

public final class ActivityBuild95TingZhengBaoGaoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the searched view itself, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView endText;

  @NonNull
  public final EditText jAddress;

  @NonNull
  public final TextView jAddressText;

  @NonNull
  public final EditText jName;

  @NonNull
  public final TextView jNameText;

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
  public final TextView tText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText wName;

  @NonNull
  public final TextView wNameText;

  @NonNull
  public final EditText zAddress;

  @NonNull
  public final TextView zAddressText;

  @NonNull
  public final EditText zName;

  @NonNull
  public final TextView zNameText;

  /**
   * Twenty-eight parameters, mostly EditText and TextView, are assigned by position. Reordering
   * this list or the call in bind without changing the other would still compile yet assign views
   * to the wrong fields.
   */
  private ActivityBuild95TingZhengBaoGaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView end, @NonNull TextView endText, @NonNull EditText jAddress,
      @NonNull TextView jAddressText, @NonNull EditText jName, @NonNull TextView jNameText,
      @NonNull EditText sName, @NonNull TextView sNameText, @NonNull EditText sPerson,
      @NonNull TextView sPersonText, @NonNull TextView start, @NonNull TextView startText,
      @NonNull Button submit, @NonNull TextView tText, @NonNull TextView tag,
      @NonNull TextView tagText, @NonNull EditText text, @NonNull TextView title,
      @NonNull EditText wName, @NonNull TextView wNameText, @NonNull EditText zAddress,
      @NonNull TextView zAddressText, @NonNull EditText zName, @NonNull TextView zNameText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.end = end;
    this.endText = endText;
    this.jAddress = jAddress;
    this.jAddressText = jAddressText;
    this.jName = jName;
    this.jNameText = jNameText;
    this.sName = sName;
    this.sNameText = sNameText;
    this.sPerson = sPerson;
    this.sPersonText = sPersonText;
    this.start = start;
    this.startText = startText;
    this.submit = submit;
    this.tText = tText;
    this.tag = tag;
    this.tagText = tagText;
    this.text = text;
    this.title = title;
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
  public static ActivityBuild95TingZhengBaoGaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild95TingZhengBaoGaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the layout root and not parent, which keeps
    // bind searching the right tree. parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_build95_ting_zheng_bao_gao, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a parent. The view is
      // added before bind runs, so a failed lookup leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild95TingZhengBaoGaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if z_address is absent, the first twenty-three lookups succeed and z_address
    // returns null. The block is left with id equal to R.id.z_address and the exception names it.
    // z_address_text is never checked, so only the first gap appears even when several are
    // missing.
    missingId: {
      id = R.id.address;
      // findViewById returns the first matching view from rootView or its descendants. A match of
      // the wrong class makes this assignment throw ClassCastException before the null check.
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

      id = R.id.j_address;
      EditText jAddress = rootView.findViewById(id);
      if (jAddress == null) {
        break missingId;
      }

      id = R.id.j_address_text;
      TextView jAddressText = rootView.findViewById(id);
      if (jAddressText == null) {
        break missingId;
      }

      id = R.id.j_name;
      EditText jName = rootView.findViewById(id);
      if (jName == null) {
        break missingId;
      }

      id = R.id.j_name_text;
      TextView jNameText = rootView.findViewById(id);
      if (jNameText == null) {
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

      id = R.id.t_text;
      TextView tText = rootView.findViewById(id);
      if (tText == null) {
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

      id = R.id.text;
      // text is declared EditText while tText is a TextView; the declared type decides which class
      // the view under each id must have.
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // All twenty-seven children were found by this point. Only now is rootView cast, so a root
      // of another class fails with ClassCastException after the child checks.
      return new ActivityBuild95TingZhengBaoGaoBinding((ConstraintLayout) rootView, address,
          addressText, back, end, endText, jAddress, jAddressText, jName, jNameText, sName,
          sNameText, sPerson, sPersonText, start, startText, submit, tText, tag, tagText, text,
          title, wName, wNameText, zAddress, zAddressText, zName, zNameText);
    }
    // id holds the value of the failed lookup; getResourceName expands it to package:type/entry
    // form, such as com.talrolin.zf:id/z_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

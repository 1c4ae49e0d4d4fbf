/*
 * Binds the activity_doc_note3_cha_feng layout to final fields: editable address and litigant
 * fields, text views for start, end and the title, a label beside each of the four inputs, back
 * and submit controls and a guideline. Inflation produces the detached layout root, which bind
 * searches for the twelve children in a fixed order. A binding is returned only when all are
 * present. Otherwise a NullPointerException names the first missing ID, so removing or renaming a
 * view in the layout fails at binding time rather than later.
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

public final class ActivityDocNote3ChaFengBinding implements ViewBinding {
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

  /**
   * Draws nothing, but bind still requires it, so it cannot be removed from the layout on its own.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText litigant;

  @NonNull
  public final TextView litigantText;

  /**
   * Typed TextView, not EditText like address and litigant; any TextView subclass under this ID
   * satisfies the lookup.
   */
  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind with all twelve views already confirmed non-null.
   */
  private ActivityDocNote3ChaFengBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView end, @NonNull TextView endText, @NonNull Guideline guideline,
      @NonNull EditText litigant, @NonNull TextView litigantText, @NonNull TextView start,
      @NonNull TextView startText, @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.end = end;
    this.endText = endText;
    this.guideline = guideline;
    this.litigant = litigant;
    this.litigantText = litigantText;
    this.start = start;
    this.startText = startText;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityDocNote3ChaFengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. Inflating with false keeps the
   * returned view as the layout root that bind searches.
   */
  @NonNull
  public static ActivityDocNote3ChaFengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doc_note3_cha_feng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from address to title, so with several views missing only the earliest in this
   * order is reported.
   */
  @NonNull
  public static ActivityDocNote3ChaFengBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, which is named in the error when it is missing
    int id;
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

      // If end is absent, id is R.id.end at the break, the message ends in com.talrolin.zf:id/end,
      // and end_text onward are not checked.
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

      id = R.id.litigant;
      EditText litigant = rootView.findViewById(id);
      if (litigant == null) {
        break missingId;
      }

      id = R.id.litigant_text;
      TextView litigantText = rootView.findViewById(id);
      if (litigantText == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityDocNote3ChaFengBinding((ConstraintLayout) rootView, address, addressText,
          back, end, endText, guideline, litigant, litigantText, start, startText, submit, title);
    }
    // Turns the stored id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

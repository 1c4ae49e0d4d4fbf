/*
 * Binds the verify-detail layout: back button, createdAt and createdAtText labels, pass and reject
 * buttons, an editable result field with its resultText label, and tip and title labels. The
 * inflate overloads build the tree from R.layout.activity_doc_verify_show and pass it to bind.
 * bind checks the nine ids in field order and builds the holder only when every one resolves,
 * otherwise throwing a NullPointerException that names the first absent id. The binding only
 * locates views; reading the result text or handling pass and reject is left to callers using
 * these fields.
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

public final class ActivityDocVerifyShowBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout to match bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdAtText;

  /**
   * pass and reject are looked up one after the other; missing either fails bind before result is
   * searched.
   */
  @NonNull
  public final Button pass;

  @NonNull
  public final Button reject;

  /**
   * Editable field, the only EditText in this layout, paired with the resultText label.
   */
  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, passing nine views already checked for null.
   */
  private ActivityDocVerifyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView createdAt, @NonNull TextView createdAtText,
      @NonNull Button pass, @NonNull Button reject, @NonNull EditText result,
      @NonNull TextView resultText, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.createdAt = createdAt;
    this.createdAtText = createdAtText;
    this.pass = pass;
    this.reject = reject;
    this.result = result;
    this.resultText = resultText;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocVerifyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root unattached; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocVerifyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attach is false; the explicit addView does the
    // attach and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doc_verify_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocVerifyShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each failed lookup breaks here with id set to that view's id, so only the first missing view
    // in field order is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.created_at_text;
      TextView createdAtText = rootView.findViewById(id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.pass;
      Button pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityDocVerifyShowBinding((ConstraintLayout) rootView, back, createdAt,
          createdAtText, pass, reject, result, resultText, tip, title);
    }
    // Turns id into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

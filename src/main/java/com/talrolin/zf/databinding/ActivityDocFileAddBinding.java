/*
 * Gives typed, final references to the sixteen views of activity_doc_file_add and its
 * ConstraintLayout root. The views are three EditTexts (address, info, provider), a back
 * ImageButton, a submit Button, a Guideline and ten TextViews. Both inflate overloads hand the
 * inflated root to bind. bind checks each id in a fixed order and stops at the first absent view
 * with an exception naming it; otherwise it builds the holder.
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

public final class ActivityDocFileAddBinding implements ViewBinding {
  /**
   * Not public like the child views; read it through getRoot.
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
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet
   * bind still requires it under its id like any visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText info;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final EditText provider;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView upload;

  @NonNull
  public final TextView uploadDate;

  @NonNull
  public final TextView uploadDateText;

  @NonNull
  public final TextView uploadText;

  /**
   * Only bind calls this, after every lookup succeeded; argument order follows bind's lookup
   * order, which sorts ids alphabetically, so address comes before back.
   */
  private ActivityDocFileAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView addressText, @NonNull ImageButton back, @NonNull Guideline guideline,
      @NonNull EditText info, @NonNull TextView infoText, @NonNull EditText provider,
      @NonNull TextView providerText, @NonNull Button submit, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView typeText, @NonNull TextView upload,
      @NonNull TextView uploadDate, @NonNull TextView uploadDateText, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.guideline = guideline;
    this.info = info;
    this.infoText = infoText;
    this.provider = provider;
    this.providerText = providerText;
    this.submit = submit;
    this.title = title;
    this.type = type;
    this.typeText = typeText;
    this.upload = upload;
    this.uploadDate = uploadDate;
    this.uploadDateText = uploadDateText;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocFileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocFileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not the parent, and bind must receive
    // that root; a given parent only supplies layout params. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doc_file_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocFileAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id still naming the failed lookup; success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.address;
      EditText address = rootView.<EditText>findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.<TextView>findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.<ImageButton>findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Looked up with the Guideline type; a view of another class under this id would fail with
      // ClassCastException at this assignment rather than with the missing-view exception.
      id = R.id.guideline;
      Guideline guideline = rootView.<Guideline>findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      EditText info = rootView.<EditText>findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.<TextView>findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.provider;
      EditText provider = rootView.<EditText>findViewById(id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_text;
      TextView providerText = rootView.<TextView>findViewById(id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.<Button>findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.<TextView>findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.<TextView>findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.<TextView>findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.<TextView>findViewById(id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_date;
      TextView uploadDate = rootView.<TextView>findViewById(id);
      if (uploadDate == null) {
        break missingId;
      }

      id = R.id.upload_date_text;
      TextView uploadDateText = rootView.<TextView>findViewById(id);
      if (uploadDateText == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = rootView.<TextView>findViewById(id);
      if (uploadText == null) {
        break missingId;
      }

      // Runs only when all sixteen views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityDocFileAddBinding((ConstraintLayout) rootView, address, addressText, back,
          guideline, info, infoText, provider, providerText, submit, title, type, typeText, upload,
          uploadDate, uploadDateText, uploadText);
    }
    // The message names only the first absent view in lookup order: with both guideline and
    // uploadText missing, the break at guideline leaves id equal to R.id.guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

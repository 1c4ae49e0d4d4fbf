/*
 * Gives typed, final references to the nine views of the activity_doc_check layout and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each view by id under the
 * given root and throws at the first absent one, naming it. Only when all nine are found does it
 * build the holder that getRoot and the public fields expose.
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

public final class ActivityDocCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView hintChoice;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind after all nine lookups have returned non-null views.
   */
  private ActivityDocCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView hintChoice, @NonNull EditText reason, @NonNull TextView reasonText,
      @NonNull EditText result, @NonNull TextView resultText, @NonNull Button submit,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.hintChoice = hintChoice;
    this.reason = reason;
    this.reasonText = reasonText;
    this.result = result;
    this.resultText = resultText;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so bind always receives the layout's own
    // root rather than the parent; a given parent still supplies layout params. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_doc_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path; success returns from inside,
    // so code after the block runs only on failure.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.<ImageButton>findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint_choice;
      TextView hintChoice = rootView.<TextView>findViewById(id);
      if (hintChoice == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.<EditText>findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.<TextView>findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.result;
      EditText result = rootView.<EditText>findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.<TextView>findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.<Button>findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.<TextView>findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.<TextView>findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException here
      // even when every id resolves.
      return new ActivityDocCheckBinding((ConstraintLayout) rootView, back, hintChoice, reason,
          reasonText, result, resultText, submit, tip, title);
    }
    // Only the first absent view is named: with reason and tip both missing, the break at reason
    // leaves id at R.id.reason and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

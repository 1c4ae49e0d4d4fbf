/*
 * Wraps the note-text layout in a holder whose public fields give typed access to its back button,
 * the edit, hint and submit buttons, the editable text field and the tip and title labels. Both
 * inflate overloads only build the view tree from R.layout.activity_doc_note_text and optionally
 * attach it. All lookups happen in bind, so every path ends there and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityDocNoteTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button edit;

  @NonNull
  public final Button hint;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been found; no public field is
   * ever null.
   */
  private ActivityDocNoteTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull Button edit, @NonNull Button hint, @NonNull Button submit, @NonNull EditText text,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.hint = hint;
    this.submit = submit;
    this.text = text;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocNoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not resolved against a container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocNoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root and
    // the addView below does the attach; attachToParent true with a null parent throws here.
    View root = inflater.inflate(R.layout.activity_doc_note_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocNoteTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so if both edit and tip were absent
    // only edit is reported; id always holds the id being checked when the break happens.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hint;
      Button hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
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

      // Assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ActivityDocNoteTextBinding((ConstraintLayout) rootView, back, edit, hint, submit,
          text, tip, title);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

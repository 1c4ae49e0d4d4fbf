/*
 * Binds the dialog_add_doc190_index layout, resolving two buttons, five EditTexts and a title into
 * final public fields. inflate turns the layout resource into a view tree and passes it to bind,
 * or bind can take a tree inflated elsewhere. bind checks every view in a fixed order and refuses
 * to build the object if any is absent. The caller then reads and writes the input fields and
 * wires the two buttons through the fields, not through further lookups.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class DialogAddDoc190IndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAddCancel;

  @NonNull
  public final Button dialogAddConfirm;

  /**
   * Each of the five EditText fields is required; a layout missing any one of them cannot be
   * bound.
   */
  @NonNull
  public final EditText dialogAddP2Text;

  @NonNull
  public final EditText dialogAddP3Text;

  @NonNull
  public final EditText dialogAddP4Text;

  @NonNull
  public final EditText dialogAddP5Text;

  @NonNull
  public final EditText dialogAddP6Text;

  @NonNull
  public final TextView dialogAddTitle;

  private DialogAddDoc190IndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAddCancel, @NonNull Button dialogAddConfirm,
      @NonNull EditText dialogAddP2Text, @NonNull EditText dialogAddP3Text,
      @NonNull EditText dialogAddP4Text, @NonNull EditText dialogAddP5Text,
      @NonNull EditText dialogAddP6Text, @NonNull TextView dialogAddTitle) {
    this.rootView = rootView;
    this.dialogAddCancel = dialogAddCancel;
    this.dialogAddConfirm = dialogAddConfirm;
    this.dialogAddP2Text = dialogAddP2Text;
    this.dialogAddP3Text = dialogAddP3Text;
    this.dialogAddP4Text = dialogAddP4Text;
    this.dialogAddP5Text = dialogAddP5Text;
    this.dialogAddP6Text = dialogAddP6Text;
    this.dialogAddTitle = dialogAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDoc190IndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the dialog root has no container layout parameters
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDoc190IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the root is bound the same way
    // whether or not it is attached. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_doc190_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDoc190IndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view about to be checked, so the break reports the first gap.
    // For example, if dialog_add_p4_text is missing, the cancel, confirm, p2 and p3 lookups
    // succeed, the break happens at p4, and p5, p6 and the title are never searched.
    missingId: {
      id = R.id.dialog_add_cancel;
      Button dialogAddCancel = rootView.findViewById(id);
      if (dialogAddCancel == null) {
        break missingId;
      }

      id = R.id.dialog_add_confirm;
      Button dialogAddConfirm = rootView.findViewById(id);
      if (dialogAddConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_add_p2_text;
      EditText dialogAddP2Text = rootView.findViewById(id);
      if (dialogAddP2Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_p3_text;
      EditText dialogAddP3Text = rootView.findViewById(id);
      if (dialogAddP3Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_p4_text;
      EditText dialogAddP4Text = rootView.findViewById(id);
      if (dialogAddP4Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_p5_text;
      EditText dialogAddP5Text = rootView.findViewById(id);
      if (dialogAddP5Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_p6_text;
      EditText dialogAddP6Text = rootView.findViewById(id);
      if (dialogAddP6Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_title;
      TextView dialogAddTitle = rootView.findViewById(id);
      if (dialogAddTitle == null) {
        break missingId;
      }

      // Five EditTexts of the same type are passed in a row, so a swapped pair would compile yet
      // bind the wrong inputs; the order must match the constructor's parameters.
      return new DialogAddDoc190IndexBinding((ConstraintLayout) rootView, dialogAddCancel,
          dialogAddConfirm, dialogAddP2Text, dialogAddP3Text, dialogAddP4Text, dialogAddP5Text,
          dialogAddP6Text, dialogAddTitle);
    }
    // Only the first missing ID is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_add_doc_item_4 layout, which has the most views of these dialog
 * bindings: a title, two buttons, and seven edit fields, dialogAddT2Text through dialogAddT8Text.
 * Callers get an instance either from bind or from an inflate overload, which inflates the layout
 * and then calls bind. The fields are final public references into that one view tree. Reading a
 * field needs no lookup, since bind resolved each view once.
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

public final class DialogAddDocItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAddCancel;

  @NonNull
  public final Button dialogAddConfirm;

  @NonNull
  public final EditText dialogAddT2Text;

  @NonNull
  public final EditText dialogAddT3Text;

  @NonNull
  public final EditText dialogAddT4Text;

  @NonNull
  public final EditText dialogAddT5Text;

  @NonNull
  public final EditText dialogAddT6Text;

  @NonNull
  public final EditText dialogAddT7Text;

  @NonNull
  public final EditText dialogAddT8Text;

  @NonNull
  public final TextView dialogAddTitle;

  private DialogAddDocItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAddCancel, @NonNull Button dialogAddConfirm,
      @NonNull EditText dialogAddT2Text, @NonNull EditText dialogAddT3Text,
      @NonNull EditText dialogAddT4Text, @NonNull EditText dialogAddT5Text,
      @NonNull EditText dialogAddT6Text, @NonNull EditText dialogAddT7Text,
      @NonNull EditText dialogAddT8Text, @NonNull TextView dialogAddTitle) {
    this.rootView = rootView;
    this.dialogAddCancel = dialogAddCancel;
    this.dialogAddConfirm = dialogAddConfirm;
    this.dialogAddT2Text = dialogAddT2Text;
    this.dialogAddT3Text = dialogAddT3Text;
    this.dialogAddT4Text = dialogAddT4Text;
    this.dialogAddT5Text = dialogAddT5Text;
    this.dialogAddT6Text = dialogAddT6Text;
    this.dialogAddT7Text = dialogAddT7Text;
    this.dialogAddT8Text = dialogAddT8Text;
    this.dialogAddTitle = dialogAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy, so changes made through it show in the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static DialogAddDocItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDocItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The parent, if any, only shapes the layout params,
    // and attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_add_doc_item_4, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDocItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in order: cancel, confirm, T2 to T8, then title. id is updated before each
    // one, so breaking out on a null leaves it at the first missing view. For example, with T7 and
    // title both absent, only T7's ID is reported.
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

      id = R.id.dialog_add_t2_text;
      EditText dialogAddT2Text = rootView.findViewById(id);
      if (dialogAddT2Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t3_text;
      EditText dialogAddT3Text = rootView.findViewById(id);
      if (dialogAddT3Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t4_text;
      EditText dialogAddT4Text = rootView.findViewById(id);
      if (dialogAddT4Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t5_text;
      EditText dialogAddT5Text = rootView.findViewById(id);
      if (dialogAddT5Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t6_text;
      EditText dialogAddT6Text = rootView.findViewById(id);
      if (dialogAddT6Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t7_text;
      EditText dialogAddT7Text = rootView.findViewById(id);
      if (dialogAddT7Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_t8_text;
      EditText dialogAddT8Text = rootView.findViewById(id);
      if (dialogAddT8Text == null) {
        break missingId;
      }

      id = R.id.dialog_add_title;
      TextView dialogAddTitle = rootView.findViewById(id);
      if (dialogAddTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. The root is cast to
      // ConstraintLayout, which throws a ClassCastException for any other root type.
      return new DialogAddDocItem4Binding((ConstraintLayout) rootView, dialogAddCancel,
          dialogAddConfirm, dialogAddT2Text, dialogAddT3Text, dialogAddT4Text, dialogAddT5Text,
          dialogAddT6Text, dialogAddT7Text, dialogAddT8Text, dialogAddTitle);
    }
    // The resource name makes the NullPointerException message identify the absent view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_add_info layout: a title, cancel and confirm buttons, and the single edit field
 * dialogAddText. The inflate overloads create the view tree and then call bind. bind resolves each
 * view by ID once and stores it in a final public field. Unlike the doc-item dialogs, its edit
 * field is looked up by dialog_add_text rather than dialog_add_t2_text.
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

public final class DialogAddInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAddCancel;

  @NonNull
  public final Button dialogAddConfirm;

  @NonNull
  public final EditText dialogAddText;

  @NonNull
  public final TextView dialogAddTitle;

  private DialogAddInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogAddCancel,
      @NonNull Button dialogAddConfirm, @NonNull EditText dialogAddText,
      @NonNull TextView dialogAddTitle) {
    this.rootView = rootView;
    this.dialogAddCancel = dialogAddCancel;
    this.dialogAddConfirm = dialogAddConfirm;
    this.dialogAddText = dialogAddText;
    this.dialogAddTitle = dialogAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it is left to the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a null result breaks out with id naming the first
    // missing view in the order cancel, confirm, text, title.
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

      id = R.id.dialog_add_text;
      EditText dialogAddText = rootView.findViewById(id);
      if (dialogAddText == null) {
        break missingId;
      }

      id = R.id.dialog_add_title;
      TextView dialogAddTitle = rootView.findViewById(id);
      if (dialogAddTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogAddInfoBinding((ConstraintLayout) rootView, dialogAddCancel,
          dialogAddConfirm, dialogAddText, dialogAddTitle);
    }
    // Converts the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

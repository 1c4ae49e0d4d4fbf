/*
 * Holds typed references to the cancel and confirm buttons, the one edit field and the title of
 * the dialog_add_doc_item_2 layout. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind finds each child by ID and constructs the instance. Callers then read
 * the public fields and use getRoot as the content view.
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

public final class DialogAddDocItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAddCancel;

  @NonNull
  public final Button dialogAddConfirm;

  @NonNull
  public final EditText dialogAddT2Text;

  @NonNull
  public final TextView dialogAddTitle;

  private DialogAddDocItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAddCancel, @NonNull Button dialogAddConfirm,
      @NonNull EditText dialogAddT2Text, @NonNull TextView dialogAddTitle) {
    this.rootView = rootView;
    this.dialogAddCancel = dialogAddCancel;
    this.dialogAddConfirm = dialogAddConfirm;
    this.dialogAddT2Text = dialogAddT2Text;
    this.dialogAddTitle = dialogAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDocItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDocItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A parent, when given, only supplies layout
    // params, and the view is added to it below when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_doc_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDocItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a null result breaks out of this block it still holds
    // the first missing ID in lookup order: cancel, confirm, text, then title.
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

      id = R.id.dialog_add_title;
      TextView dialogAddTitle = rootView.findViewById(id);
      if (dialogAddTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException even when every child was found.
      return new DialogAddDocItem2Binding((ConstraintLayout) rootView, dialogAddCancel,
          dialogAddConfirm, dialogAddT2Text, dialogAddTitle);
    }
    // Resolves the numeric ID to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

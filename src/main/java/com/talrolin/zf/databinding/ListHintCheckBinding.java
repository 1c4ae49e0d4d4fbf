/*
 * Binds the list_hint_check layout: a ConstraintLayout root, Buttons choice, edit and show, an
 * ImageButton del and TextViews name and text. inflate creates the tree, and bind resolves the six
 * children by ID in the order choice, del, edit, name, show, text. It stops at the first missing
 * one; otherwise it calls the private constructor.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListHintCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * choice here is a Button, unlike the CheckBox with the same ID in the list_doc_officer layout.
   */
  @NonNull
  public final Button choice;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button show;

  @NonNull
  public final TextView text;

  private ListHintCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button choice,
      @NonNull ImageButton del, @NonNull Button edit, @NonNull TextView name, @NonNull Button show,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.choice = choice;
    this.del = del;
    this.edit = edit;
    this.name = name;
    this.show = show;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHintCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHintCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false. When the caller asks to attach, root is added to
    // parent below, so parent must be non-null.
    View root = inflater.inflate(R.layout.list_hint_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHintCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If del and show are both missing, the break at del ends
    // the block and the message names del.
    missingId: {
      id = R.id.choice;
      Button choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // All six children were found; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ListHintCheckBinding((ConstraintLayout) rootView, choice, del, edit, name, show,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

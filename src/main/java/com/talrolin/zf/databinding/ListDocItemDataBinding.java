/*
 * Wraps the list_doc_item_data layout with final fields for its ConstraintLayout root, the del
 * ImageButton and the serial and text TextViews. Callers either inflate the layout here or hand an
 * existing tree to bind. Both paths end in the same ID lookups and the private constructor.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListDocItemDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView text;

  private ListDocItemDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton del,
      @NonNull TextView serial, @NonNull TextView text) {
    this.rootView = rootView;
    this.del = del;
    this.serial = serial;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): detached, with no container layout params.
   */
  @NonNull
  public static ListDocItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_doc_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocItemDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants; a null result jumps past the return to
      // the error path.
      id = R.id.del;
      ImageButton del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = rootView.findViewById(id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ListDocItemDataBinding((ConstraintLayout) rootView, del, serial, text);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

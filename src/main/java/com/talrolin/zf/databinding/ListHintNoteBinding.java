/*
 * Wraps the list_hint_note layout, giving typed access to its ConstraintLayout root and its del,
 * edit and text views. Both inflate overloads build the view tree and pass it to bind, which looks
 * up every child by id and fails at the first one that is absent. bind also works on a view
 * inflated elsewhere, and once built the fields never change.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListHintNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button del;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView text;

  private ListHintNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button del,
      @NonNull Button edit, @NonNull TextView text) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHintNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHintNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the attaching
    // happens below; attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.list_hint_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHintNoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run del, edit, text, and the first miss exits with id still set: if edit is missing,
    // the error names edit and text is never searched.
    missingId: {
      id = R.id.del;
      Button del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ListHintNoteBinding((ConstraintLayout) rootView, del, edit, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

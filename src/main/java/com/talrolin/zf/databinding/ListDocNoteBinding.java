/*
 * Gives typed access to the list_doc_note layout: a ConstraintLayout root, Buttons del, edit and
 * print, and TextViews list_doc_info and list_doc_type. Both inflate overloads go through bind,
 * which checks the five IDs in declaration order and only then calls the private constructor.
 * Every field is therefore non-null once an instance exists.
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

public final class ListDocNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button del;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView listDocInfo;

  @NonNull
  public final TextView listDocType;

  @NonNull
  public final Button print;

  private ListDocNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button del,
      @NonNull Button edit, @NonNull TextView listDocInfo, @NonNull TextView listDocType,
      @NonNull Button print) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.listDocInfo = listDocInfo;
    this.listDocType = listDocType;
    this.print = print;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ListDocNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the code adds root to parent
    // itself, so parent must not be null.
    View root = inflater.inflate(R.layout.list_doc_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocNoteBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. If print is the only missing view, the four earlier
    // lookups succeed and the message names print.
    missingId: {
      id = R.id.del;
      Button del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.list_doc_info;
      TextView listDocInfo = rootView.findViewById(id);
      if (listDocInfo == null) {
        break missingId;
      }

      id = R.id.list_doc_type;
      TextView listDocType = rootView.findViewById(id);
      if (listDocType == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListDocNoteBinding((ConstraintLayout) rootView, del, edit, listDocInfo,
          listDocType, print);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_doc_officer layout: its ConstraintLayout root, a CheckBox choice, a Guideline and
 * two TextViews, name and zf_id. inflate creates the tree, and bind finds each child by ID in the
 * order choice, guideline, name, zf_id, reporting the first one missing.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListDocOfficerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox choice;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it to be found by ID
   * like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView zfId;

  private ListDocOfficerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox choice,
      @NonNull Guideline guideline, @NonNull TextView name, @NonNull TextView zfId) {
    this.rootView = rootView;
    this.choice = choice;
    this.guideline = guideline;
    this.name = name;
    this.zfId = zfId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDocOfficerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_doc_officer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocOfficerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice;
      CheckBox choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline extends View, so findViewById locates it like any other child.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // zf_id is the last lookup; reaching the return means all four were found.
      id = R.id.zf_id;
      TextView zfId = rootView.findViewById(id);
      if (zfId == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ListDocOfficerBinding((ConstraintLayout) rootView, choice, guideline, name, zfId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

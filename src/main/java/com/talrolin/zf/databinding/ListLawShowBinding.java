/*
 * Wraps the list_law_show layout, exposing its ConstraintLayout root, a choice CheckBox, a
 * Guideline and a name TextView. Each inflate overload builds the tree and passes it to bind. bind
 * resolves the three children in turn and builds the instance only when all are found.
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

public final class ListLawShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so bind throws ClassCastException if the view with the choice id is some
   * other type.
   */
  @NonNull
  public final CheckBox choice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  private ListLawShowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox choice,
      @NonNull Guideline guideline, @NonNull TextView name) {
    this.rootView = rootView;
    this.choice = choice;
    this.guideline = guideline;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLawShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLawShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.list_law_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLawShowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is choice, guideline, name, so a layout missing both guideline and name
    // reports guideline, the first miss.
    missingId: {
      id = R.id.choice;
      CheckBox choice = rootView.findViewById(R.id.choice);
      if (choice == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new ListLawShowBinding((ConstraintLayout) rootView, choice, guideline, name);
    }
    // Reached only after a break, with id holding the resource id of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

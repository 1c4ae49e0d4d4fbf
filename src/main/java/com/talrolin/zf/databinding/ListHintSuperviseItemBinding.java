/*
 * Wraps the list_hint_supervise_item layout, exposing its ConstraintLayout root, a del ImageButton
 * and a name TextView. The inflate overloads create the tree and route it through bind, which is
 * the only place the children are resolved and checked.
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

public final class ListHintSuperviseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final TextView name;

  private ListHintSuperviseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton del, @NonNull TextView name) {
    this.rootView = rootView;
    this.del = del;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHintSuperviseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHintSuperviseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but never attached by the inflater itself; when
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_hint_supervise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHintSuperviseItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // del is looked up before name, so a layout missing both reports del.
    missingId: {
      id = R.id.del;
      ImageButton del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views; the cast needs a ConstraintLayout
      // root.
      return new ListHintSuperviseItemBinding((ConstraintLayout) rootView, del, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

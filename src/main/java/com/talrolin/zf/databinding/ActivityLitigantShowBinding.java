/*
 * Wraps an inflated view tree in an object whose final fields point directly at five child views
 * found by ID under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.activity_litigant_show and pass the root to bind, which also accepts a tree inflated
 * elsewhere. A built instance always has every field set, because bind throws before construction
 * if any lookup fails.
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

public final class ActivityLitigantShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityLitigantShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView del, @NonNull TextView edit,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.del = del;
    this.edit = edit;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLitigantShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLitigantShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. Attaching, when requested, happens in the next step, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_litigant_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitigantShowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first lookup that returns null, and id still holds that
    // lookup's ID. For example, if back and del are found but edit is not, the error names
    // R.id.edit and title is never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLitigantShowBinding((ConstraintLayout) rootView, back, del, edit, info,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the advanced-options layout, exposing its back button and the destroy and title text views
 * as final fields. The inflate overloads build the tree from R.layout.activity_doc_option_advance
 * and pass the root to bind, which checks each of the three ids in turn and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityDocOptionAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView destroy;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs instances, always with non-null views.
   */
  private ActivityDocOptionAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView destroy, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.destroy = destroy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocOptionAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocOptionAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; when attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_doc_option_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocOptionAdvanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Checks back, then destroy, then title; the first missing one ends the block and is the only
    // id reported.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.destroy;
      TextView destroy = rootView.findViewById(id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityDocOptionAdvanceBinding((ConstraintLayout) rootView, back, destroy, title);
    }
    // Converts the int id to its resource name so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

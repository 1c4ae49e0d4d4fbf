/*
 * Wraps the list_law_choice layout, giving typed access to its ConstraintLayout root, a del
 * ImageButton, a Guideline and a text TextView. Inflation goes through the three-argument inflate,
 * which defers to bind to resolve and check the children before the instance is built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListLawChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton del;

  /**
   * The Guideline is held like any other child, so bind fails if the layout drops its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text;

  private ListLawChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton del,
      @NonNull Guideline guideline, @NonNull TextView text) {
    this.rootView = rootView;
    this.del = del;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLawChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLawChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true; the parent only informs
    // the layout params, and attachment is done explicitly next.
    View root = inflater.inflate(R.layout.list_law_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLawChoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is del, guideline, text. A missing guideline, for example, ends the block with id
    // set to the guideline id, so text is not checked.
    missingId: {
      id = R.id.del;
      ImageButton del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ListLawChoiceBinding((ConstraintLayout) rootView, del, guideline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

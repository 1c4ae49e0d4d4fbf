/*
 * Binds the five views of the activity_build335_cha_feng_qing_dan layout to final fields. The
 * inflate overloads create the tree and delegate to bind, which checks each id in turn and calls
 * the private constructor only when all of them are found. If any id is missing, a
 * NullPointerException naming it is thrown instead.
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

public final class ActivityBuild335ChaFengQingDanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Parameter order has to match the argument order of the call in bind, since three of the views
   * are TextViews that the compiler cannot tell apart.
   */
  private ActivityBuild335ChaFengQingDanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView index, @NonNull TextView indexText,
      @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.index = index;
    this.indexText = indexText;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild335ChaFengQingDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild335ChaFengQingDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_build335_cha_feng_qing_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild335ChaFengQingDanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Checks run in the order back, index, index_text, submit, title; the first null ends the
    // block.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBuild335ChaFengQingDanBinding((ConstraintLayout) rootView, back, index,
          indexText, submit, title);
    }
    // id still holds the value set just before the failing lookup, for example index_text when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

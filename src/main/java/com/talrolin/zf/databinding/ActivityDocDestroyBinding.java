/*
 * Holds typed references to the small activity_doc_destroy layout: its ConstraintLayout root, a
 * back ImageButton, a confirm Button and the tip and title TextViews. Either inflate overload ends
 * in bind. bind finds the four views in order and throws, naming the first absent one, before any
 * instance exists.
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

public final class ActivityDocDestroyBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child views it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivityDocDestroyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull Button confirm, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so bind always sees the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_doc_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocDestroyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups go back, confirm, tip, title; if confirm and title are both missing, the break at
    // confirm leaves id naming confirm in the exception.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.<ImageButton>findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.<Button>findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.<TextView>findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.<TextView>findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a ConstraintLayout root or
      // throws ClassCastException.
      return new ActivityDocDestroyBinding((ConstraintLayout) rootView, back, confirm, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

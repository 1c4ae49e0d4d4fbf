/*
 * Wraps the list_hint_punish layout, exposing its ConstraintLayout root, the del ImageButton and
 * the text and type TextViews. Inflation and binding are split: each inflate overload creates the
 * tree and forwards it to bind. Only bind resolves the children, so callers that already hold the
 * view can skip inflation.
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

public final class ListHintPunishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView type;

  private ListHintPunishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton del,
      @NonNull TextView text, @NonNull TextView type) {
    this.rootView = rootView;
    this.del = del;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHintPunishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHintPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_hint_punish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHintPunishBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // On a miss the labelled block is left early, and the code after it turns the numeric id into
    // its resource name for the message; a layout lacking type fails only after del and text were
    // found.
    missingId: {
      id = R.id.del;
      ImageButton del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListHintPunishBinding((ConstraintLayout) rootView, del, text, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a form layout's root and its seven child views, including two editable
 * text fields and a submit button, each resolved once. Either inflate overload inflates the layout
 * and hands the root to bind, and bind can also wrap a view tree inflated elsewhere. Views are
 * checked in a fixed order and the first absent one aborts with an exception, so a returned
 * instance has every field set.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityHintPunishAddBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText type;

  @NonNull
  public final TextView typeText;

  private ActivityHintPunishAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button submit, @NonNull EditText text,
      @NonNull TextView textText, @NonNull TextView title, @NonNull EditText type,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.back = back;
    this.submit = submit;
    this.text = text;
    this.textText = textText;
    this.title = title;
    this.type = type;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHintPunishAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHintPunishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hint_punish_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the inflater itself was told not
      // to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHintPunishAddBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing;
    // if both text and type are absent, text is found missing first and type is never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = rootView.findViewById(id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      EditText type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new ActivityHintPunishAddBinding((ConstraintLayout) rootView, back, submit, text,
          textText, title, type, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

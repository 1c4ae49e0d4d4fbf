/*
 * Wraps the list_hint_supervise layout, holding its ConstraintLayout root plus six children: the
 * choice, edit and show Buttons, the del ImageButton and the name and text TextViews. Each inflate
 * overload inflates the layout and hands the tree to bind. bind finds every child by id, and the
 * instance is built only once all six are present.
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

public final class ListHintSuperviseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choice;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button show;

  @NonNull
  public final TextView text;

  private ListHintSuperviseBinding(@NonNull ConstraintLayout rootView, @NonNull Button choice,
      @NonNull ImageButton del, @NonNull Button edit, @NonNull TextView name, @NonNull Button show,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.choice = choice;
    this.del = del;
    this.edit = edit;
    this.name = name;
    this.show = show;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHintSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHintSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater size the root for that
    // parent without adding it; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.list_hint_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHintSuperviseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run choice, del, edit, name, show, text. If only show is missing, four lookups
    // succeed, the fifth breaks out and the exception names show, and text is never searched.
    missingId: {
      id = R.id.choice;
      Button choice = rootView.findViewById(R.id.choice);
      if (choice == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.show;
      Button show = rootView.findViewById(R.id.show);
      if (show == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ListHintSuperviseBinding((ConstraintLayout) rootView, choice, del, edit, name,
          show, text);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

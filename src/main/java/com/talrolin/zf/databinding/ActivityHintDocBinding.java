/*
 * Binds the activity_hint_doc layout. It exposes a back ImageButton, a RecyclerView, a Guideline,
 * a submit Button, an EditText, and tip and title TextViews, all beside the ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the seven views in a fixed order
 * and constructs the binding only when each one is found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityHintDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private and called only from bind, after each of the seven views has been
   * checked to be non-null.
   */
  private ActivityHintDocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull RecyclerView filterList, @NonNull Guideline guideline, @NonNull Button submit,
      @NonNull EditText text, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.filterList = filterList;
    this.guideline = guideline;
    this.submit = submit;
    this.text = text;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHintDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHintDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root. It is added
    // to the parent below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hint_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHintDocBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path after the labelled block
    // reports if the lookup fails.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. A null rootView throws
      // NullPointerException here instead of producing the missing-view message.
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline must be present like any other view. A layout without it makes bind throw
      // here.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after all lookups have succeeded.
      return new ActivityHintDocBinding((ConstraintLayout) rootView, back, filterList, guideline,
          submit, text, tip, title);
    }
    // Example: if text is missing, the break happens with id equal to R.id.text, so the message
    // names that id resource and tip and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

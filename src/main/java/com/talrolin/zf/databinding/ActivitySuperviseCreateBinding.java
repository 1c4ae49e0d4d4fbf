/*
 * Holds typed references to the views of the activity_supervise_create layout, so callers reach
 * them without repeated lookups. Both inflate methods turn the layout resource into a view tree
 * and pass it to bind. bind finds each required child by ID and builds the instance, and it can
 * also be called directly on a tree inflated elsewhere. Once built, the references and the root
 * stay fixed for the instance's lifetime.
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

public final class ActivitySuperviseCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView litigant;

  @NonNull
  public final TextView litigantText;

  @NonNull
  public final TextView officer;

  @NonNull
  public final TextView officerText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivitySuperviseCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView litigant, @NonNull TextView litigantText,
      @NonNull TextView officer, @NonNull TextView officerText, @NonNull Button submit,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.litigant = litigant;
    this.litigantText = litigantText;
    this.officer = officer;
    this.officerText = officerText;
    this.submit = submit;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters and the explicit addView does the attaching. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_supervise_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if back and litigant exist but litigant_text does
    // not, the message names litigant_text and no later view is searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.litigant;
      TextView litigant = rootView.findViewById(id);
      if (litigant == null) {
        break missingId;
      }

      id = R.id.litigant_text;
      TextView litigantText = rootView.findViewById(id);
      if (litigantText == null) {
        break missingId;
      }

      id = R.id.officer;
      TextView officer = rootView.findViewById(id);
      if (officer == null) {
        break missingId;
      }

      id = R.id.officer_text;
      TextView officerText = rootView.findViewById(id);
      if (officerText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuperviseCreateBinding((ConstraintLayout) rootView, back, litigant,
          litigantText, officer, officerText, submit, tip, title);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

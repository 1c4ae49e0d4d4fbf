/*
 * Binds the activity_supervise_show layout: it inflates the layout or accepts an existing tree,
 * then resolves ten required children plus the root into final public fields. Control always runs
 * from inflate to bind to the private constructor. A missing child stops binding with an exception
 * naming its ID, so an instance exists only when every view was found. Callers then read the
 * fields directly and use getRoot as the view to display.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivitySuperviseShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button build;

  @NonNull
  public final TextView check;

  /**
   * A ConstraintLayout Group is a helper view, so bind finds it by ID like the others; it is
   * required, and a layout without group_option cannot be bound.
   */
  @NonNull
  public final Group groupOption;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView invalid;

  @NonNull
  public final TextView litigant;

  @NonNull
  public final TextView officer;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivitySuperviseShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button build, @NonNull TextView check,
      @NonNull Group groupOption, @NonNull TextView info, @NonNull TextView invalid,
      @NonNull TextView litigant, @NonNull TextView officer, @NonNull TextView print,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.build = build;
    this.check = check;
    this.groupOption = groupOption;
    this.info = info;
    this.invalid = invalid;
    this.litigant = litigant;
    this.officer = officer;
    this.print = print;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supervise_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and id is updated before each one. If build and
    // check are both absent, the break happens at build, so only build is named in the error.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.build;
      Button build = rootView.findViewById(id);
      if (build == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.group_option;
      Group groupOption = rootView.findViewById(id);
      if (groupOption == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invalid;
      TextView invalid = rootView.findViewById(id);
      if (invalid == null) {
        break missingId;
      }

      id = R.id.litigant;
      TextView litigant = rootView.findViewById(id);
      if (litigant == null) {
        break missingId;
      }

      id = R.id.officer;
      TextView officer = rootView.findViewById(id);
      if (officer == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = rootView.findViewById(id);
      if (print == null) {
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

      // Arguments follow the constructor's parameter order. Several are TextViews, so swapping two
      // of them would still compile but bind the wrong views.
      return new ActivitySuperviseShowBinding((ConstraintLayout) rootView, back, build, check,
          groupOption, info, invalid, litigant, officer, print, tip, title);
    }
    // The exception type is NullPointerException even though the cause is a layout lacking an ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

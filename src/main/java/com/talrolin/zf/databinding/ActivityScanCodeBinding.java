/*
 * Binds the activity_scan_code layout. inflate builds the tree without attaching it, then bind
 * looks up five child views by id beneath the ConstraintLayout root. bind passes them to the
 * private constructor, which keeps them in final fields. The lookup stops at the first missing id,
 * and that name becomes the message of a NullPointerException.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrolin.zf.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * flashlight and photoPick are held as material FloatingActionButton, so a view of another class
   * with either id fails the typed assignment in bind.
   */
  @NonNull
  public final FloatingActionButton flashlight;

  @NonNull
  public final FloatingActionButton photoPick;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final ImageView scanLine;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull FloatingActionButton flashlight, @NonNull FloatingActionButton photoPick,
      @NonNull FrameLayout scanLayout, @NonNull ImageView scanLine) {
    this.rootView = rootView;
    this.back = back;
    this.flashlight = flashlight;
    this.photoPick = photoPick;
    this.scanLayout = scanLayout;
    this.scanLine = scanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, a break reports that view. With back and flashlight
    // present but photo_pick absent, id ends as R.id.photo_pick, and scan_layout and scan_line are
    // never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flashlight;
      FloatingActionButton flashlight = rootView.findViewById(id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.photo_pick;
      FloatingActionButton photoPick = rootView.findViewById(id);
      if (photoPick == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      FrameLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, back, flashlight, photoPick,
          scanLayout, scanLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

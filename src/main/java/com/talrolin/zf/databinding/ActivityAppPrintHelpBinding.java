/*
 * Typed access to the activity_app_print_help layout: under a ConstraintLayout root, a back
 * ImageButton, download and setting Buttons, a tip and a title. Callers go through inflate, which
 * inflates the layout and hands it to bind. bind resolves the five ids in order and throws, naming
 * the first one that is missing.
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

public final class ActivityAppPrintHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button download;

  @NonNull
  public final Button setting;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes the views in only after checking each one.
   */
  private ActivityAppPrintHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button download, @NonNull Button setting,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.setting = setting;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPrintHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree, ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPrintHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent gives layout params only; a true attachToParent then adds
    // it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_app_print_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPrintHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before each lookup, so after a break it names the view not found; for
    // example, with no setting view the lookups stop before tip and title.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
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

      // All five views were found; the root is cast to ConstraintLayout, which fails for a layout
      // with another root type.
      return new ActivityAppPrintHelpBinding((ConstraintLayout) rootView, back, download, setting,
          tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

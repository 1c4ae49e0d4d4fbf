/*
 * Wraps the activity_app_version layout in one object with a typed field for each of its nine
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child by id and constructs the binding only after all nine are found, so no caller ever
 * sees a partly filled instance. Callers then use getRoot for the top view and the public fields
 * for the children.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityAppVersionBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView appCopyRight;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appUpdate;

  @NonNull
  public final TextView appUserPrivacy;

  @NonNull
  public final TextView appUserProtocol;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityAppVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCopyRight, @NonNull ImageView appLogo, @NonNull TextView appName,
      @NonNull TextView appUpdate, @NonNull TextView appUserPrivacy,
      @NonNull TextView appUserProtocol, @NonNull TextView appVersion, @NonNull ImageButton back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appCopyRight = appCopyRight;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appUpdate = appUpdate;
    this.appUserPrivacy = appUserPrivacy;
    this.appUserProtocol = appUserProtocol;
    this.appVersion = appVersion;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is passed only so its layout params apply
    // to the root, and attaching is done below with addView. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. After a break, id
      // names exactly the view that was missing. findViewById searches the root and all its
      // descendants, so a view nested deeper still counts as found.
      id = R.id.app_copy_right;
      TextView appCopyRight = rootView.findViewById(id);
      if (appCopyRight == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_update;
      TextView appUpdate = rootView.findViewById(id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.app_user_privacy;
      TextView appUserPrivacy = rootView.findViewById(id);
      if (appUserPrivacy == null) {
        break missingId;
      }

      id = R.id.app_user_protocol;
      TextView appUserProtocol = rootView.findViewById(id);
      if (appUserProtocol == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every id was found.
      return new ActivityAppVersionBinding((ConstraintLayout) rootView, appCopyRight, appLogo,
          appName, appUpdate, appUserPrivacy, appUserProtocol, appVersion, back, title);
    }
    // Example: if app_copy_right is found but app_logo is not, id still holds R.id.app_logo here.
    // The message then ends with its resource name in package:id/app_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_app_option layout's views: eight named children under a
 * ConstraintLayout root, namely a back button and seven text views such as logout, clear cache,
 * privacy and version. inflate builds the view tree and bind finds each child by id. bind returns
 * a binding only when all eight exist, and otherwise throws with the missing view's name.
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

public final class ActivityAppOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLogout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView general;

  @NonNull
  public final TextView govTag;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  private ActivityAppOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appLogout, @NonNull ImageButton back, @NonNull TextView clearCache,
      @NonNull TextView general, @NonNull TextView govTag, @NonNull TextView privacy,
      @NonNull TextView title, @NonNull TextView version) {
    this.rootView = rootView;
    this.appLogout = appLogout;
    this.back = back;
    this.clearCache = clearCache;
    this.general = general;
    this.govTag = govTag;
    this.privacy = privacy;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, suited to passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens on the next line
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view; id always holds the id tried
    // last, which the code after the block reports.
    missingId: {
      id = R.id.app_logout;
      TextView appLogout = rootView.findViewById(id);
      if (appLogout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = rootView.findViewById(id);
      if (general == null) {
        break missingId;
      }

      id = R.id.gov_tag;
      TextView govTag = rootView.findViewById(id);
      if (govTag == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new ActivityAppOptionBinding((ConstraintLayout) rootView, appLogout, back, clearCache,
          general, govTag, privacy, title, version);
    }
    // getResourceName turns the numeric id into its name; for example, a missing gov_tag view
    // yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

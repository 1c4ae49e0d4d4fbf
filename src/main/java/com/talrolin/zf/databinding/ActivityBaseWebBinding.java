/*
 * Wraps the activity_base_web layout in one object with typed fields for four child views: a back
 * button, a refresh container, a title and a view container. inflate builds the tree and passes
 * its root to bind. bind checks all four ids before the private constructor runs, so an instance
 * exists only when every view was found.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBaseWebBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton baseWebBack;

  /**
   * Typed as the SmartRefreshLayout class from the scwang library. The view with id
   * base_web_refresh must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout baseWebRefresh;

  @NonNull
  public final TextView baseWebTitle;

  /**
   * Typed as LinearLayout, so the view with id base_web_view must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout baseWebView;

  private ActivityBaseWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton baseWebBack, @NonNull SmartRefreshLayout baseWebRefresh,
      @NonNull TextView baseWebTitle, @NonNull LinearLayout baseWebView) {
    this.rootView = rootView;
    this.baseWebBack = baseWebBack;
    this.baseWebRefresh = baseWebRefresh;
    this.baseWebTitle = baseWebTitle;
    this.baseWebView = baseWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id set to the first view not found.
      id = R.id.base_web_back;
      ImageButton baseWebBack = rootView.findViewById(id);
      if (baseWebBack == null) {
        break missingId;
      }

      id = R.id.base_web_refresh;
      SmartRefreshLayout baseWebRefresh = rootView.findViewById(id);
      if (baseWebRefresh == null) {
        break missingId;
      }

      id = R.id.base_web_title;
      TextView baseWebTitle = rootView.findViewById(id);
      if (baseWebTitle == null) {
        break missingId;
      }

      id = R.id.base_web_view;
      LinearLayout baseWebView = rootView.findViewById(id);
      if (baseWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityBaseWebBinding((ConstraintLayout) rootView, baseWebBack, baseWebRefresh,
          baseWebTitle, baseWebView);
    }
    // Example: if only base_web_view is absent, the three earlier lookups pass and the message
    // names its resource as package:id/base_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

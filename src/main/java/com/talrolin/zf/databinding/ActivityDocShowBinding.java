/*
 * Binds the document-display layout, exposing its back button, a TabLayout, a title label and a
 * ViewPager2 as final fields. The inflate overloads create the tree from
 * R.layout.activity_doc_show and pass it to bind, which requires all four ids to be present. No
 * link between tab and view is made here; the binding only finds the views and leaves adapters and
 * tab mediation to its callers.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrolin.zf.R;

public final class ActivityDocShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 view;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private ActivityDocShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TabLayout tab, @NonNull TextView title, @NonNull ViewPager2 view) {
    this.rootView = rootView;
    this.back = back;
    this.tab = tab;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView so the returned root is always the layout's own
    // root, not the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_doc_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Checks back, tab, title and view in that order; the first null breaks out with its id kept
    // for the message.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      ViewPager2 view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDocShowBinding((ConstraintLayout) rootView, back, tab, title, view);
    }
    // Resolves the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Pairs a ViewPager2 and a bottom navigation bar from one layout with its RelativeLayout root,
 * resolving both once. inflate builds the tree and calls bind, and bind throws if either view is
 * absent.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrolin.zf.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final BottomNavigationView homeTab;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 homePager,
      @NonNull BottomNavigationView homeTab) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.homeTab = homeTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; when attachToParent is true it is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // home_pager is checked before home_tab, so if both are absent the message names home_pager.
    missingId: {
      id = R.id.home_pager;
      ViewPager2 homePager = rootView.findViewById(id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tab;
      BottomNavigationView homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityHomeBinding((RelativeLayout) rootView, homePager, homeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

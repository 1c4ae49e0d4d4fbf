/*
 * Wraps a layout holding a list, a refresh container, a title, an add label, a back button and a
 * tip label, and exposes each as a typed final field. inflate builds the view tree and delegates
 * to bind, which looks up all six children once and builds an instance only when every one is
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHintSuperviseEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivityHintSuperviseEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addItem, @NonNull ImageButton back, @NonNull RecyclerView dataList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.back = back;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHintSuperviseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHintSuperviseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets layout params come from the parent without
    // attaching it; with attachToParent set, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hint_supervise_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHintSuperviseEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addItem first, then back, data_list, refresh_layout, tip and title; the first
    // null leaves this block with id set to that view's ID, so a layout lacking both back and tip
    // reports back.
    missingId: {
      id = R.id.addItem;
      TextView addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // Reached only after all six lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityHintSuperviseEditBinding((ConstraintLayout) rootView, addItem, back,
          dataList, refreshLayout, tip, title);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

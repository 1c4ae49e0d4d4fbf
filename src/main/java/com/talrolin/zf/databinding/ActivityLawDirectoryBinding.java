/*
 * Binds the root and nine child views of one layout, among them two image buttons, two lists, a
 * refresh container, a guideline and two labels, resolving each once. inflate produces the tree
 * and hands its root to bind, which can also wrap a tree built elsewhere. bind walks the IDs in a
 * fixed order, stops at the first absent one with an exception, and otherwise fills the final
 * fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLawDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back and search share the ImageButton type, as dataList and filterList share RecyclerView, so
   * each field is tied to its own ID rather than to its type.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button choice;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivityLawDirectoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull Button choice, @NonNull RecyclerView dataList, @NonNull RecyclerView filterList,
      @NonNull Guideline guideline, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageButton search, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.choice = choice;
    this.dataList = dataList;
    this.filterList = filterList;
    this.guideline = guideline;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens below when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_law_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the view that was not found;
    // nine lookups run in this order, and if guideline is missing, refresh_layout, search, tip and
    // title are never checked.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choice;
      Button choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = rootView.findViewById(id);
      if (search == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityLawDirectoryBinding((ConstraintLayout) rootView, back, choice, dataList,
          filterList, guideline, refreshLayout, search, tip, title);
    }
    // The message reports the first missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

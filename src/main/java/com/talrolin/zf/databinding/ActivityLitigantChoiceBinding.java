/*
 * Binds the six views of the activity_litigant_choice layout, including a RecyclerView and a
 * SmartRefreshLayout, into non-null final fields. inflate builds the tree and passes its root to
 * bind. bind looks the ids up in a fixed order and throws, naming the first one that is absent.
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

public final class ActivityLitigantChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as RecyclerView, so a view of another class under data_list makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView litigantAdd;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under refresh_layout must be of that
   * class or the assignment in bind fails on its cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView title;

  private ActivityLitigantChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RecyclerView dataList, @NonNull TextView litigantAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView search,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.dataList = dataList;
    this.litigantAdd = litigantAdd;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLitigantChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLitigantChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root rather than the parent. Attaching, when
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_litigant_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLitigantChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. The block is left only
    // by that break or by the return inside it.
    missingId: {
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

      id = R.id.litigant_add;
      TextView litigantAdd = rootView.findViewById(id);
      if (litigantAdd == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all six lookups succeeded; the cast fails unless the root is a
      // ConstraintLayout.
      return new ActivityLitigantChoiceBinding((ConstraintLayout) rootView, back, dataList,
          litigantAdd, refreshLayout, search, title);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

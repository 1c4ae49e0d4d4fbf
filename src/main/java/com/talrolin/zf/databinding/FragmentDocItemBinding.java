/*
 * Binds the fragment_doc_item layout, which uses the same three IDs as the doc-file fragment
 * binding: add, data_list and refresh_layout. A caller inflates through either overload, or passes
 * an existing root to bind. bind resolves every view once and keeps it, with the root, in final
 * fields.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDocItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDocItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button add,
      @NonNull RecyclerView dataList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.add = add;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. A true attachToParent adds it afterwards
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. On the first null it is left holding that view's ID, so a
    // layout missing both data_list and refresh_layout reports only data_list.
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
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

      // Reached only when all three views exist. The root cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDocItemBinding((ConstraintLayout) rootView, add, dataList, refreshLayout);
    }
    // The resource name turns the numeric ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

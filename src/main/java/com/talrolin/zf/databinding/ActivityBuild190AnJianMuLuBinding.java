/*
 * Inflates activity_build190_an_jian_mu_lu and binds six child views with ids, including a
 * RecyclerView, to final fields beside the ConstraintLayout root. The inflate overloads create the
 * view tree and pass its root to bind. bind checks each id in turn and either returns the finished
 * binding or throws, naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityBuild190AnJianMuLuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button confirm;

  /**
   * Only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all six views have been found. The argument
   * order must match the call in bind.
   */
  private ActivityBuild190AnJianMuLuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView add, @NonNull ImageButton back, @NonNull Button confirm,
      @NonNull RecyclerView dataList, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.confirm = confirm;
    this.dataList = dataList;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild190AnJianMuLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild190AnJianMuLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned, even when a parent is
    // given to supply layout params.
    View root = inflater.inflate(R.layout.activity_build190_an_jian_mu_lu, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild190AnJianMuLuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checked in the order add, back, confirm, data_list, tip, title. If both confirm and title
    // are missing, the error names confirm.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityBuild190AnJianMuLuBinding((ConstraintLayout) rootView, add, back, confirm,
          dataList, tip, title);
    }
    // Converts the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

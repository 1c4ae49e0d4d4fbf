/*
 * Wraps the view tree of the fragment_doc_option layout, giving typed access to its FrameLayout
 * root and thirteen views found by id. Both inflate overloads build the tree and pass it to bind,
 * and code that already holds an inflated view can call bind directly. bind looks each view up in
 * a fixed order and throws on the first one it cannot find, so an object exists only when every
 * lookup succeeded. All fields are final and set once in the private constructor.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDocOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView advance;

  @NonNull
  public final TextView allDoc;

  @NonNull
  public final TextView archive;

  @NonNull
  public final TextView check;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ConstraintLayout groupOption;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group groupVerify;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView punish;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, bound by its own id separately
   * from dataList.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView verifyTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private FragmentDocOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView advance,
      @NonNull TextView allDoc, @NonNull TextView archive, @NonNull TextView check,
      @NonNull RecyclerView dataList, @NonNull ConstraintLayout groupOption,
      @NonNull Group groupVerify, @NonNull TextView info, @NonNull TextView punish,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tipTitle,
      @NonNull TextView verify, @NonNull TextView verifyTitle) {
    this.rootView = rootView;
    this.advance = advance;
    this.allDoc = allDoc;
    this.archive = archive;
    this.check = check;
    this.dataList = dataList;
    this.groupOption = groupOption;
    this.groupVerify = groupVerify;
    this.info = info;
    this.punish = punish;
    this.refreshLayout = refreshLayout;
    this.tipTitle = tipTitle;
    this.verify = verify;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_doc_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the result refers to the same views the parent now holds.
    return bind(root);
  }

  @NonNull
  public static FragmentDocOptionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that failed;
      // if all_doc is absent, id still holds R.id.all_doc when control reaches the throw.
      id = R.id.advance;
      TextView advance = rootView.findViewById(id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.all_doc;
      TextView allDoc = rootView.findViewById(id);
      if (allDoc == null) {
        break missingId;
      }

      id = R.id.archive;
      TextView archive = rootView.findViewById(id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.group_option;
      ConstraintLayout groupOption = rootView.findViewById(id);
      if (groupOption == null) {
        break missingId;
      }

      id = R.id.group_verify;
      Group groupVerify = rootView.findViewById(id);
      if (groupVerify == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.punish;
      TextView punish = rootView.findViewById(id);
      if (punish == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_title;
      TextView verifyTitle = rootView.findViewById(id);
      if (verifyTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; the cast throws
      // ClassCastException if the given root is not a FrameLayout.
      return new FragmentDocOptionBinding((FrameLayout) rootView, advance, allDoc, archive, check,
          dataList, groupOption, groupVerify, info, punish, refreshLayout, tipTitle, verify,
          verifyTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

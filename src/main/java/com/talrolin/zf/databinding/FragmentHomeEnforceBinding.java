/*
 * Holds typed references to the eighteen views of the fragment_home_enforce layout, whose root is
 * a NestedScrollView. The inflate overloads build that tree and hand it to bind. bind checks each
 * id in order and either returns a fully populated object or throws, naming the first missing
 * view. Every field is final and non-null after construction, so callers can use any of them
 * without null checks for as long as they keep the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class FragmentHomeEnforceBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it with its NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appMessageAll;

  @NonNull
  public final TextView appTip;

  /**
   * The data_list id name is also used in another layout here, but the lookup in bind searches
   * only this root and its descendants.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView enforceToolCert;

  @NonNull
  public final TextView enforceToolLaw;

  @NonNull
  public final TextView enforceToolNy;

  @NonNull
  public final TextView enforceToolSy;

  @NonNull
  public final TextView enforceToolTitle;

  @NonNull
  public final TextView enforceWorkLitigant;

  @NonNull
  public final TextView enforceWorkSupervise;

  @NonNull
  public final TextView enforceWorkTitle;

  @NonNull
  public final TextView enforceWorkVerify;

  @NonNull
  public final TextView enforceWorkZf;

  /**
   * groupEnforce and groupTool are ConstraintLayout view groups, unlike the Group helper type used
   * in other bindings.
   */
  @NonNull
  public final ConstraintLayout groupEnforce;

  /**
   * A LinearLayout, so hiding or showing it affects its own children as well.
   */
  @NonNull
  public final LinearLayout groupTip;

  @NonNull
  public final ConstraintLayout groupTool;

  /**
   * An ImageButton rather than a TextView; it carries an image, not text, so setText is not
   * available on it.
   */
  @NonNull
  public final ImageButton scan;

  @NonNull
  public final TextView title;

  /**
   * Takes the views already found by bind and performs no lookups or checks of its own.
   */
  private FragmentHomeEnforceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appMessageAll, @NonNull TextView appTip, @NonNull RecyclerView dataList,
      @NonNull TextView enforceToolCert, @NonNull TextView enforceToolLaw,
      @NonNull TextView enforceToolNy, @NonNull TextView enforceToolSy,
      @NonNull TextView enforceToolTitle, @NonNull TextView enforceWorkLitigant,
      @NonNull TextView enforceWorkSupervise, @NonNull TextView enforceWorkTitle,
      @NonNull TextView enforceWorkVerify, @NonNull TextView enforceWorkZf,
      @NonNull ConstraintLayout groupEnforce, @NonNull LinearLayout groupTip,
      @NonNull ConstraintLayout groupTool, @NonNull ImageButton scan, @NonNull TextView title) {
    this.rootView = rootView;
    this.appMessageAll = appMessageAll;
    this.appTip = appTip;
    this.dataList = dataList;
    this.enforceToolCert = enforceToolCert;
    this.enforceToolLaw = enforceToolLaw;
    this.enforceToolNy = enforceToolNy;
    this.enforceToolSy = enforceToolSy;
    this.enforceToolTitle = enforceToolTitle;
    this.enforceWorkLitigant = enforceWorkLitigant;
    this.enforceWorkSupervise = enforceWorkSupervise;
    this.enforceWorkTitle = enforceWorkTitle;
    this.enforceWorkVerify = enforceWorkVerify;
    this.enforceWorkZf = enforceWorkZf;
    this.groupEnforce = groupEnforce;
    this.groupTip = groupTip;
    this.groupTool = groupTool;
    this.scan = scan;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEnforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEnforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params here,
    // and when attaching is asked for, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_home_enforce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after it has been added, though attaching does not change what the
    // lookups find.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEnforceBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and this order decides which id is reported
      // when several are absent; with both app_tip and scan missing, the block breaks at app_tip
      // and that name is reported.
      id = R.id.app_message_all;
      TextView appMessageAll = rootView.findViewById(id);
      if (appMessageAll == null) {
        break missingId;
      }

      id = R.id.app_tip;
      TextView appTip = rootView.findViewById(id);
      if (appTip == null) {
        break missingId;
      }

      id = R.id.data_list;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.enforce_tool_cert;
      TextView enforceToolCert = rootView.findViewById(id);
      if (enforceToolCert == null) {
        break missingId;
      }

      id = R.id.enforce_tool_law;
      TextView enforceToolLaw = rootView.findViewById(id);
      if (enforceToolLaw == null) {
        break missingId;
      }

      id = R.id.enforce_tool_ny;
      TextView enforceToolNy = rootView.findViewById(id);
      if (enforceToolNy == null) {
        break missingId;
      }

      id = R.id.enforce_tool_sy;
      TextView enforceToolSy = rootView.findViewById(id);
      if (enforceToolSy == null) {
        break missingId;
      }

      id = R.id.enforce_tool_title;
      TextView enforceToolTitle = rootView.findViewById(id);
      if (enforceToolTitle == null) {
        break missingId;
      }

      id = R.id.enforce_work_litigant;
      TextView enforceWorkLitigant = rootView.findViewById(id);
      if (enforceWorkLitigant == null) {
        break missingId;
      }

      id = R.id.enforce_work_supervise;
      TextView enforceWorkSupervise = rootView.findViewById(id);
      if (enforceWorkSupervise == null) {
        break missingId;
      }

      id = R.id.enforce_work_title;
      TextView enforceWorkTitle = rootView.findViewById(id);
      if (enforceWorkTitle == null) {
        break missingId;
      }

      id = R.id.enforce_work_verify;
      TextView enforceWorkVerify = rootView.findViewById(id);
      if (enforceWorkVerify == null) {
        break missingId;
      }

      id = R.id.enforce_work_zf;
      TextView enforceWorkZf = rootView.findViewById(id);
      if (enforceWorkZf == null) {
        break missingId;
      }

      // From here the types change from TextView to containers; a view found under one of these
      // ids but of a different type would fail at the assignment with ClassCastException instead
      // of breaking out.
      id = R.id.group_enforce;
      ConstraintLayout groupEnforce = rootView.findViewById(id);
      if (groupEnforce == null) {
        break missingId;
      }

      id = R.id.group_tip;
      LinearLayout groupTip = rootView.findViewById(id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.group_tool;
      ConstraintLayout groupTool = rootView.findViewById(id);
      if (groupTool == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageButton scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeeded; the root must itself be a NestedScrollView
      // or this cast throws ClassCastException.
      return new FragmentHomeEnforceBinding((NestedScrollView) rootView, appMessageAll, appTip,
          dataList, enforceToolCert, enforceToolLaw, enforceToolNy, enforceToolSy, enforceToolTitle,
          enforceWorkLitigant, enforceWorkSupervise, enforceWorkTitle, enforceWorkVerify,
          enforceWorkZf, groupEnforce, groupTip, groupTool, scan, title);
    }
    // Converts the stored id into its resource name, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

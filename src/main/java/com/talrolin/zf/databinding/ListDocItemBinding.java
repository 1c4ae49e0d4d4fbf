/*
 * Binds the list_doc_item layout: a LinearLayout root with two TextViews, list_doc_info and
 * list_doc_name. Each inflate overload inflates the layout and runs bind, which resolves both
 * children by ID before building the instance.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListDocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listDocInfo;

  @NonNull
  public final TextView listDocName;

  private ListDocItemBinding(@NonNull LinearLayout rootView, @NonNull TextView listDocInfo,
      @NonNull TextView listDocName) {
    this.rootView = rootView;
    this.listDocInfo = listDocInfo;
    this.listDocName = listDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row whose root carries no parent layout params.
   */
  @NonNull
  public static ListDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.list_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks which lookup failed. If list_doc_info is missing, list_doc_name is not searched
    // and the message names list_doc_info.
    missingId: {
      id = R.id.list_doc_info;
      TextView listDocInfo = rootView.findViewById(id);
      if (listDocInfo == null) {
        break missingId;
      }

      id = R.id.list_doc_name;
      TextView listDocName = rootView.findViewById(id);
      if (listDocName == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type makes this cast throw.
      return new ListDocItemBinding((LinearLayout) rootView, listDocInfo, listDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

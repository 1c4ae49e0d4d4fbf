/*
 * Binds a list_app_message item layout: a ConstraintLayout root holding three TextViews looked up
 * by id. inflate builds the tree, and bind checks each id in turn, throwing with the resource name
 * of the first one missing.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ListAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listMsgDate;

  @NonNull
  public final TextView listMsgSendName;

  @NonNull
  public final TextView listMsgSummary;

  private ListAppMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listMsgDate, @NonNull TextView listMsgSendName,
      @NonNull TextView listMsgSummary) {
    this.rootView = rootView;
    this.listMsgDate = listMsgDate;
    this.listMsgSendName = listMsgSendName;
    this.listMsgSummary = listMsgSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params matching that parent without
    // adding it; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppMessageBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // Order decides the reported id: with list_msg_date and list_msg_summary both absent, the
      // block breaks at list_msg_date.
      id = R.id.list_msg_date;
      TextView listMsgDate = rootView.findViewById(id);
      if (listMsgDate == null) {
        break missingId;
      }

      id = R.id.list_msg_send_name;
      TextView listMsgSendName = rootView.findViewById(id);
      if (listMsgSendName == null) {
        break missingId;
      }

      id = R.id.list_msg_summary;
      TextView listMsgSummary = rootView.findViewById(id);
      if (listMsgSummary == null) {
        break missingId;
      }

      // All three views exist here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ListAppMessageBinding((ConstraintLayout) rootView, listMsgDate, listMsgSendName,
          listMsgSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the root ConstraintLayout and four TextViews of the list_doc_archives
 * layout. Both inflate overloads build the view tree and hand it to bind, which looks up each
 * child by ID in a fixed order and passes the results to the private constructor. bind also works
 * on a tree inflated elsewhere.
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

public final class ListDocArchivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listDocDate;

  @NonNull
  public final TextView listDocReason;

  @NonNull
  public final TextView listDocSerial;

  @NonNull
  public final TextView listDocStep;

  private ListDocArchivesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView listDocDate,
      @NonNull TextView listDocReason, @NonNull TextView listDocSerial,
      @NonNull TextView listDocStep) {
    this.rootView = rootView;
    this.listDocDate = listDocDate;
    this.listDocReason = listDocReason;
    this.listDocSerial = listDocSerial;
    this.listDocStep = listDocStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ListDocArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params. Attaching happens below,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.list_doc_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocArchivesBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break reports the first missing view in lookup order. If
    // list_doc_reason is absent, its name is reported and list_doc_serial is never checked.
    missingId: {
      id = R.id.list_doc_date;
      TextView listDocDate = rootView.findViewById(id);
      if (listDocDate == null) {
        break missingId;
      }

      id = R.id.list_doc_reason;
      TextView listDocReason = rootView.findViewById(id);
      if (listDocReason == null) {
        break missingId;
      }

      id = R.id.list_doc_serial;
      TextView listDocSerial = rootView.findViewById(id);
      if (listDocSerial == null) {
        break missingId;
      }

      id = R.id.list_doc_step;
      TextView listDocStep = rootView.findViewById(id);
      if (listDocStep == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ListDocArchivesBinding((ConstraintLayout) rootView, listDocDate, listDocReason,
          listDocSerial, listDocStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_doc_item_add layout, with a back button, a title and a RecyclerView with the
 * ID data_list, to final fields. inflate creates the layout root and passes it to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first absent ID
 * instead of returning a partly filled binding.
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

public final class ActivityDocItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView title;

  private ActivityDocItemAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull RecyclerView dataList, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.dataList = dataList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated detached and added
   * afterwards, so bind gets the layout root.
   */
  @NonNull
  public static ActivityDocItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doc_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocItemAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, which is named in the error when it is missing
    int id;
    // A null result breaks to the error below with id still naming the view that failed, e.g.
    // R.id.data_list when only back was found.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDocItemAddBinding((ConstraintLayout) rootView, back, dataList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

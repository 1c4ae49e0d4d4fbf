/*
 * Holds direct references to the five child views of the activity_law_search layout, so callers
 * don't have to look them up again. Both inflate overloads build the view tree and hand it to
 * bind. Callers that already have an inflated tree can call bind directly. bind checks every
 * required child and either builds the instance or throws.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityLawSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choice;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final EditText searchWord;

  @NonNull
  public final TextView searchWordCancel;

  @NonNull
  public final ImageView searchWordClear;

  /**
   * Private: instances come only from bind, after each view has passed its null check.
   */
  private ActivityLawSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button choice,
      @NonNull RecyclerView dataList, @NonNull EditText searchWord,
      @NonNull TextView searchWordCancel, @NonNull ImageView searchWordClear) {
    this.rootView = rootView;
    this.choice = choice;
    this.dataList = dataList;
    this.searchWord = searchWord;
    this.searchWordCancel = searchWordCancel;
    this.searchWordClear = searchWordClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so bind gets the layout root rather than
    // the parent. The parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_law_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break on the first null leaves id naming the missing view
    // for the message below.
    missingId: {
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

      id = R.id.search_word;
      EditText searchWord = rootView.findViewById(id);
      if (searchWord == null) {
        break missingId;
      }

      id = R.id.search_word_cancel;
      TextView searchWordCancel = rootView.findViewById(id);
      if (searchWordCancel == null) {
        break missingId;
      }

      id = R.id.search_word_clear;
      ImageView searchWordClear = rootView.findViewById(id);
      if (searchWordClear == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLawSearchBinding((ConstraintLayout) rootView, choice, dataList, searchWord,
          searchWordCancel, searchWordClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

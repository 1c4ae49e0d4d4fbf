/*
 * Binds the activity_user_card layout, which holds a button, a back image button, an image and two
 * text views. inflate builds the view tree and hands it to bind. bind looks up all five children
 * by ID and fails with the first missing one's name. The resulting object exposes them as final
 * fields alongside the root.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upload;

  private ActivityUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCard,
      @NonNull ImageButton back, @NonNull ImageView img, @NonNull TextView title,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.back = back;
    this.img = img;
    this.title = title;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added explicitly
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, if img is
    // absent, add_card and back are found, img triggers the break, and title and upload are never
    // searched.
    missingId: {
      id = R.id.add_card;
      Button addCard = rootView.findViewById(id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a ConstraintLayout.
      return new ActivityUserCardBinding((ConstraintLayout) rootView, addCard, back, img, title,
          upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

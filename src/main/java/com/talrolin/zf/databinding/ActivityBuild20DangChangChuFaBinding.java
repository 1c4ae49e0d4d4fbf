/*
 * Binds the eleven child views of one screen layout to public final fields. Either inflate
 * overload loads the layout resource and passes its root to bind, which checks each id in turn and
 * throws, naming the first absent view. Only a complete set reaches the private constructor, so
 * every instance exposes non-null views and getRoot returns the root as a ConstraintLayout.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityBuild20DangChangChuFaBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText check;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText notify;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final EditText punish;

  @NonNull
  public final TextView punishText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  /**
   * Stores its arguments as given; bind has already rejected any null.
   */
  private ActivityBuild20DangChangChuFaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull EditText check, @NonNull TextView checkText,
      @NonNull EditText notify, @NonNull TextView notifyText, @NonNull EditText punish,
      @NonNull TextView punishText, @NonNull Button submit, @NonNull TextView tag,
      @NonNull TextView tagText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkText = checkText;
    this.notify = notify;
    this.notifyText = notifyText;
    this.punish = punish;
    this.punishText = punishText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild20DangChangChuFaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment, so the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild20DangChangChuFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the result is the layout's root itself; when a parent is
    // given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_build20_dang_chang_chu_fa, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild20DangChangChuFaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Each lookup overwrites id before its null check, so the break leaves id at the failing view:
    // with back missing, the very first check breaks, id is the id of back, and none of the other
    // ten lookups run.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      EditText check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.notify;
      EditText notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.punish;
      EditText punish = rootView.findViewById(id);
      if (punish == null) {
        break missingId;
      }

      id = R.id.punish_text;
      TextView punishText = rootView.findViewById(id);
      if (punishText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityBuild20DangChangChuFaBinding((ConstraintLayout) rootView, back, check,
          checkText, notify, notifyText, punish, punishText, submit, tag, tagText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception carries the resource name of the one missing
    // view to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four views of R.layout.activity_option_privacy to final fields: a TextView, a
 * SwitchCompat, an ImageButton and a TextView under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. A binding is created only after all four IDs resolve; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityOptionPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appPush;

  @NonNull
  public final SwitchCompat appPushSwitch;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  private ActivityOptionPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appPush, @NonNull SwitchCompat appPushSwitch, @NonNull ImageButton back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appPush = appPush;
    this.appPushSwitch = appPushSwitch;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent can supply layout params. When attachToParent is
    // true, parent must be non-null for the addView step.
    View root = inflater.inflate(R.layout.activity_option_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go app_push, app_push_switch, back, title, and the first null one breaks out with id
    // unchanged. If both back and title are missing, only back is reported.
    missingId: {
      id = R.id.app_push;
      TextView appPush = rootView.findViewById(id);
      if (appPush == null) {
        break missingId;
      }

      id = R.id.app_push_switch;
      SwitchCompat appPushSwitch = rootView.findViewById(id);
      if (appPushSwitch == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOptionPrivacyBinding((ConstraintLayout) rootView, appPush, appPushSwitch,
          back, title);
    }
    // Only a break reaches this point. The failing ID is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

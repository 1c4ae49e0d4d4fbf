/*
 * Binds eight views of R.layout.activity_login (two EditText, three Button and three TextView) to
 * final fields under a ConstraintLayout root. The flow is inflate, then bind, then the private
 * constructor, and bind also serves trees inflated elsewhere. Each lookup either succeeds or stops
 * the whole bind with a NullPointerException that names the missing ID, so a returned binding
 * never holds a null field.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginCheckUpdate;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginFormTip;

  @NonNull
  public final Button loginOneKey;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final Button loginSendCode;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView loginTitle;

  /**
   * Takes views that bind has already checked. Nothing here re-validates them, which is why the
   * constructor stays private.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginCheckUpdate, @NonNull EditText loginCode,
      @NonNull TextView loginFormTip, @NonNull Button loginOneKey, @NonNull EditText loginPhone,
      @NonNull Button loginSendCode, @NonNull Button loginSubmit, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginCheckUpdate = loginCheckUpdate;
    this.loginCode = loginCode;
    this.loginFormTip = loginFormTip;
    this.loginOneKey = loginOneKey;
    this.loginPhone = loginPhone;
    this.loginSendCode = loginSendCode;
    this.loginSubmit = loginSubmit;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is not
    // attached here. Calling this with attachToParent true and a null parent would call addView on
    // null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the order only matters when several IDs are absent: if
    // both login_code and login_submit are missing, the exception reports login_code because it is
    // searched first.
    missingId: {
      id = R.id.login_check_update;
      // findViewById is generic, so the assignment casts the found view. A view that has this ID
      // but a different class throws ClassCastException instead of taking the missing-ID path.
      TextView loginCheckUpdate = rootView.findViewById(id);
      if (loginCheckUpdate == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_form_tip;
      TextView loginFormTip = rootView.findViewById(id);
      if (loginFormTip == null) {
        break missingId;
      }

      id = R.id.login_one_key;
      Button loginOneKey = rootView.findViewById(id);
      if (loginOneKey == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_send_code;
      Button loginSendCode = rootView.findViewById(id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = rootView.findViewById(id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws. The same object is what
      // getRoot returns.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginCheckUpdate, loginCode,
          loginFormTip, loginOneKey, loginPhone, loginSendCode, loginSubmit, loginTitle);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_supervise_build layout. inflate creates the tree and passes its root to bind,
 * which finds twelve child views by id in alphabetical order of their ids. bind hands them, with
 * the ConstraintLayout root, to the private constructor. The EditTexts address, remark, result and
 * time each have a TextView of the same name with a Text suffix, alongside back, submit, timePick
 * and title. All fields are final, so the binding reflects the tree as it was when bind ran. Any
 * missing id aborts with a NullPointerException that names it.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivitySuperviseBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText time;

  @NonNull
  public final ImageView timePick;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call in bind. Five TextViews and four EditTexts share types, so
   * a reordering would still compile and silently swap fields.
   */
  private ActivitySuperviseBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull EditText remark, @NonNull TextView remarkText, @NonNull EditText result,
      @NonNull TextView resultText, @NonNull Button submit, @NonNull EditText time,
      @NonNull ImageView timePick, @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.remark = remark;
    this.remarkText = remarkText;
    this.result = result;
    this.resultText = resultText;
    this.submit = submit;
    this.time = time;
    this.timePick = timePick;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperviseBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperviseBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; an attachToParent
    // of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_supervise_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperviseBuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so a break carries the failing id. With address,
    // address_text and back present but remark absent, id is R.id.remark, and the remaining eight
    // views are never looked up.
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // back uses the same id name as the scan screen's binding. Lookups are confined to this
      // rootView, so the two do not interfere.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.result;
      EditText result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_pick;
      ImageView timePick = rootView.findViewById(id);
      if (timePick == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; casting the root throws ClassCastException
      // unless it is a ConstraintLayout.
      return new ActivitySuperviseBuildBinding((ConstraintLayout) rootView, address, addressText,
          back, remark, remarkText, result, resultText, submit, time, timePick, timeText, title);
    }
    // getResourceName supplies the readable package-qualified name for the message instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

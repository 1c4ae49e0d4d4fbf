/*
 * Collects the root and seventeen required child views of the activity_build90_ting_zheng_tong_zhi
 * layout into final fields for direct use. The inflate methods inflate that layout and pass the
 * result to bind. bind also accepts a tree from elsewhere, as long as its root is a
 * ConstraintLayout holding every listed id. Children are looked up in the same order as the
 * fields, the first null ends the search, and a NullPointerException names the missing resource,
 * so a constructed binding never holds a null view.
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

public final class ActivityBuild90TingZhengTongZhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView huiDate;

  @NonNull
  public final TextView huiDateText;

  @NonNull
  public final EditText shuJi;

  @NonNull
  public final TextView shuJiText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText zhuChi;

  @NonNull
  public final TextView zhuChiText;

  /**
   * Argument order must match the call at the end of bind exactly. Because many parameters share
   * the TextView or EditText type, a swapped pair would still compile and bind views to the wrong
   * fields.
   */
  private ActivityBuild90TingZhengTongZhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull TextView huiDate,
      @NonNull TextView huiDateText, @NonNull EditText shuJi, @NonNull TextView shuJiText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView time, @NonNull TextView timeText, @NonNull TextView title,
      @NonNull EditText zhuChi, @NonNull TextView zhuChiText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.huiDate = huiDate;
    this.huiDateText = huiDateText;
    this.shuJi = shuJi;
    this.shuJiText = shuJiText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.time = time;
    this.timeText = timeText;
    this.title = title;
    this.zhuChi = zhuChi;
    this.zhuChiText = zhuChiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild90TingZhengTongZhiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container-specific layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild90TingZhengTongZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects. parent is still passed so its layout params are applied to that root, and
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_build90_ting_zheng_tong_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild90TingZhengTongZhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a layout missing hui_date gets address through dateText found, then a null at
    // huiDate and a break with id equal to R.id.hui_date. The exception names that id, and later
    // lookups such as shu_ji are not attempted.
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

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hui_date;
      TextView huiDate = rootView.findViewById(id);
      if (huiDate == null) {
        break missingId;
      }

      id = R.id.hui_date_text;
      TextView huiDateText = rootView.findViewById(id);
      if (huiDateText == null) {
        break missingId;
      }

      id = R.id.shu_ji;
      // shu_ji must resolve to an EditText. A view of another type under that id throws
      // ClassCastException on assignment rather than being treated as missing.
      EditText shuJi = rootView.findViewById(id);
      if (shuJi == null) {
        break missingId;
      }

      id = R.id.shu_ji_text;
      TextView shuJiText = rootView.findViewById(id);
      if (shuJiText == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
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

      id = R.id.zhu_chi;
      EditText zhuChi = rootView.findViewById(id);
      if (zhuChi == null) {
        break missingId;
      }

      id = R.id.zhu_chi_text;
      TextView zhuChiText = rootView.findViewById(id);
      if (zhuChiText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBuild90TingZhengTongZhiBinding((ConstraintLayout) rootView, address,
          addressText, back, date, dateText, huiDate, huiDateText, shuJi, shuJiText, submit, tag,
          tagText, time, timeText, title, zhuChi, zhuChiText);
    }
    // The message joins the fixed prefix with the package:type/entry name from getResourceName, so
    // a missing hui_date appears as com.talrolin.zf:id/hui_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

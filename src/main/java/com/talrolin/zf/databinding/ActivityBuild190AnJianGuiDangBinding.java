/*
 * Inflates activity_build190_an_jian_gui_dang and wraps its root together with twenty-seven child
 * views found by id in one immutable object. Creation always goes through bind, either directly on
 * an existing view or through the inflate overloads, which inflate the layout and then bind it.
 * bind checks the ids one at a time in alphabetical order. On the first null it stops and throws a
 * NullPointerException that names that id. Only when every view is found does it cast the root to
 * ConstraintLayout and call the private constructor, which stores each reference exactly once.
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

public final class ActivityBuild190AnJianGuiDangBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a ConstraintLayout, because bind casts the passed
   * view to that class without checking first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText b1;

  @NonNull
  public final TextView b1Text;

  @NonNull
  public final EditText b2;

  @NonNull
  public final TextView b2Text;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  /**
   * end, index, date and tag are bound as plain TextViews. pages, remark, result, serial, store
   * and verify are bound as EditTexts.
   */
  @NonNull
  public final TextView end;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final EditText pages;

  @NonNull
  public final TextView pagesText;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final EditText serial;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final EditText store;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText verify;

  @NonNull
  public final TextView verifyText;

  /**
   * Only bind calls this constructor, with arguments in the same order as the parameters. Many
   * neighbouring parameters share a type, so a reordered call would still compile and would assign
   * views to the wrong fields.
   */
  private ActivityBuild190AnJianGuiDangBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText b1, @NonNull TextView b1Text, @NonNull EditText b2, @NonNull TextView b2Text,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull TextView end, @NonNull TextView endText, @NonNull TextView index,
      @NonNull TextView indexText, @NonNull EditText pages, @NonNull TextView pagesText,
      @NonNull EditText remark, @NonNull TextView remarkText, @NonNull EditText result,
      @NonNull TextView resultText, @NonNull EditText serial, @NonNull TextView serialText,
      @NonNull EditText store, @NonNull TextView storeText, @NonNull Button submit,
      @NonNull TextView tag, @NonNull TextView tagText, @NonNull TextView title,
      @NonNull EditText verify, @NonNull TextView verifyText) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b1Text = b1Text;
    this.b2 = b2;
    this.b2Text = b2Text;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.end = end;
    this.endText = endText;
    this.index = index;
    this.indexText = indexText;
    this.pages = pages;
    this.pagesText = pagesText;
    this.remark = remark;
    this.remarkText = remarkText;
    this.result = result;
    this.resultText = resultText;
    this.serial = serial;
    this.serialText = serialText;
    this.store = store;
    this.storeText = storeText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
    this.verify = verify;
    this.verifyText = verifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild190AnJianGuiDangBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: there is no parent to borrow layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild190AnJianGuiDangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout's own root. With true it would
    // return the parent, and bind would then look up ids and cast starting from the parent.
    View root = inflater.inflate(R.layout.activity_build190_an_jian_gui_dang, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing view fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityBuild190AnJianGuiDangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Since b1 is tried first, a layout lacking both b1 and back reports b1. The name in the
    // message is always the earliest missing id in this sequence, not every missing one.
    missingId: {
      id = R.id.b1;
      EditText b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b1_text;
      TextView b1Text = rootView.findViewById(id);
      if (b1Text == null) {
        break missingId;
      }

      id = R.id.b2;
      EditText b2 = rootView.findViewById(id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b2_text;
      TextView b2Text = rootView.findViewById(id);
      if (b2Text == null) {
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

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so nested views are found. If an
      // id occurs more than once, the first match found is the one bound.
      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.pages;
      EditText pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.pages_text;
      TextView pagesText = rootView.findViewById(id);
      if (pagesText == null) {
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

      id = R.id.serial;
      EditText serial = rootView.findViewById(id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.store;
      EditText store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_text;
      TextView storeText = rootView.findViewById(id);
      if (storeText == null) {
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

      id = R.id.verify;
      EditText verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_text;
      TextView verifyText = rootView.findViewById(id);
      if (verifyText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. A root element that is not a
      // ConstraintLayout throws ClassCastException here instead of the NullPointerException below.
      return new ActivityBuild190AnJianGuiDangBinding((ConstraintLayout) rootView, b1, b1Text, b2,
          b2Text, back, date, dateText, end, endText, index, indexText, pages, pagesText, remark,
          remarkText, result, resultText, serial, serialText, store, storeText, submit, tag, tagText,
          title, verify, verifyText);
    }
    // Maps the failing id to its package:type/entry name so that the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that a constructed binding has no null fields, which the @NonNull
    // annotations on every field rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

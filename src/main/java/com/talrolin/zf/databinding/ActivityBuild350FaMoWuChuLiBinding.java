/*
 * Gives typed access to the twenty-one views of the activity_build350_fa_mo_wu_chu_li layout: a
 * back button, a submit button, date, tag and title text views, and seven EditText fields text1 to
 * text7, each with a matching TextView. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves every id in a fixed order and calls the private constructor only
 * when all of them are present. All fields are final and set once, so one binding always refers to
 * one tree. The first missing id ends bind with a NullPointerException that carries that id's
 * resource name.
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

public final class ActivityBuild350FaMoWuChuLiBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  /**
   * The seven EditText fields are typed by the assignments in bind, which throw ClassCastException
   * if a view found under one of these ids is of another class.
   */
  @NonNull
  public final EditText text1;

  @NonNull
  public final TextView text1Text;

  @NonNull
  public final EditText text2;

  @NonNull
  public final TextView text2Text;

  /**
   * text3 to text7 follow the same pairing as text1 and text2: each EditText is matched by a
   * TextView under the id with the _text suffix.
   */
  @NonNull
  public final EditText text3;

  @NonNull
  public final TextView text3Text;

  @NonNull
  public final EditText text4;

  @NonNull
  public final TextView text4Text;

  @NonNull
  public final EditText text5;

  @NonNull
  public final TextView text5Text;

  @NonNull
  public final EditText text6;

  @NonNull
  public final TextView text6Text;

  @NonNull
  public final EditText text7;

  @NonNull
  public final TextView text7Text;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes the root plus twenty-one positional views, and many of them share a
   * type, so a parameter order that differs from the call in bind would compile and still put
   * views in the wrong fields.
   */
  private ActivityBuild350FaMoWuChuLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull EditText text1, @NonNull TextView text1Text, @NonNull EditText text2,
      @NonNull TextView text2Text, @NonNull EditText text3, @NonNull TextView text3Text,
      @NonNull EditText text4, @NonNull TextView text4Text, @NonNull EditText text5,
      @NonNull TextView text5Text, @NonNull EditText text6, @NonNull TextView text6Text,
      @NonNull EditText text7, @NonNull TextView text7Text, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.text1 = text1;
    this.text1Text = text1Text;
    this.text2 = text2;
    this.text2Text = text2Text;
    this.text3 = text3;
    this.text3Text = text3Text;
    this.text4 = text4;
    this.text4Text = text4Text;
    this.text5 = text5;
    this.text5Text = text5Text;
    this.text6 = text6;
    this.text6Text = text6Text;
    this.text7 = text7;
    this.text7Text = text7Text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild350FaMoWuChuLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild350FaMoWuChuLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent, and
    // the returned value is always the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_build350_fa_mo_wu_chu_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be the root of any tree that holds all twenty-one ids; findViewById also checks
   * rootView itself.
   */
  @NonNull
  public static ActivityBuild350FaMoWuChuLiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that failed rather
      // than an earlier one that was found.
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

      // From here on the lookups alternate between an EditText and its TextView, in the order
      // text1, text1_text, up to text7, text7_text.
      id = R.id.text1;
      EditText text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_text;
      TextView text1Text = rootView.findViewById(id);
      if (text1Text == null) {
        break missingId;
      }

      id = R.id.text2;
      EditText text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_text;
      TextView text2Text = rootView.findViewById(id);
      if (text2Text == null) {
        break missingId;
      }

      id = R.id.text3;
      EditText text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_text;
      TextView text3Text = rootView.findViewById(id);
      if (text3Text == null) {
        break missingId;
      }

      // If text4 and text6 are both missing, only text4 is reported, since the lookups stop at the
      // first null.
      id = R.id.text4;
      EditText text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_text;
      TextView text4Text = rootView.findViewById(id);
      if (text4Text == null) {
        break missingId;
      }

      id = R.id.text5;
      EditText text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text5_text;
      TextView text5Text = rootView.findViewById(id);
      if (text5Text == null) {
        break missingId;
      }

      id = R.id.text6;
      EditText text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_text;
      TextView text6Text = rootView.findViewById(id);
      if (text6Text == null) {
        break missingId;
      }

      id = R.id.text7;
      EditText text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text7_text;
      TextView text7Text = rootView.findViewById(id);
      if (text7Text == null) {
        break missingId;
      }

      // title is checked last, so its absence is reported only when all twenty other views were
      // found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityBuild350FaMoWuChuLiBinding((ConstraintLayout) rootView, back, date,
          dateText, submit, tag, tagText, text1, text1Text, text2, text2Text, text3, text3Text,
          text4, text4Text, text5, text5Text, text6, text6Text, text7, text7Text, title);
    }
    // The name comes back in package:type/entry form, for example ending in :id/text5_text when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout and keeps a non-null, typed reference to each of its 21 views with an
 * id, plus the ConstraintLayout at its root. Both inflate overloads inflate the layout and pass
 * the root to bind. bind is the only caller of the private constructor. It looks up every id in a
 * fixed order and either builds the binding from all 21 views or throws, naming the first id it
 * could not find. Once built, the object holds no other state.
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

/**
 * Every field is final and set once in the constructor, so a binding refers to one view tree for
 * its whole life and callers read the public fields instead of repeating findViewById.
 */
public final class ActivityBuild130SongDaHuiZhengBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top-level element must be one for
   * a binding to exist.
   */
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
  public final EditText docName;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final EditText docSerial;

  @NonNull
  public final TextView docSerialText;

  @NonNull
  public final EditText receive;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final EditText shouName;

  @NonNull
  public final TextView shouNameText;

  @NonNull
  public final EditText songName;

  @NonNull
  public final TextView songNameText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText type;

  @NonNull
  public final TextView typeText;

  /**
   * Reached only from bind after all 21 lookups succeeded, so no argument is null. Parameters are
   * positional and many share a type, so swapping two TextViews here or at the call in bind still
   * compiles but wires the wrong views.
   */
  private ActivityBuild130SongDaHuiZhengBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull TextView date, @NonNull TextView dateText, @NonNull EditText docName,
      @NonNull TextView docNameText, @NonNull EditText docSerial, @NonNull TextView docSerialText,
      @NonNull EditText receive, @NonNull TextView receiveText, @NonNull EditText shouName,
      @NonNull TextView shouNameText, @NonNull EditText songName, @NonNull TextView songNameText,
      @NonNull Button submit, @NonNull TextView tag, @NonNull TextView tagText,
      @NonNull TextView title, @NonNull EditText type, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.docName = docName;
    this.docNameText = docNameText;
    this.docSerial = docSerial;
    this.docSerialText = docSerialText;
    this.receive = receive;
    this.receiveText = receiveText;
    this.shouName = shouName;
    this.shouNameText = shouNameText;
    this.songName = songName;
    this.songNameText = songNameText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
    this.type = type;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild130SongDaHuiZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild130SongDaHuiZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching, leaving that to the flag checked next.
    View root = inflater.inflate(R.layout.activity_build130_song_da_hui_zheng, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants for each id in field order. The first null
   * result ends the search, so with both date and type absent the error names date, the fourth id
   * checked, not type, the twentieth.
   */
  @NonNull
  public static ActivityBuild130SongDaHuiZhengBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.address;
      // The generic findViewById result is cast to EditText on assignment, so a view with this id
      // but another class fails here with ClassCastException rather than later at use.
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

      id = R.id.doc_name;
      EditText docName = rootView.findViewById(id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_name_text;
      TextView docNameText = rootView.findViewById(id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.doc_serial;
      EditText docSerial = rootView.findViewById(id);
      if (docSerial == null) {
        break missingId;
      }

      id = R.id.doc_serial_text;
      TextView docSerialText = rootView.findViewById(id);
      if (docSerialText == null) {
        break missingId;
      }

      id = R.id.receive;
      EditText receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_text;
      TextView receiveText = rootView.findViewById(id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.shou_name;
      EditText shouName = rootView.findViewById(id);
      if (shouName == null) {
        break missingId;
      }

      id = R.id.shou_name_text;
      TextView shouNameText = rootView.findViewById(id);
      if (shouNameText == null) {
        break missingId;
      }

      id = R.id.song_name;
      EditText songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.song_name_text;
      TextView songNameText = rootView.findViewById(id);
      if (songNameText == null) {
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

      id = R.id.type;
      EditText type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBuild130SongDaHuiZhengBinding((ConstraintLayout) rootView, address,
          addressText, back, date, dateText, docName, docNameText, docSerial, docSerialText,
          receive, receiveText, shouName, shouNameText, songName, songNameText, submit, tag, tagText,
          title, type, typeText);
    }
    // Turns the numeric id from the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view, for example one ending in id/doc_serial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

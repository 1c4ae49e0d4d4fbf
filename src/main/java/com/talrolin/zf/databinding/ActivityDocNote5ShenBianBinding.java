/*
 * Gives typed access to the views of the activity_doc_note5_shen_bian layout, with a public final
 * field for each of the twelve ids that bind looks up. inflate builds the layout and delegates to
 * bind, and bind can also be called on an existing tree. bind tries the ids in order, stops at the
 * first missing one and throws a NullPointerException naming it. When all twelve are found, it
 * passes them to the private constructor along with the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityDocNote5ShenBianBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the incoming view to ConstraintLayout, so it
   * must be one.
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
  public final EditText date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline guideline;

  /**
   * Like every public field here, this is set once from a null-checked lookup and is never
   * reassigned.
   */
  @NonNull
  public final EditText idNum;

  @NonNull
  public final TextView idNumText;

  @NonNull
  public final EditText litigant;

  @NonNull
  public final TextView litigantText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. Its argument order must line up with bind's return statement, because
   * neighbouring parameters such as idNum and litigant share a type.
   */
  private ActivityDocNote5ShenBianBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull EditText date, @NonNull TextView dateText, @NonNull Guideline guideline,
      @NonNull EditText idNum, @NonNull TextView idNumText, @NonNull EditText litigant,
      @NonNull TextView litigantText, @NonNull Button submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.guideline = guideline;
    this.idNum = idNum;
    this.idNumText = idNumText;
    this.litigant = litigant;
    this.litigantText = litigantText;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocNote5ShenBianBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocNote5ShenBianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. With false, the call returns the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_doc_note5_shen_bian, parent, false);
    // A true flag with a null parent throws at addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocNote5ShenBianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so after a break it names the view that was not
    // found. For example, a layout without id_num passes the first six checks and then reports
    // id_num.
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
      EditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.id_num;
      EditText idNum = rootView.findViewById(id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_num_text;
      TextView idNumText = rootView.findViewById(id);
      if (idNumText == null) {
        break missingId;
      }

      id = R.id.litigant;
      EditText litigant = rootView.findViewById(id);
      if (litigant == null) {
        break missingId;
      }

      id = R.id.litigant_text;
      TextView litigantText = rootView.findViewById(id);
      if (litigantText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. A root that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new ActivityDocNote5ShenBianBinding((ConstraintLayout) rootView, address, addressText,
          back, date, dateText, guideline, idNum, idNumText, litigant, litigantText, submit, title);
    }
    // Converts the failing numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

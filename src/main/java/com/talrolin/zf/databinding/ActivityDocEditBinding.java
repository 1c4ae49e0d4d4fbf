/*
 * Gives typed, final references to the fifteen views of the activity_doc_edit layout: a back
 * ImageButton, a submit Button, the EditTexts serial and year, and eleven TextViews. Both inflate
 * overloads pass the inflated root to bind. bind resolves every id under it in a fixed order and
 * throws on the first absent view with its resource name. Only when all are found does it build
 * the holder; getRoot then yields the ConstraintLayout root.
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

public final class ActivityDocEditBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView docCase;

  @NonNull
  public final TextView docCaseText;

  @NonNull
  public final TextView litigant;

  @NonNull
  public final TextView litigantText;

  @NonNull
  public final TextView officer;

  @NonNull
  public final TextView officerText;

  @NonNull
  public final EditText serial;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText year;

  @NonNull
  public final TextView yearText;

  /**
   * Takes the views in the order bind looks them up, which is alphabetical by id name; bind is the
   * only caller, so no argument is null.
   */
  private ActivityDocEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView createdAt, @NonNull TextView createdAtText, @NonNull TextView docCase,
      @NonNull TextView docCaseText, @NonNull TextView litigant, @NonNull TextView litigantText,
      @NonNull TextView officer, @NonNull TextView officerText, @NonNull EditText serial,
      @NonNull TextView serialText, @NonNull Button submit, @NonNull TextView title,
      @NonNull EditText year, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.back = back;
    this.createdAt = createdAt;
    this.createdAtText = createdAtText;
    this.docCase = docCase;
    this.docCaseText = docCaseText;
    this.litigant = litigant;
    this.litigantText = litigantText;
    this.officer = officer;
    this.officerText = officerText;
    this.serial = serial;
    this.serialText = serialText;
    this.submit = submit;
    this.title = title;
    this.year = year;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own root, which bind needs;
    // parent only supplies layout params here. addView then attaches it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Fifteen lookups, each followed by a break on null; the break carries the failing id out
    // through the shared id variable rather than through a return value.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.<ImageButton>findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = rootView.<TextView>findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.created_at_text;
      TextView createdAtText = rootView.<TextView>findViewById(id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.doc_case;
      TextView docCase = rootView.<TextView>findViewById(id);
      if (docCase == null) {
        break missingId;
      }

      id = R.id.doc_case_text;
      TextView docCaseText = rootView.<TextView>findViewById(id);
      if (docCaseText == null) {
        break missingId;
      }

      id = R.id.litigant;
      TextView litigant = rootView.<TextView>findViewById(id);
      if (litigant == null) {
        break missingId;
      }

      id = R.id.litigant_text;
      TextView litigantText = rootView.<TextView>findViewById(id);
      if (litigantText == null) {
        break missingId;
      }

      id = R.id.officer;
      TextView officer = rootView.<TextView>findViewById(id);
      if (officer == null) {
        break missingId;
      }

      id = R.id.officer_text;
      TextView officerText = rootView.<TextView>findViewById(id);
      if (officerText == null) {
        break missingId;
      }

      // Looked up as an EditText; if another view type sat under this id, this assignment would
      // throw ClassCastException instead of the missing-view error.
      id = R.id.serial;
      EditText serial = rootView.<EditText>findViewById(id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = rootView.<TextView>findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.<Button>findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.<TextView>findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = rootView.<EditText>findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = rootView.<TextView>findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // All fifteen views were found; the root cast requires a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new ActivityDocEditBinding((ConstraintLayout) rootView, back, createdAt, createdAtText,
          docCase, docCaseText, litigant, litigantText, officer, officerText, serial, serialText,
          submit, title, year, yearText);
    }
    // Names only the first absent view in lookup order: if createdAt and year were both missing,
    // id still holds R.id.created_at and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

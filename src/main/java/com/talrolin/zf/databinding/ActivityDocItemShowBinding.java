/*
 * Binds the activity_doc_item_show layout to final fields. It holds a PDFView from the barteksc
 * pdfviewer library, a nested ConstraintLayout with the ID group, text views for del, edit, print,
 * refresh, tip, title and verify, and a back button. Both inflate paths produce the layout root
 * and hand it to bind. bind resolves the ten children by ID in declaration order and constructs
 * the binding only if all are found. The first absent ID ends the search and is reported in a
 * NullPointerException, so a renamed or removed view fails at binding time.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrolin.zf.R;

public final class ActivityDocItemShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edit;

  /**
   * A ConstraintLayout nested below the root and found by its own ID, so it is distinct from the
   * private rootView.
   */
  @NonNull
  public final ConstraintLayout group;

  /**
   * Only located here; nothing in this class loads a document into it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verify;

  private ActivityDocItemShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView del, @NonNull TextView edit, @NonNull ConstraintLayout group,
      @NonNull PDFView pdfView, @NonNull TextView print, @NonNull TextView refresh,
      @NonNull TextView tip, @NonNull TextView title, @NonNull TextView verify) {
    this.rootView = rootView;
    this.back = back;
    this.del = del;
    this.edit = edit;
    this.group = group;
    this.pdfView = pdfView;
    this.print = print;
    this.refresh = refresh;
    this.tip = tip;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given parent-derived layout parameters.
   */
  @NonNull
  public static ActivityDocItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws at addView. The inflater always gets false, so
   * bind receives the inflated root.
   */
  @NonNull
  public static ActivityDocItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doc_item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocItemShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, which is named in the error when it is missing
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.group;
      // The assignment expects a ConstraintLayout; a view of another type under this ID throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDocItemShowBinding((ConstraintLayout) rootView, back, del, edit, group,
          pdfView, print, refresh, tip, title, verify);
    }
    // For a layout lacking pdf_view, the message ends in com.talrolin.zf:id/pdf_view and the five
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four views of R.layout.activity_print_doc to final fields: an ImageButton, a PDFView from
 * the barteksc pdfviewer library, a Button and a TextView. inflate creates the tree and passes it
 * to bind. bind builds the object only when every ID resolves and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.talrolin.zf.R;

public final class ActivityPrintDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Button print;

  @NonNull
  public final TextView title;

  private ActivityPrintDocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull PDFView pdfView, @NonNull Button print, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.pdfView = pdfView;
    this.print = print;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached below only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintDocBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null with id still set to it. For example, if pdf_view is absent,
    // the error names it and print and title are never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // The generic lookup casts on assignment, so the view with this ID must be a PDFView or a
      // ClassCastException is thrown.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityPrintDocBinding((ConstraintLayout) rootView, back, pdfView, print, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_doc_note4_tao_lun layout, with one public final
 * field for each of the eighteen ids that bind looks up. Callers either use inflate, which
 * inflates the layout and passes the result to bind, or call bind directly on a view tree they
 * already hold. bind checks the ids in a fixed order and throws a NullPointerException that names
 * the first one it cannot find. Otherwise it hands every view to the private constructor, so an
 * instance exists only when all eighteen lookups succeeded.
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

/**
 * Holds no state beyond the view references set in the constructor, and nothing here changes them
 * afterwards.
 */
public final class ActivityDocNote4TaoLunBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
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
  public final EditText chuXi;

  @NonNull
  public final TextView chuXiText;

  @NonNull
  public final EditText date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText docReason;

  @NonNull
  public final TextView docReasonText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText huiBao;

  @NonNull
  public final TextView huiBaoText;

  @NonNull
  public final EditText litigant;

  @NonNull
  public final TextView litigantText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText zhuChi;

  @NonNull
  public final TextView zhuChiText;

  /**
   * Private, so bind is the only way in. The parameter order must match the argument list in
   * bind's return statement, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityDocNote4TaoLunBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView addressText, @NonNull ImageButton back,
      @NonNull EditText chuXi, @NonNull TextView chuXiText, @NonNull EditText date,
      @NonNull TextView dateText, @NonNull EditText docReason, @NonNull TextView docReasonText,
      @NonNull Guideline guideline, @NonNull EditText huiBao, @NonNull TextView huiBaoText,
      @NonNull EditText litigant, @NonNull TextView litigantText, @NonNull Button submit,
      @NonNull TextView title, @NonNull EditText zhuChi, @NonNull TextView zhuChiText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.back = back;
    this.chuXi = chuXi;
    this.chuXiText = chuXiText;
    this.date = date;
    this.dateText = dateText;
    this.docReason = docReason;
    this.docReasonText = docReasonText;
    this.guideline = guideline;
    this.huiBao = huiBao;
    this.huiBaoText = huiBaoText;
    this.litigant = litigant;
    this.litigantText = litigantText;
    this.submit = submit;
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
  public static ActivityDocNote4TaoLunBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocNote4TaoLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while passing false
    // makes inflate return the layout's own root rather than the parent. That keeps the value
    // handed to bind the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.activity_doc_note4_tao_lun, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws here. The root is
    // attached only after inflation, so bind still receives the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocNote4TaoLunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces one exception per view. Each step stores the id before calling
    // findViewById, so when a lookup returns null and the break jumps out, id still holds the id
    // that failed. For example, if chu_xi is absent, the earlier lookups succeed and the error
    // names chu_xi.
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

      id = R.id.chu_xi;
      EditText chuXi = rootView.findViewById(id);
      if (chuXi == null) {
        break missingId;
      }

      id = R.id.chu_xi_text;
      TextView chuXiText = rootView.findViewById(id);
      if (chuXiText == null) {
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

      id = R.id.doc_reason;
      EditText docReason = rootView.findViewById(id);
      if (docReason == null) {
        break missingId;
      }

      id = R.id.doc_reason_text;
      TextView docReasonText = rootView.findViewById(id);
      if (docReasonText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hui_bao;
      EditText huiBao = rootView.findViewById(id);
      if (huiBao == null) {
        break missingId;
      }

      id = R.id.hui_bao_text;
      TextView huiBaoText = rootView.findViewById(id);
      if (huiBaoText == null) {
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

      // Reached only after every lookup returned a non-null view. A view found under the right id
      // but with a different class fails at its own assignment with a ClassCastException, not
      // here.
      return new ActivityDocNote4TaoLunBinding((ConstraintLayout) rootView, address, addressText,
          back, chuXi, chuXiText, date, dateText, docReason, docReasonText, guideline, huiBao,
          huiBaoText, litigant, litigantText, submit, title, zhuChi, zhuChiText);
    }
    // Turns the numeric id into its resource name for a readable message. This relies on the id
    // belonging to this package's resources, which holds for every R.id value used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

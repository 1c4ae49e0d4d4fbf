/*
 * Inflates activity_build180_jie_an_bao_gao and exposes its twenty-four child views that have ids
 * as final typed fields, next to the ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves each id with findViewById in a fixed order and calls the private constructor only
 * afterwards, so an instance never exists with a missing view. If any lookup returns null, bind
 * throws a NullPointerException carrying the resource name of the first id that failed. Callers
 * use getRoot as the view to show and the fields to read or change the individual views.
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

public final class ActivityBuild180JieAnBaoGaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  /**
   * Bound as an EditText, while date above is a plain TextView. They come from different ids,
   * doc_date and date.
   */
  @NonNull
  public final EditText docDate;

  @NonNull
  public final TextView docDateText;

  @NonNull
  public final EditText docName;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final EditText faResult;

  @NonNull
  public final TextView faResultText;

  @NonNull
  public final EditText faType;

  @NonNull
  public final TextView faTypeText;

  @NonNull
  public final EditText result;

  @NonNull
  public final TextView resultText;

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
  public final EditText typeName;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final EditText typeResult;

  @NonNull
  public final TextView typeResultText;

  @NonNull
  public final TextView typeText;

  /**
   * Unlike every other field ending in Text here, this one has no field with the same stem beside
   * it.
   */
  @NonNull
  public final TextView typeTipText;

  /**
   * Parameters follow the same order in which bind passes them. Most are TextView or EditText, so
   * swapping two of the same type would still compile and would bind the wrong views.
   */
  private ActivityBuild180JieAnBaoGaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView dateText,
      @NonNull EditText docDate, @NonNull TextView docDateText, @NonNull EditText docName,
      @NonNull TextView docNameText, @NonNull EditText faResult, @NonNull TextView faResultText,
      @NonNull EditText faType, @NonNull TextView faTypeText, @NonNull EditText result,
      @NonNull TextView resultText, @NonNull Button submit, @NonNull TextView tag,
      @NonNull TextView tagText, @NonNull TextView title, @NonNull EditText type,
      @NonNull EditText typeName, @NonNull TextView typeNameText, @NonNull EditText typeResult,
      @NonNull TextView typeResultText, @NonNull TextView typeText, @NonNull TextView typeTipText) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.dateText = dateText;
    this.docDate = docDate;
    this.docDateText = docDateText;
    this.docName = docName;
    this.docNameText = docNameText;
    this.faResult = faResult;
    this.faResultText = faResultText;
    this.faType = faType;
    this.faTypeText = faTypeText;
    this.result = result;
    this.resultText = resultText;
    this.submit = submit;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
    this.type = type;
    this.typeName = typeName;
    this.typeNameText = typeNameText;
    this.typeResult = typeResult;
    this.typeResultText = typeResultText;
    this.typeText = typeText;
    this.typeTipText = typeTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuild180JieAnBaoGaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root. Because the parent is null, the inflated root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuild180JieAnBaoGaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag says. Passing true would make inflate return the
    // parent, and bind would then look for ids inside the parent and cast it.
    View root = inflater.inflate(R.layout.activity_build180_jie_an_bao_gao, parent, false);
    // Attaching is a separate step. A true flag with a null parent fails on this call, since
    // addView is invoked on the parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuild180JieAnBaoGaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run alphabetically by id. A layout missing both doc_name and type reports doc_name,
    // because the block exits at the first null and type is never tried.
    missingId: {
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

      id = R.id.doc_date;
      EditText docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      id = R.id.doc_date_text;
      TextView docDateText = rootView.findViewById(id);
      if (docDateText == null) {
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

      id = R.id.fa_result;
      EditText faResult = rootView.findViewById(id);
      if (faResult == null) {
        break missingId;
      }

      id = R.id.fa_result_text;
      TextView faResultText = rootView.findViewById(id);
      if (faResultText == null) {
        break missingId;
      }

      id = R.id.fa_type;
      EditText faType = rootView.findViewById(id);
      if (faType == null) {
        break missingId;
      }

      id = R.id.fa_type_text;
      TextView faTypeText = rootView.findViewById(id);
      if (faTypeText == null) {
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

      id = R.id.type_name;
      EditText typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_name_text;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      id = R.id.type_result;
      EditText typeResult = rootView.findViewById(id);
      if (typeResult == null) {
        break missingId;
      }

      id = R.id.type_result_text;
      TextView typeResultText = rootView.findViewById(id);
      if (typeResultText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.type_tip_text;
      TextView typeTipText = rootView.findViewById(id);
      if (typeTipText == null) {
        break missingId;
      }

      // Reached only after all twenty-four checks pass. The ConstraintLayout cast requires the
      // layout's root element to be of that class and throws ClassCastException otherwise.
      return new ActivityBuild180JieAnBaoGaoBinding((ConstraintLayout) rootView, back, date,
          dateText, docDate, docDateText, docName, docNameText, faResult, faResultText, faType,
          faTypeText, result, resultText, submit, tag, tagText, title, type, typeName, typeNameText,
          typeResult, typeResultText, typeText, typeTipText);
    }
    // Resolves the id that was last assigned before the break, so the message names the layout
    // entry instead of an integer. getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so no caller ever receives a binding whose @NonNull fields are
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

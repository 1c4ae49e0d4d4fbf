/*
 * Collects the three inputs a new document record needs (a litigant, one or more officers and a
 * case type) and posts them to the create endpoint. The litigant and officer choosers run as
 * separate activities and hand their picks back through fields on the MyApp application object,
 * which onResume reads and clears. The case type comes from a list dialog filled from DocFactory.
 * On success the new record's id goes to DocShowActivity and this screen closes.
 */
package com.talrolin.zf.doc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.format.DocOfficerFormat;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.databinding.ActivityDocCreateBinding;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class DocCreateActivity extends BaseActivity {


  private final Context context = this;
  private ActivityDocCreateBinding bindView;
  private MyApp app;
  private List<DocOfficer> officers;
  private List<FilterData> docCaseData;
  private Litigant litigant;
  /**
   * -1 means no case type has been picked yet, and submit refuses any negative value.
   */
  private int doc_case = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    bindView = ActivityDocCreateBinding.inflate(getLayoutInflater());
    setContentView(bindView.getRoot());

    initView();
  }


  private void initView() {
    app = (MyApp) getApplication();
    docCaseData = DocFactory.getDocCaseData();

    bindView.back.setOnClickListener(v -> {
      finish();
    });


    bindView.litigant.setOnClickListener(v -> {
      startActivity(new Intent(context, LitigantChoiceActivity.class));
    });


    bindView.officer.setOnClickListener(v -> {

      // The current selection is put into the shared field before the chooser opens. If it is
      // still there when this screen resumes, onResume reads the same list back.
      if (officers != null) {
        app.officers = officers;
      }
      startActivity(new Intent(context, DocOfficerChoiceActivity.class));
    });

    bindView.docCase.setOnClickListener(v -> {
      showDocCaseDialog();
    });


    bindView.submit.setOnClickListener(v -> {

      // Checks run in this order and stop at the first gap, so each tap shows at most one hint
      // toast.
      if (litigant == null) {
        ToastUtils.show(R.string.doc_litigant_hint);
        return;
      }

      if (officers == null || officers.size() == 0) {
        ToastUtils.show(R.string.doc_officer_hint);
        return;
      }

      if (doc_case < 0) {
        ToastUtils.show(R.string.doc_case_hint);
        return;
      }

      submitData();
    });

  }


  private void showDocCaseDialog() {
    List<JDialogItem> dialogItems = new ArrayList<>();

    for (FilterData docCaseDatum : docCaseData) {
      dialogItems.add(new JDialogItem(docCaseDatum.text));
    }

    JListDialog dialog = new JListDialog(context);
    dialog.setData(dialogItems);
    dialog.setTextBold();
    dialog.onItemClick((int position) -> {
      // The tapped position indexes docCaseData directly, because the dialog items were added in
      // the same order. What is stored is the entry's id, not the position.
      doc_case = docCaseData.get(position).id;
      bindView.docCase.setText(docCaseData.get(position).text);
    });

    dialog.show();
  }


  /**
   * Expects litigant to be set and officers to be non-empty, which the submit listener checks
   * before calling.
   */
  public void submitData() {

    showLoading();

    // Each officer becomes its own indexed form field: officers with ids 7 and 12 give
    // officer[0]=7 and officer[1]=12.
    Map<String, String> map = new HashMap<>();
    Integer officerTotal = officers.size();
    for (int i = 0; i < officerTotal; i++) {
      Integer officerId = officers.get(i).id;

      map.put("officer[" + i + "]", String.valueOf(officerId));
    }

    // RxLife.toMain delivers the result on the main thread and ties the request to this activity's
    // lifecycle.
    RxHttp.postForm(Url.DOC_CREATE)
        .add("doc_case", doc_case)
        .add("litigant_id", litigant.id)
        .addAll(map)
        .asResponse(DocArchives.class)
        .to(RxLife.toMain(this))
        .subscribe(mData -> {
          hideLoading();
          Intent intent = new Intent(context, DocShowActivity.class);
          intent.putExtra("doc_id", mData.id);
          startActivity(intent);
          // Finishing means Back from the document view does not return to a form that was already
          // submitted.
          finish();
        }, error -> {
          hideLoading();
          NetError.showErrorMsg(context, error);
        });

  }


  @Override
  protected void onResume() {
    super.onResume();

    // Only one handoff is taken per resume. A waiting litigant is consumed and the method returns,
    // so officers left in the shared field are picked up on a later resume. Each field is cleared
    // right after it is read so a stale pick is not applied again.
    if (app.litigant != null) {
      litigant = app.litigant;
      app.litigant = null;
      bindView.litigant.setText(LitigantFormat.getText(litigant));
      return;
    }

    if (app.officers != null) {
      officers = app.officers;
      app.officers = null;
      bindView.officer.setText(DocOfficerFormat.getText(officers));
    }

  }

}

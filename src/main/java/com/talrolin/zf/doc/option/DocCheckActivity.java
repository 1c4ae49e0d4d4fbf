/*
 * Edits a document's check result. Reason and result are prefilled from the shared `app.docData`,
 * and a hint can be picked on another screen, which returns it through `app.checkHint`. onResume
 * applies that hint and clears it. Submitting posts doc_id, hint_id, the required reason and an
 * optional result. On success it opens the document view for the same id and closes.
 */
package com.talrolin.zf.doc.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.data.hint.check.HintCheckListActivity;
import com.talrolin.zf.databinding.ActivityDocCheckBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class DocCheckActivity extends BaseActivity {
    private final Context context = this;

    private ActivityDocCheckBinding bindView;
    private MyApp app;
    private int docId;
    /**
     * Stays 0 unless an existing check or a picked hint supplies an id.
     */
    private int hintId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocCheckBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    // 初始化界面
    private void initView() {
        // Falls back to 0 when the launching intent has no doc_id extra.
        docId = getIntent().getIntExtra("doc_id", 0);
        app = (MyApp) getApplication();
        if (app.docData!=null) {
            // The submit button is made visible only when docData.auth is true; otherwise it keeps
            // its layout default.
            if (app.docData.auth) bindView.submit.setVisibility(View.VISIBLE);
            bindView.reason.setText(app.docData.docArchives.doc_reason);

            if (app.docData.docCheck!=null) {
                hintId = app.docData.docCheck.hint_id;
                bindView.result.setText(app.docData.docCheck.check_result);
            }
        }

        bindView.back.setOnClickListener(v -> finish());
        bindView.hintChoice.setOnClickListener(v -> {
            Intent intent = new Intent(context, HintCheckListActivity.class);
            // Opens the hint list with action 1; the picked hint comes back through
            // `app.checkHint`, not through an activity result.
            intent.putExtra("action", 1);
            startActivity(intent);
        });
        bindView.submit.setOnClickListener(v -> {
            // The reason is required; the result field is optional and checked only in submitData.
            if (TextUtils.isEmpty(bindView.reason.getText())) {
                String tip = getResources().getString(R.string.doc_reason) +
                        getResources().getString(R.string.tip_must_have_text);
                ToastUtils.show(tip);
                return;
            }
            submitData();
        });
    }

    // 提交检查结果
    public void submitData() {
        showLoading();

        Map<String, String> options = new HashMap<>();
        // check_result is added only when non-empty, so a blank result leaves the field out of the
        // request.
        if (!TextUtils.isEmpty(bindView.result.getText())) options.put("check_result", bindView.result.getText().toString().trim());

        RxHttp.postForm(Url.DOC_CHECK_RESULT)
                .add("doc_id", docId)
                .add("hint_id", hintId)
                .add("doc_reason", bindView.reason.getText().toString().trim())
                .addAll(options)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideLoading();
                    ToastUtils.show(data);

                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    // The loading indicator is hidden on both the success and the error path, so a
                    // failed request does not leave it showing.
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picked hint overwrites hint id, reason and result, even if they were edited; it is
        // cleared so later resumes do not apply it again.
        if (app.checkHint!=null) {
            hintId = app.checkHint.id;
            bindView.reason.setText(app.checkHint.name);
            bindView.result.setText(app.checkHint.check_tip);
            app.checkHint = null;
        }
    }


}

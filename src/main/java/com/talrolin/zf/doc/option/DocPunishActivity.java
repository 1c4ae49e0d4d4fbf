/*
 * Lets the user edit a case's punishment text and two law-reference texts, then posts them with
 * doc_id to DOC_CHECK_PUNISH. The fields are pre-filled from app.docData.docCheck, and if hint_id
 * is positive, punishment hints are fetched and listed. Law text comes from LawDirectoryActivity:
 * choice records which field asked for it, and when this activity receives a new intent,
 * checkLawsData copies the picked laws from app.laws into that field. After a successful submit,
 * the activity opens the case screen and finishes.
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
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.model.PunishHint;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.data.law.LawDirectoryActivity;
import com.talrolin.zf.databinding.ActivityDocPunishBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocPunishActivity extends BaseInputActivity {
    private final Context context = this;
    private ActivityDocPunishBinding bindView;
    private MyApp app;
    /**
     * Read from the launching intent, where a missing value gives 0, and sent with the submit as
     * it stands.
     */
    private int docId;
    /**
     * 0 means the law-check field asked for law text and 1 means the law-punish field did. It is
     * set before the directory opens and read when the selection comes back.
     */
    private int choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocPunishBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The law picker's result comes back through onNewIntent on this same instance, with the
        // picked items left in app.laws.
        checkLawsData();
    }

    private void initView() {
        docId = getIntent().getIntExtra("doc_id", 0);
        app = (MyApp) getApplication();
        if (app.docData != null) {
            // The submit button is made visible only when the user has auth.
            if (app.docData.auth) {
                bindView.submit.setVisibility(View.VISIBLE);
            }
            if (app.docData.docCheck != null) {
                bindView.punish.setText(app.docData.docCheck.punishment);
                bindView.lawCheck.setText(app.docData.docCheck.law_check);
                bindView.lawPunish.setText(app.docData.docCheck.law_punish);
                if (app.docData.docCheck.hint_id > 0) {
                    getPunishHint();
                }
            }
        }

        // 返回
        bindView.back.setOnClickListener(view -> finish());

        // 选择法律元数据
        bindView.lawCheckChoice.setOnClickListener(view -> {
            choice = 0;
            DBCache.setLawsChoice(16);
            startActivity(new Intent(context, LawDirectoryActivity.class));
        });
        bindView.lawPunishChoice.setOnClickListener(view -> {
            choice = 1;
            DBCache.setLawsChoice(16);
            startActivity(new Intent(context, LawDirectoryActivity.class));
        });

        // 提交
        bindView.submit.setOnClickListener(view -> {
            // All three fields must be non-empty, and they are checked in order: punishment, law
            // check, law punish. The toast names the first empty one. Text made only of spaces
            // passes this check but is trimmed before it is sent.
            if (TextUtils.isEmpty(bindView.punish.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_punish) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            if (TextUtils.isEmpty(bindView.lawCheck.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_law_check) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            if (TextUtils.isEmpty(bindView.lawPunish.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_law_punish) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            submitData();
        });
    }

    /**
     * 法律元数据的数据操作
     */
    private void checkLawsData() {
        if (app.laws != null) {
            StringBuilder text = new StringBuilder();
            // A single law is inserted as plain text. Several laws become numbered lines in index
            // order, for example "1、A\n2、B", and the trim removes the trailing newline.
            if (app.laws.size() == 1) {
                text.append(app.laws.valueAt(0).text);
            } else {
                for (int i = 0; i < app.laws.size(); i++) {
                    Laws laws = app.laws.valueAt(i);
                    text.append(i + 1).append("、").append(laws.text).append("\n");
                }
            }
            String lawsText = text.toString().trim();
            // Clearing app.laws means a later new intent with no fresh selection leaves both
            // fields unchanged.
            app.laws = null;

            if (choice == 0) {
                bindView.lawCheck.setText(lawsText);
            } else {
                bindView.lawPunish.setText(lawsText);
            }
        }
    }

    /**
     * 提交数据
     */
    public void submitData() {
        // The loading indicator is hidden in both the success and the error callback.
        showLoading();
        RxHttp.postForm(Url.DOC_CHECK_PUNISH)
                .add("doc_id", docId)
                .add("punishment", bindView.punish.getText().toString().trim())
                .add("law_check", bindView.lawCheck.getText().toString().trim())
                .add("law_punish", bindView.lawPunish.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(result -> {
                    hideLoading();
                    ToastUtils.show(result);
                    // After the server confirms, the case screen opens for the same doc_id and
                    // this activity closes.
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    /**
     * 获取处罚提示内容
     */
    private void getPunishHint() {
        RxHttp.postForm(Url.HINT_CHECK_ITEMS)
                .add("check_id", app.docData.docCheck.hint_id)
                .asResponseList(PunishHint.class)
                .to(RxLife.toMain(this))
                .subscribe(hints -> {
                    // Hints are numbered from 1. Each one adds a line with its type and then a
                    // line with its text, and the trim drops the final newline. An empty list
                    // leaves only the header line.
                    int i = 1;
                    StringBuilder text = new StringBuilder("处罚裁量提示：\n");
                    for (PunishHint hint : hints) {
                        text.append(i++).append("、").append(hint.type).append("\n");
                        text.append(hint.text).append("\n");
                    }
                    bindView.punishHint.setText(text.toString().trim());
                }, err -> NetError.showErrorMsg(context, err));
    }
}

/*
 * Collects a new check hint, made of a required reason plus optional check, according and punish
 * text, and posts it under the tag the screen was opened with. Each law picker records which field
 * should receive the selection and then opens the law directory. Chosen laws come back through the
 * shared MyApp.laws field, which checkLawsData formats, writes into that field and clears when the
 * activity gets a new intent. A successful post toasts the server reply and closes the screen.
 */
package com.talrolin.zf.data.hint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.data.law.LawDirectoryActivity;
import com.talrolin.zf.databinding.ActivityHintCheckAddBinding;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;

import rxhttp.RxHttp;

public class HintCheckAddActivity extends BaseInputActivity {

    private final Context context = this;
    private ActivityHintCheckAddBinding bindView;
    private MyApp app;
    /**
     * Tag sent with the new hint, read from the intent extra and 0 when absent.
     */
    private int tag = 0;
    /**
     * Target for picked laws: 0 means the according field and 1 means the punish field. It is set
     * by the picker buttons before leaving the screen.
     */
    private int choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintCheckAddBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Picked laws are read only here, on a new intent, not on resume.
        checkLawsData();
    }

    private void checkLawsData() {
        if (app.laws != null) {
            StringBuilder str = new StringBuilder();
            // A single law is written bare, while several are numbered. For example, texts A and B
            // become 1、A and 2、B on separate lines, with the trailing newline trimmed.
            if (app.laws.size() == 1) {
                str.append(app.laws.valueAt(0).text);
            }
            else {
                for (int i = 0 ; i < app.laws.size() ; i++) {
                    Laws thisLaw = app.laws.valueAt(i);
                    str.append(i + 1).append("、").append(thisLaw.text).append("\n");
                }
            }

            String law = str.toString().trim();
            // Clearing the shared field consumes the selection so the same laws are not applied
            // again on a later call.
            app.laws = null;
            if (choice == 0) {
                bindView.according.setText(law);
            }
            else {
                bindView.punish.setText(law);
            }
        }
    }

    private void initView() {
        tag = getIntent().getIntExtra("tag", 0);
        app = (MyApp) getApplication();

        bindView.back.setOnClickListener(view -> {
            finish();
        });

        bindView.accordingChoice.setOnClickListener(view -> {
            choice = 0;
            DBCache.setLawsChoice(11);
            startActivity(new Intent(context, LawDirectoryActivity.class));
        });

        bindView.punishChoice.setOnClickListener(view -> {
            choice = 1;
            DBCache.setLawsChoice(11);
            startActivity(new Intent(context, LawDirectoryActivity.class));
        });

        bindView.submit.setOnClickListener(view -> {
            // Only the reason is required; when it is empty a toast is shown and nothing is sent.
            if (TextUtils.isEmpty(bindView.reason.getText())) {
                ToastUtils.show(getResources().getString(R.string.hint_check_add_reason) +
                        getResources().getString(R.string.tip_must_have_text));
            }
            else {
                submitData();
            }
        });
    }

    /**
     * Optional fields are added only when non-empty, so a blank field is left out of the form
     * rather than sent empty.
     */
    private void submitData() {
        showLoading();

        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(bindView.check.getText())) {
            param.put("check_tip", bindView.check.getText().toString());
        }

        if (!TextUtils.isEmpty(bindView.according.getText())) {
            param.put("according_tip", bindView.according.getText().toString());
        }

        if (!TextUtils.isEmpty(bindView.punish.getText())) {
            param.put("punish_tip", bindView.punish.getText().toString());
        }

        // On success the server's reply is toasted and the screen closes. On failure the loading
        // indicator is hidden and the input stays for another try.
        RxHttp.postForm(Url.HINT_CHECK_STORE)
                .add("tag", tag)
                .add("name", bindView.reason.getText().toString().trim())
                .addAll(param)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(r -> {
                    hideLoading();
                    ToastUtils.show(r);
                    finish();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

}

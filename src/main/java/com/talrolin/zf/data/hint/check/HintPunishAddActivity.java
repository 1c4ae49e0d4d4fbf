/*
 * Form for adding one punishment entry under a check item. The caller passes check_id, the user
 * fills in a required type and an optional text, and submit posts them to the add endpoint. On
 * success the server's message is toasted and the screen finishes. That returns to
 * HintCheckShowActivity, whose onResume reloads the list.
 */
package com.talrolin.zf.data.hint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityHintPunishAddBinding;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class HintPunishAddActivity extends BaseInputActivity {
    private final Context context = this;
    private ActivityHintPunishAddBinding bindView;
    private int check_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintPunishAddBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the caller set no check_id, and that 0 is then posted as is.
        check_id = intent.getIntExtra("check_id", 0);
        bindView.back.setOnClickListener(v -> finish());
        bindView.submit.setOnClickListener(v -> {
            // Type is required. An empty field shows a toast built from two string resources and
            // stops before any request or loading indicator.
            if (TextUtils.isEmpty(bindView.type.getText())) {
                ToastUtils.show(getResources().getString(R.string.hint_punish_type) +
                        getResources().getString(R.string.tip_must_have_text));
                return;
            }
            submitData();
        });
    }

    private void submitData() {
        showLoading();
        Map<String, String> requestData = new HashMap<>();
        // text is added only when non-empty, so the request omits the key altogether instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(bindView.text.getText())) {
            requestData.put("text", bindView.text.getText().toString());
        }
        RxHttp.postForm(Url.HINT_CHECK_ITEMS_ADD)
                .add("check_id", check_id)
                .add("type", bindView.type.getText().toString().trim())
                .addAll(requestData)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                            hideLoading();
                            ToastUtils.show(msg);
                            finish();
                        },
                        error -> {
                            hideLoading();
                            NetError.showErrorMsg(context, error);
                        });
    }
}

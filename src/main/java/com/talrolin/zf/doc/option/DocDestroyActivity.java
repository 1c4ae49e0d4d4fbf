/*
 * Confirms deletion of one document. It posts the document id to the destroy endpoint and shows
 * the server's message. On success it opens the home screen and closes itself; on failure it hides
 * loading, shows the error and stays open.
 */
package com.talrolin.zf.doc.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocDestroyBinding;
import com.talrolin.zf.home.HomeActivity;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocDestroyActivity extends BaseActivity {
    private final Context context = this;

    private ActivityDocDestroyBinding bindView;
    private int docId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocDestroyBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    // 初始化界面
    private void initView() {
        // Defaults to 0 when the intent carries no doc_id.
        docId = getIntent().getIntExtra("doc_id", 0);

        bindView.back.setOnClickListener(v -> finish());
        bindView.confirm.setOnClickListener(v -> delData());
    }

    // 删除档案
    private void delData() {
        showLoading();
        RxHttp.postForm(Url.DOC_DESTROY)
                .add("doc_id", docId)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideLoading();
                    ToastUtils.show(data);

                    // After deletion the user is sent home instead of back to screens for the
                    // deleted document.
                    Intent intent = new Intent(context, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

}

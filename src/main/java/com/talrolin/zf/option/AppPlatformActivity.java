/*
 * Shows an explanation screen with two actions: the back button closes it, and the scan button
 * opens ScanCodeActivity.
 */
package com.talrolin.zf.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.ScanCodeActivity;
import com.talrolin.zf.databinding.ActivityAppPlatformBinding;

/**
 * 数据平台：扫码登录网页平台的说明
 */
public class AppPlatformActivity extends BaseActivity {

    private final Context context = this;
    private ActivityAppPlatformBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppPlatformBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        bindView.back.setOnClickListener(v -> finish());
        // context is the activity itself, held in a field so the click lambda can build the Intent
        // with it.
        bindView.scan.setOnClickListener(v -> startActivity(new Intent(context, ScanCodeActivity.class)));
    }
}

/*
 * Gives two printing shortcuts: one opens the system print settings and the other searches an app
 * market for a print service plugin. Both intents go through openIntent, so a device with nothing
 * to handle them gets a toast instead of a crash.
 */
package com.talrolin.zf.option;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityAppPrintHelpBinding;

/**
 * 打印帮助：安装打印服务插件、打开系统打印设置
 */
public class AppPrintHelpActivity extends BaseActivity {

    private ActivityAppPrintHelpBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppPrintHelpBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.setting.setOnClickListener(v -> openIntent(new Intent(Settings.ACTION_PRINT_SETTINGS)));

        // 在应用市场中搜索打印服务插件
        bindView.download.setOnClickListener(v -> openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode("打印服务插件")))));
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app resolves the intent,
     * for example a device with no app for the market: scheme. Catching it keeps this screen open
     * and tells the user.
     */
    private void openIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到可打开的应用");
        }
    }
}

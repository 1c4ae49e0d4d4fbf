/*
 * Displays the installed app's name and version, opens the user agreement or privacy policy in
 * BaseWebActivity, and asks the server for a newer build. initView reads the installed version
 * code into versionCode once. checkUpdate later compares the server's version_code against that
 * value and shows either an info dialog with the server's notes or a toast.
 */
package com.talrolin.zf.option;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.pm.PackageInfoCompat;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JInfoDialog;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.extra.AppUpdate;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.databinding.ActivityAppVersionBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

/**
 * 版本信息：当前版本、检查更新、用户协议与隐私政策
 */
public class AppVersionActivity extends BaseActivity {

    private final Context context = this;
    private ActivityAppVersionBinding bindView;
    /**
     * Stays 0 if the package lookup fails, in which case any positive server version code is
     * treated as newer.
     */
    private long versionCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppVersionBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.appName.setText(R.string.app_name);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode returns the full long version code, so it compares directly with
            // the server's version_code.
            versionCode = PackageInfoCompat.getLongVersionCode(info);
            bindView.appVersion.setText("当前版本：" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        bindView.appUserProtocol.setOnClickListener(v -> {
            // Both links open BaseWebActivity and pass the page address in the "url" extra.
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.APP_PROTOCOL);
            startActivity(intent);
        });
        bindView.appUserPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.APP_PRIVACY);
            startActivity(intent);
        });
        bindView.appUpdate.setOnClickListener(v -> checkUpdate());
    }

    /**
     * 检查更新：服务端版本号大于当前版本号时显示更新说明
     */
    @SuppressLint("CheckResult")
    private void checkUpdate() {
        showLoading();
        // RxLife.toMain delivers the answer on the main thread and ties the subscription to this
        // activity's lifecycle. hideLoading runs in both the success and the error branch, so the
        // loading indicator is dismissed either way.
        RxHttp.postForm(Url.APP_VERSION)
                .asResponse(AppUpdate.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideLoading();
                    // The check is strictly greater than: a server code of 12 against an installed
                    // 12 gives the toast, and 13 opens the dialog. The dialog only shows the
                    // version and notes.
                    if (data.version_code > versionCode) {
                        JInfoDialog dialog = new JInfoDialog(context);
                        dialog.setTitle("发现新版本 " + data.version);
                        dialog.setText(data.msg);
                        dialog.show();
                    } else {
                        ToastUtils.show("当前已是最新版本");
                    }
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }
}

/*
 * Settings screen that opens four sub-screens, clears caches and logs out after a confirmation
 * dialog. Clearing the cache is split between the main thread and a worker thread. Logout wipes
 * the stored user and cache data, then starts over at login in a fresh task.
 */
package com.talrolin.zf.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityAppOptionBinding;
import com.talrolin.zf.option.auth.LoginActivity;

import java.io.File;

/**
 * 设置
 */
public class AppOptionActivity extends BaseActivity {

    private final Context context = this;
    private ActivityAppOptionBinding bindView;
    private JConfirmDialog jConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppOptionBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.general.setOnClickListener(v -> startActivity(new Intent(context, OptionGeneralActivity.class)));
        bindView.govTag.setOnClickListener(v -> startActivity(new Intent(context, OptionGovTagActivity.class)));
        bindView.privacy.setOnClickListener(v -> startActivity(new Intent(context, OptionPrivacyActivity.class)));
        bindView.version.setOnClickListener(v -> startActivity(new Intent(context, AppVersionActivity.class)));

        bindView.clearCache.setOnClickListener(v -> clearCache());
        bindView.appLogout.setOnClickListener(v -> logoutDialog());
    }

    /**
     * 清除缓存：缓存目录（下载的文书 PDF 等）和 Glide 图片缓存
     */
    private void clearCache() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the work is
        // split between this line and the worker thread below.
        Glide.get(context).clearMemory();
        new Thread(() -> {
            Glide.get(context).clearDiskCache();
            deleteChildren(getCacheDir());
            deleteChildren(getExternalCacheDir());
            // The toast goes through runOnUiThread because this code runs on the worker thread.
            runOnUiThread(() -> ToastUtils.show("缓存已清除"));
        }).start();
    }

    /**
     * Empties dir depth first but keeps dir itself. A null dir or a null listFiles result, which
     * comes from a non-directory or an I/O error, ends that branch quietly.
     */
    private void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete fails on a directory that is not empty.
                deleteChildren(file);
            }
            file.delete();
        }
    }

    private void logoutDialog() {
        // Closes a dialog left from an earlier tap, so only one is open at a time.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle("退出登录");
        jConfirmDialog.setText("确定退出当前账号吗？");
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void closeClick() {
            }

            @Override
            public void confirmClick() {
                logout();
            }
        });
        jConfirmDialog.show();
    }

    private void logout() {
        DBUser.clear();
        DBCache.clear();

        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // screens from the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

/*
 * Base activity the other screens extend. On creation it colours the status bar, and it picks dark
 * or light status-bar text from the current night-mode flag. It owns one loading dialog:
 * showLoading opens it, setLoadingTip changes its label, and hideLoading or onDestroy closes it.
 * Every request for resources also sets the font scale to the value stored through DBOption.
 */
package com.talrolin.zf.component;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBOption;

public class BaseActivity extends AppCompatActivity {
    /**
     * The single loading dialog, null whenever none is shown; hideLoading relies on that null so
     * it can be called any number of times.
     */
    private AlertDialog dialog;
    private TextView loadingTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionBar();
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_top_bar)
                .statusBarDarkFont(isDayMode())
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Any dialog still open is dismissed first, so repeated calls never stack two dialogs.
     */
    protected void showLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // 获取加载布局视图
        View view = LayoutInflater.from(this).inflate(R.layout.view_loading, null);
        // Kept so setLoadingTip can change the text after the dialog is already on screen.
        loadingTip = view.findViewById(R.id.tip);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.RoundedDialogStyle);  // 加载带圆角的Dialog样式
        dialog = builder.setView(view)
                .setCancelable(true)
                .show();
    }

    protected void setLoadingTip(String s) {
        // The label changes only while the dialog is showing, so call this after showLoading.
        if (dialog.isShowing() && loadingTip != null) {
            loadingTip.setText(s);
        }
    }

    protected void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The mask keeps only the night bits, so an undefined night setting also returns false here.
     */
    protected boolean isDayMode() {
        // 当前是否为日间模式
        int mNightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mNightModeFlags == Configuration.UI_MODE_NIGHT_NO;
    }

    @Override
    public Resources getResources() {   //恢复屏幕字体大小：此方法用于解决用户在app内更改了字体大小后页面重建后字体仍然无效的问题
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        float setting_font = DBOption.getFontScale();
        // The configuration is rewritten only when the scales differ, e.g. a system scale of 1.0
        // against a stored 1.15.
        if (configuration.fontScale != setting_font) {
            configuration.fontScale = setting_font;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open so it is not left attached to a finished activity.
        hideLoading();
    }
}

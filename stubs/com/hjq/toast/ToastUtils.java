/*
 * Stand-in for Toaster / ToastUtils (com.hjq.toast), not served by Maven Central:
 * only the members this app calls.
 */
package com.hjq.toast;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/** 短时 Toast，须先在 Application 中 init，在主线程调用 */
public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(@StringRes int resId) {
        show(requireApplication().getResources().getText(resId));
    }

    /** 空文本不显示 */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Must be called on the main thread here; Toaster also accepts calls from other threads.
        Toast.makeText(requireApplication(), text, Toast.LENGTH_SHORT).show();
    }

    private static Application requireApplication() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        return application;
    }
}

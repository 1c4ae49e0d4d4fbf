/*
 * Maps a network failure to a toast, and for two auth error codes also opens the login screen. The
 * error code comes from parsing the exception's localized message as an integer. Any exception
 * without a numeric message therefore falls back to the generic network-break tip. Only HTTP
 * status errors and parse errors get specific handling.
 */
package com.talrolin.zf.base.util;

import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.factory.ErrorCode;
import com.talrolin.zf.option.auth.LoginActivity;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class NetError {

    public static void showErrorMsg(Context context, Throwable ex) {
        if (ex == null) {
            ToastUtils.show(context.getResources().getText(R.string.tip_net_break));
            return;
        }
        int code = -1;
        String msg = null;

        String code_str = ex.getLocalizedMessage();

        if (code_str != null && !code_str.equals("")) {
            try {
                code = Integer.parseInt(code_str);
            } catch (NumberFormatException e) {
                code = -1;
            }
        }
        msg = ex.getMessage();

        // Example: a message of "timeout" fails parsing, code stays -1, and the network-break tip
        // is shown.
        if (code == -1 || msg == null) {
            ToastUtils.show(R.string.tip_net_break);
            return;
        }
        if (ex instanceof HttpStatusCodeException) {
            if (code == 503) {
                ToastUtils.show(R.string.tip_net_maintenance);
            } else {
                ToastUtils.show(R.string.tip_net_break);
            }
        } else if (ex instanceof ParseException) {
            if (code == ErrorCode.AUTH_FAIL) {
                ToastUtils.show(R.string.tip_auth_fail);
                context.startActivity(new Intent(context, LoginActivity.class));
            } else if (code == ErrorCode.AUTH_REPEAT) {
                ToastUtils.show(R.string.tip_auth_repeat);

                // In the repeat-login case the stored user is cleared before login opens, unlike
                // the plain auth failure above.
                DBUser.clear();
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                // An empty server message shows no toast at all.
                if (!msg.equals("")) {
                    ToastUtils.show(msg);
                }
            }
        } else {
            ToastUtils.show(R.string.tip_auth_fail);
        }

    }
}

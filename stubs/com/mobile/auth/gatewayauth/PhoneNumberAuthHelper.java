/*
 * Stand-in for Aliyun phone-number one-key login (com.mobile.auth.gatewayauth), not served by Maven Central or any
 * registry here: a plain stand-in, not a rebuild, with only the members option/auth/LoginActivity calls. There is no
 * carrier SDK, so the one-key environment is always reported as unavailable.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 一键登录入口。没有运营商环境：checkEnvAvailable 与 getLoginToken 都同步回调 onTokenFailed，
 * code 为 {@link #CODE_ENV_UNAVAILABLE}；从不打开授权页。
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** 终端环境检查失败（不支持一键登录） */
    public static final String CODE_ENV_UNAVAILABLE = "600025";

    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    /** 单例；每次调用换用新的监听器 */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int serviceType) {
        reportUnavailable();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    /** 关闭授权页（从未打开，无事可做） */
    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        if (listener != null) {
            listener.onTokenFailed(new TokenRet(CODE_ENV_UNAVAILABLE, null).toJsonString());
        }
    }
}

/*
 * Stand-in for Aliyun phone-number one-key login (com.mobile.auth.gatewayauth), not served by Maven Central or any
 * registry here: a plain stand-in, not a rebuild, with only the members option/auth/LoginActivity calls. There is no
 * carrier SDK, so the one-key environment is always reported as unavailable.
 */
package com.mobile.auth.gatewayauth;

/** 结果回调，参数是 TokenRet 的 JSON */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

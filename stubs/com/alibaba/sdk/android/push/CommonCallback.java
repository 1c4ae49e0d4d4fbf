/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), not served by Maven Central or any registry
 * here: a plain stand-in, not a rebuild, with only the members this app calls. There is no push server connection.
 */
package com.alibaba.sdk.android.push;

/** 推送操作的结果回调 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

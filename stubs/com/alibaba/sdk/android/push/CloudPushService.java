/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), not served by Maven Central or any registry
 * here: a plain stand-in, not a rebuild, with only the members this app calls. There is no push server connection.
 */
package com.alibaba.sdk.android.push;

/** 推送服务（由 PushServiceFactory.getCloudPushService() 取得）。回调可为 null */
public interface CloudPushService {
    String getDeviceId();

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    /** 推送通道是否开启 */
    boolean isPushChannelOn();
}

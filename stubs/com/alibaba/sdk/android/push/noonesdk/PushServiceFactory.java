/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), not served by Maven Central or any registry
 * here: a plain stand-in, not a rebuild, with only the members this app calls. There is no push server connection.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

/** 推送服务入口：Application 中 init，之后 getCloudPushService() */
public final class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.attach(context);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}

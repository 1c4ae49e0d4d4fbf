/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), not served by Maven Central or any registry
 * here: a plain stand-in, not a rebuild, with only the members this app calls. There is no push server connection.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * 本地的 CloudPushService：设备号是本进程内固定的随机 UUID；推送通道开关保存在 SharedPreferences "alipush"
 * （init 之前只记在内存中），默认开启。操作在本地完成后同步回调 onSuccess。
 */
class LocalPushService implements CloudPushService {
    private static final String KEY_CHANNEL_ON = "push_channel_on";
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private SharedPreferences prefs;
    private boolean pushChannelOn = true;

    void attach(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("alipush", Context.MODE_PRIVATE);
        pushChannelOn = prefs.getBoolean(KEY_CHANNEL_ON, true);
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        setPushChannel(true, callback);
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        setPushChannel(false, callback);
    }

    @Override
    public boolean isPushChannelOn() {
        return pushChannelOn;
    }

    private void setPushChannel(boolean on, CommonCallback callback) {
        pushChannelOn = on;
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_CHANNEL_ON, on).apply();
        }
        if (callback != null) {
            callback.onSuccess(on ? "on" : "off");
        }
    }
}

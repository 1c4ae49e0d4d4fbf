/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 扫码预览视图。本替身没有相机：只显示黑色背景，从不回调扫码结果，也不会提示闪光灯；
 * switchLight() 只切换记录的开关状态。
 */
public class RemoteView extends FrameLayout {
    private boolean lightOn;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    /**
     * Lifecycle calls do nothing here; in Scan Kit they start, pause and release the camera
     * preview.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** 切换闪光灯开关，返回切换后的状态 */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** 暂停连续扫码（没有相机，无事可停） */
    public void pauseContinuouslyScan() {
    }

    /** 恢复连续扫码（没有相机，无事可续） */
    public void resumeContinuouslyScan() {
    }

    /** 扫描区域与码制只为兼容调用：没有相机，不使用 */
    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}

/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.hmsscankit;

/** 闪光灯按钮是否应显示（光线暗时） */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

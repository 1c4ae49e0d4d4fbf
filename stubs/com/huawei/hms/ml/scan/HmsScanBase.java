/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.ml.scan;

/** 码类型常量 */
public class HmsScanBase {
    /** 二维码 */
    public static final int QRCODE_SCAN_TYPE = 1;
    /** 其他码制（条形码等） */
    public static final int OTHER_FORM = 2;
}

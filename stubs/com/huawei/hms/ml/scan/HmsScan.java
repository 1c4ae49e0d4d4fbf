/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.ml.scan;

/** 一个识别结果：原始内容与码类型 */
public class HmsScan extends HmsScanBase {
    public String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public int getScanType() {
        return scanType;
    }
}

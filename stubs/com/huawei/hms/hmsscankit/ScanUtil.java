/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/** 图片识码 */
public final class ScanUtil {
    /** 读入图片时长边的上限（像素） */
    private static final int MAX_SIDE = 2048;

    private ScanUtil() {
    }

    /** 读入图片文件，过大时按 2 的幂缩小；读不出时返回 null */
    public static Bitmap compressBitmap(Context context, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** 识别位图中的码，没有识别出时返回空数组 */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // The options argument is never read and the hints are fixed, so every format
        // MultiFormatReader knows is tried, unlike the library, which decodes only the scan types
        // set in its options.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = decode(binaryBitmap, hints);
            // Only QR codes keep a type of their own, and every other ZXing format becomes
            // OTHER_FORM, whereas the library reports a separate type for each format.
            int scanType = result.getBarcodeFormat() == BarcodeFormat.QR_CODE
                    ? HmsScanBase.QRCODE_SCAN_TYPE : HmsScanBase.OTHER_FORM;
            return new HmsScan[]{new HmsScan(result.getText(), scanType)};
        } catch (ReaderException e) {
            return new HmsScan[0];
        }
    }

    /** ZXing 的定位偶尔找不到干净码图（截图等）里的码，这时把整幅图当作一个码再读一次 */
    private static Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, Object> hints) throws ReaderException {
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (ReaderException e) {
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            return new MultiFormatReader().decode(binaryBitmap, hints);
        }
    }
}

/*
 * Stand-in for Huawei HMS Scan Kit (com.huawei.hms), not served by Maven Central or any registry here: a plain
 * stand-in, not a rebuild, with only the members component/ScanCodeActivity calls. There is no camera scanning;
 * decoding a picture is handed on to ZXing (com.google.zxing:core).
 */
package com.huawei.hms.scankit.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** 扫描线：start() 后在区域中部画一条横线，stop() 后不画（不做移动动画） */
public class ScanDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public ScanDrawable(Resources resources) {
        paint.setColor(0xFF2E7DFF);
        paint.setStrokeWidth(2 * resources.getDisplayMetrics().density);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!running) {
            return;
        }
        Rect bounds = getBounds();
        float y = bounds.exactCenterY();
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

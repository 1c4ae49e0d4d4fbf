/*
 * Replaces a text range with the same text drawn at 11sp inside an outlined rounded box in
 * TAG_COLOR. getSize reserves the width and draw paints the box and then the text. Both work on a
 * copy of the line's paint, so the host's paint is not changed.
 */
package com.talrolin.zf.component;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.talrolin.zf.base.util.ScreenUtil;

/**
 * 标题后的小标签：圆角色块上的小号文字
 */
public class TagSpan extends ReplacementSpan {

    private static final int TAG_COLOR = Color.parseColor("#1E6FD9");

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tagPaint = tagPaint(paint);
        // Reserves 12dp beyond the text width: a 4dp gap on the left, 3dp padding on each side
        // inside the box, and 2dp after the box, since draw spans x+4dp to x+10dp+text.
        return (int) tagPaint.measureText(text, start, end) + ScreenUtil.dp2px(12);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint tagPaint = tagPaint(paint);
        float left = x + ScreenUtil.dp2px(4);
        float width = tagPaint.measureText(text, start, end) + ScreenUtil.dp2px(6);
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float textTop = y + metrics.ascent;
        float textBottom = y + metrics.descent;
        // The box runs from 1dp above the ascent to 1dp below the descent of the 11sp font,
        // measured around the baseline y.
        RectF rect = new RectF(left, textTop - ScreenUtil.dp2px(1), left + width, textBottom + ScreenUtil.dp2px(1));

        tagPaint.setColor(TAG_COLOR);
        tagPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, ScreenUtil.dp2px(3), ScreenUtil.dp2px(3), tagPaint);

        tagPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, left + ScreenUtil.dp2px(3), y, tagPaint);
    }

    private Paint tagPaint(Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(ScreenUtil.sp2px(11));
        tagPaint.setAntiAlias(true);
        return tagPaint;
    }
}

package com.talrolin.zf.base.util;

import com.talrolin.zf.base.factory.DBOption;

public class ScreenUtil {

    /**
     * 根据手机的解析度从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        final float scale = DBOption.getDensity();
        // Adding 0.5 before truncation rounds positive values to nearest. Example: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(float spValue) {
        final float scale = DBOption.getScaledDensity();
        // Same rounding as dp2px, using the scaled density so font scale is included.
        return (int) (spValue * scale + 0.5f);
    }

}

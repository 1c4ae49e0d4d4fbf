package com.sytatec.plugin.jpicker;

import android.app.Activity;
import android.content.Intent;

/**
 * <p> description： 日期选择，结果以 resultCode 222 回传给 activity 的 onActivityResult </p>
 * <p> 附带 String：date_text（显示文字）、date_start、date_end（yyyy-MM-dd HH:mm:ss） </p>
 * <p> pickType：0 日期范围，1 日期，2 日期与时间 </p>
 */
public class DatePicker {

    /**
     * Used as the request code here and as the result code in DatePickerActivity.
     */
    public static final int RESULT_CODE = 222;

    private final Activity activity;

    /**
     * Default 1 is a single date. Any value other than 0 or 2 behaves as 1.
     */
    private int pickType = 1;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public DatePicker setPickType(int pickType) {
        this.pickType = pickType;
        return this;
    }

    public void show() {
        Intent intent = new Intent(activity, DatePickerActivity.class);
        intent.putExtra(DatePickerActivity.EXTRA_TYPE, pickType);
        // The caller's activity receives the result in onActivityResult.
        activity.startActivityForResult(intent, RESULT_CODE);
    }
}

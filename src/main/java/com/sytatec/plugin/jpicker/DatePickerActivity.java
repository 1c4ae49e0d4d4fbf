/*
 * Dialog-styled activity that shows one date picker. It adds a 24-hour time picker for type 2 or a
 * second end-date picker for type 0, and treats any other type as a single date. The confirm
 * button packs the chosen values into an Intent, returns it with resultCode 222 and finishes.
 * Leaving without confirm returns no data.
 */
package com.sytatec.plugin.jpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * <p> description： 日期选择页（对话框样式），确定后 setResult(222, data) 并关闭 </p>
 */
public class DatePickerActivity extends Activity {

    public static final String EXTRA_TYPE = "type";

    private int type;

    private android.widget.DatePicker datePicker, endPicker;

    private TimePicker timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jpicker_date);

        // Defaults to 1, a single date, when the caller sends no type.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);

        datePicker = findViewById(R.id.j_picker_date);
        timePicker = findViewById(R.id.j_picker_time);
        endPicker = findViewById(R.id.j_picker_end);
        TextView titleView = findViewById(R.id.j_picker_title);

        if (type == 2) {
            titleView.setText("选择日期时间");
            timePicker.setIs24HourView(true);
            timePicker.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            titleView.setText("选择日期范围");
            findViewById(R.id.j_picker_end_text).setVisibility(View.VISIBLE);
            endPicker.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.j_picker_confirm).setOnClickListener(v -> {
            setResult(DatePicker.RESULT_CODE, resultData());
            finish();
        });
    }

    /**
     * 按类型组装回传数据
     */
    private Intent resultData() {
        String day = dayText(datePicker);
        String text, start, end;
        if (type == 2) {
            // Zero-padded 24-hour time: hour 9 and minute 5 give "09:05". The start adds ":00"
            // seconds, while the end is the close of that same day.
            text = String.format(Locale.CHINA, "%s %02d:%02d", day, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            start = text + ":00";
            end = day + " 23:59:59";
        } else if (type == 0) {
            String endDay = dayText(endPicker);
            // Fixed-width, zero-padded yyyy-MM-dd strings sort lexically in date order, so
            // compareTo can spot a reversed range and swap the two ends.
            if (endDay.compareTo(day) < 0) {
                String swap = day;
                day = endDay;
                endDay = swap;
            }
            text = day + " 至 " + endDay;
            start = day + " 00:00:00";
            end = endDay + " 23:59:59";
        } else {
            text = day;
            start = day + " 00:00:00";
            end = day + " 23:59:59";
        }

        Intent data = new Intent();
        data.putExtra("date_text", text);
        data.putExtra("date_start", start);
        data.putExtra("date_end", end);
        return data;
    }

    private String dayText(android.widget.DatePicker picker) {
        // DatePicker months are zero-based, hence the +1. The fixed locale keeps the digits ASCII
        // whatever the device language.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}

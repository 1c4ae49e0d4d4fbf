/*
 * Hides the soft keyboard and clears focus when a touch starts outside the focused EditText, so
 * every activity that extends this class gets that behaviour.
 */
package com.talrolin.zf.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 带输入框的页面：点击输入框以外的区域时收起软键盘
 */
public class BaseInputActivity extends BaseActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // Raw coordinates are screen-based, like the global visible rect, so the test
                // holds wherever the field sits in its parent; the event is still passed on below.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

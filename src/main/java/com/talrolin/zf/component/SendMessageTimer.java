/*
 * Turns a button into a resend countdown: each tick disables it and shows the whole seconds left,
 * and finishing re-enables it with the send prompt. The one-argument constructor counts 30 seconds
 * in 1-second ticks.
 */
package com.talrolin.zf.component;

import android.os.CountDownTimer;
import android.widget.Button;

public class SendMessageTimer extends CountDownTimer {
    private final Button button;

    public SendMessageTimer(Button button) {
        super(30000, 1000);
        this.button = button;
    }

    public SendMessageTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29,400 ms left shows 29.
        String time = (int) (millisUntilFinished / 1000) + "秒后重新发送";
        button.setText(time);
        button.setEnabled(false);
    }

    @Override
    public void onFinish() {
        button.setText("点击发送");
        button.setEnabled(true);
    }
}

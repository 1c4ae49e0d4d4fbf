/*
 * Mirrors the push channel state of the cloud push service in a switch, and turns the channel on
 * or off as the user toggles it. One callback serves both directions. Success does nothing because
 * the switch already shows the new state. Failure shows the error and resets the switch to the
 * state the service reports.
 */
package com.talrolin.zf.option;

import android.os.Bundle;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hjq.toast.ToastUtils;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityOptionPrivacyBinding;

/**
 * 隐私设置：消息推送开关
 */
public class OptionPrivacyActivity extends BaseActivity {

    private ActivityOptionPrivacyBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityOptionPrivacyBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The initial state is set before the listener is attached, so showing it does not call
        // the service.
        bindView.appPushSwitch.setChecked(pushService.isPushChannelOn());

        CommonCallback callback = new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // runOnUiThread puts the toast and the switch change on the UI thread, whichever
                // thread the callback arrives on.
                runOnUiThread(() -> {
                    ToastUtils.show(errorMessage);
                    // Reading isPushChannelOn, rather than flipping the switch back, puts it to
                    // what the service actually reports.
                    bindView.appPushSwitch.setChecked(pushService.isPushChannelOn());
                });
            }
        };
        bindView.appPushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pushService.turnOnPushChannel(callback);
            } else {
                pushService.turnOffPushChannel(callback);
            }
        });
    }
}

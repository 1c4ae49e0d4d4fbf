/*
 * Opens the app from a tapped system notification delivered through the Alibaba push SDK, then
 * closes itself. If the notification extras carry an id, it starts the home screen with a web view
 * of that message stacked above it. Otherwise it starts only the home screen.
 */
package com.talrolin.zf.component;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.home.HomeActivity;

import java.util.Map;

public class ThirdPushActivity extends AndroidPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 系统通知打开回调
     *
     * @param title  代表通知的标题
     * @param summary 代表通知的摘要
     * @param extMap  代表通知的扩展属性
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        if (extMap != null && extMap.containsKey("id")) {
            // 创建任务栈
            Intent[] intents = new Intent[] {
                    new Intent(this, HomeActivity.class),
                    new Intent(this, BaseWebActivity.class)
            };
            intents[1].putExtra("url", Url.MESSAGE_SHOW + "?id=" + extMap.get("id"));
            intents[1].putExtra("token", true);
            // The last intent is shown, so the message page is on top and Back lands on the home
            // screen.
            startActivities(intents);
        }
        else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // 结束当前Activity
        finish();
    }
}

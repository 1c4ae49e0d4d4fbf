/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), not served by Maven Central or any registry
 * here: a plain stand-in, not a rebuild, with only the members this app calls. There is no push server connection.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知点击后打开的 Activity。onCreate 从 Intent 读出通知内容并回调 onSysNoticeOpened：
 * <ul>
 *   <li>{@link #EXTRA_TITLE} "title"：String 标题</li>
 *   <li>{@link #EXTRA_SUMMARY} "summary"：String 摘要</li>
 *   <li>{@link #EXTRA_EXT} "ext"：Bundle 扩展属性，其中的 String 值组成 extMap（没有时 extMap 为空 Map）</li>
 * </ul>
 */
public abstract class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT = "ext";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Map<String, String> extMap = new HashMap<>();
        Bundle ext = intent.getBundleExtra(EXTRA_EXT);
        if (ext != null) {
            for (String key : ext.keySet()) {
                Object value = ext.get(key);
                if (value instanceof String) {
                    extMap.put(key, (String) value);
                }
            }
        }
        onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), extMap);
    }

    /** 系统通知被点击打开 */
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}

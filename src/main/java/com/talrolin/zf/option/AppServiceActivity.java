/*
 * Shows a fixed contact-information layout; its only behaviour is the back button, which finishes
 * the activity.
 */
package com.talrolin.zf.option;

import android.os.Bundle;

import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityAppServiceBinding;

/**
 * 客服中心：联系方式说明
 */
public class AppServiceActivity extends BaseActivity {

    private ActivityAppServiceBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppServiceBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        bindView.back.setOnClickListener(v -> finish());
    }
}

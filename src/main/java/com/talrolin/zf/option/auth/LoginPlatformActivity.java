/*
 * Shows the activity_login_platform layout and nothing else, with no listeners and no extras read.
 */
package com.talrolin.zf.option.auth;

import android.os.Bundle;

import com.talrolin.zf.R;
import com.talrolin.zf.component.BaseActivity;

public class LoginPlatformActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_platform);
    }
}

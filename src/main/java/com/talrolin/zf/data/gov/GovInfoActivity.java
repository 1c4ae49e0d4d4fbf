/*
 * Displays the activity_gov_info layout on top of BaseActivity and adds no behaviour of its own.
 */
package com.talrolin.zf.data.gov;

import android.os.Bundle;

import com.talrolin.zf.R;
import com.talrolin.zf.component.BaseActivity;

public class GovInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_info);
    }

}

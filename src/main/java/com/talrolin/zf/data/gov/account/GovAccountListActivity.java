/*
 * Displays the activity_gov_account_list layout on top of BaseActivity and adds no behaviour of
 * its own.
 */
package com.talrolin.zf.data.gov.account;

import android.os.Bundle;

import com.talrolin.zf.R;
import com.talrolin.zf.component.BaseActivity;

public class GovAccountListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_account_list);
    }

}

/*
 * Opens BaseWebActivity on Url.QUERY_QUARANTINE_CERT at once and finishes, so this screen only
 * redirects and stays off the back stack.
 */
package com.talrolin.zf.data.query;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.BaseWebActivity;

public class QueryQuarantineCertActivity extends BaseActivity {

    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_quarantine_cert);

        Intent intent = new Intent(context, BaseWebActivity.class);
        // The page address is passed to the web screen in the "url" extra.
        intent.putExtra("url", Url.QUERY_QUARANTINE_CERT);
        startActivity(intent);
        finish();
    }
}

/*
 * Forwards straight to BaseWebActivity with a lookup URL taken from the system property
 * zf.animal-drug, falling back to a built-in address. It then finishes, so back does not return to
 * this empty screen.
 */
package com.talrolin.zf.data.query;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrolin.zf.R;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.BaseWebActivity;

public class QueryAnimalDrugActivity extends BaseActivity {

    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_animal_drug);

        Intent intent = new Intent(context, BaseWebActivity.class);
        // 兽药追溯服务地址，可用系统属性 zf.animal-drug 指定
        intent.putExtra("url", System.getProperty("zf.animal-drug", "http://203.0.113.10:86/eplatform-sy-org-web/api/outws/zsmInfo"));
        startActivity(intent);
        finish();
    }
}

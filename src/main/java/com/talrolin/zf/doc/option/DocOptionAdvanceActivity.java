/*
 * Shows advanced actions for one document; its destroy button passes the doc_id it received on to
 * the delete confirmation screen.
 */
package com.talrolin.zf.doc.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocOptionAdvanceBinding;

public class DocOptionAdvanceActivity extends BaseActivity {
    private final Context context = this;

    private ActivityDocOptionAdvanceBinding bindView;
    private int docId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocOptionAdvanceBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    // 初始化界面
    private void initView() {
        // Defaults to 0 when absent and is forwarded to DocDestroyActivity unchanged.
        docId = getIntent().getIntExtra("doc_id", 0);

        bindView.back.setOnClickListener(v -> finish());
        bindView.destroy.setOnClickListener(v -> {
            Intent intent = new Intent(context, DocDestroyActivity.class);
            intent.putExtra("doc_id", docId);
            startActivity(intent);
        });
    }

}

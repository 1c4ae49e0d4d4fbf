/*
 * Lists the tags from GovFactory in a vertical list whose rows can be dragged to reorder them. The
 * order is written to DBCache only when confirm is pressed, so leaving with back keeps the
 * previously saved order.
 */
package com.talrolin.zf.option;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.base.adapter.GovTagSwapAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityOptionGovTagBinding;

/**
 * 执法领域标签排序：长按拖动调整顺序，保存到本地缓存
 */
public class OptionGovTagActivity extends BaseActivity {

    private final Context context = this;
    private ActivityOptionGovTagBinding bindView;
    private GovTagSwapAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityOptionGovTagBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new GovTagSwapAdapter();
        // The draggable module reorders the adapter's own data list, so getData returns the order
        // the user dragged into.
        listAdapter.getDraggableModule().setDragEnabled(true);
        bindView.dataList.setAdapter(listAdapter);
        listAdapter.setList(GovFactory.getTagData());

        bindView.confirm.setOnClickListener(v -> {
            // Saves the list in its current order, then closes the screen.
            DBCache.setGovTag(listAdapter.getData());
            ToastUtils.show("已保存");
            finish();
        });
    }
}

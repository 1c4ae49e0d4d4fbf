/*
 * Shows each party record in a single row layout, with a type label and a formatted info line;
 * implementing the load-more module lets the list append further pages.
 */
package com.talrolin.zf.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.LitigantFactory;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;

/**
 * 当事人数据
 */
public class LitigantAdapter extends BaseQuickAdapter<Litigant, BaseViewHolder> implements LoadMoreModule {
    public LitigantAdapter() {
        super(R.layout.list_litigant);
    }

    @Override
    protected void convert(BaseViewHolder helper, Litigant item) {
        // The stored type code is turned into a name by LitigantFactory and prefixed with a fixed
        // label.
        helper.setText(R.id.type, "类别：" + LitigantFactory.getTypeName(item.type));
        helper.setText(R.id.info, LitigantFormat.getText(item));
    }
}

/*
 * Renders CheckHint rows for supervision with the name and a category label that GovFactory.getTag
 * resolves from item.tag.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.CheckHint;

public class HintSuperviseAdapter extends BaseQuickAdapter<CheckHint, BaseViewHolder> {
    private final int action;

    public HintSuperviseAdapter(int action) {
        super(R.layout.list_hint_supervise);
        this.action = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckHint item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.text, "类别：" + GovFactory.getTag(item.tag));
        // Action 0 hides the choice view, and any other value shows it.
        helper.setGone(R.id.choice, action == 0);
    }
}

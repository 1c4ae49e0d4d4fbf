/*
 * Shows FilterData texts as a draggable numbered list. Each line is prefixed by its 1-based
 * absolute adapter position and a period, so the second text reads "2. " first. The numbers change
 * after a move once a row is bound again.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.extra.FilterData;

public class GovTagSwapAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> implements DraggableModule {

    public GovTagSwapAdapter() {
        super(R.layout.list_gov_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterData item) {
        helper.setText(R.id.text, (helper.getAbsoluteAdapterPosition() + 1) + ". " + item.text);
    }
}

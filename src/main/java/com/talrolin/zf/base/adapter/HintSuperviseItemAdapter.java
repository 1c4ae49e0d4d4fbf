/*
 * Lists CheckHint names numbered from 1 by absolute adapter position with an ideographic comma, so
 * rows read "1、" then the name, without a tag or choice view.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.CheckHint;

public class HintSuperviseItemAdapter extends BaseQuickAdapter<CheckHint, BaseViewHolder> {

    public HintSuperviseItemAdapter() {
        super(R.layout.list_hint_supervise_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckHint item) {
        helper.setText(R.id.name, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.name);
    }
}

/*
 * Shows PunishHint entries as a numbered type line, with the hint text below in a separate view.
 * The row at position 0 reads "1、" plus its type.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.PunishHint;

public class HintPunishAdapter extends BaseQuickAdapter<PunishHint, BaseViewHolder> {

    public HintPunishAdapter() {
        super(R.layout.list_hint_punish);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PunishHint item) {
        helper.setText(R.id.type, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.type);
        helper.setText(R.id.text, item.text);
    }
}

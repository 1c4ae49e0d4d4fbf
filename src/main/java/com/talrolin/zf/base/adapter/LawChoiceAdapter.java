/*
 * Shows each Laws entry by binding its text field into the single text view of a list_law_choice
 * row. No selection state is kept here.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.Laws;

public class LawChoiceAdapter extends BaseQuickAdapter<Laws, BaseViewHolder> {

    public LawChoiceAdapter() {
        super(R.layout.list_law_choice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Laws item) {
        helper.setText(R.id.text, item.text);
    }

}

/*
 * Lists FilterData entries as numbered lines. Each text is prefixed with its 1-based adapter
 * position and an ideographic comma, so the third row reads "3、" followed by the text.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.extra.FilterData;

public class DocItemTypeAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> {

    public DocItemTypeAdapter() {
        super(R.layout.list_doc_item_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterData item) {
        helper.setText(R.id.name, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.text);
    }
}

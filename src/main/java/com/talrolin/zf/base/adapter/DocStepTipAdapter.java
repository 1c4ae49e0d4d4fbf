/*
 * Lists DocStep names as numbered tips. Each is prefixed with its 1-based absolute adapter
 * position and an ideographic comma, so the first row shows "1、" then the step name.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.extra.DocStep;

public class DocStepTipAdapter extends BaseQuickAdapter<DocStep, BaseViewHolder> {

    public DocStepTipAdapter() {
        super(R.layout.list_doc_step);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocStep item) {
        helper.setText(R.id.text, (helper.getAbsoluteAdapterPosition() + 1) + "、" + item.name);
    }
}

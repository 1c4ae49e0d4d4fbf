/*
 * Renders draggable index rows for DocItem190Index entries. Each row has a serial number derived
 * from its adapter position and a five-line label built from fields p2 to p6.
 */
package com.talrolin.zf.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.build.DocItem190Index;

public class DocItem190IndexAdapter extends BaseQuickAdapter<DocItem190Index, BaseViewHolder> implements DraggableModule {

    public DocItem190IndexAdapter() {
        super(R.layout.list_doc_item190_index);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocItem190Index item) {
        // The serial is 1-based on the absolute adapter position, so position 0 shows 1. After a
        // drag, the number follows the row's new place once it is bound again.
        String serial = "序　　号：" + (helper.getAbsoluteAdapterPosition() + 1);
        String label = "文书编号：" + item.p2 + "\n文书日期：" + item.p3 + "\n题　　名：" + item.p4 +
                "\n页　　号：" + item.p5 + "\n备　　注：" + item.p6;
        helper.setText(R.id.serial, serial);
        helper.setText(R.id.text, label);
    }
}

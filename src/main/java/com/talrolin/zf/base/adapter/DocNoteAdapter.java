/*
 * Shows each DocNote as a note type label that DocFactory.getNoteType looks up from item.type,
 * plus a line giving its update time after a fixed label.
 */
package com.talrolin.zf.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.DocNote;

public class DocNoteAdapter extends BaseQuickAdapter<DocNote, BaseViewHolder> {

    public DocNoteAdapter() {
        super(R.layout.list_doc_note);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocNote item) {
        helper.setText(R.id.list_doc_type, DocFactory.getNoteType(item.type));
        helper.setText(R.id.list_doc_info, "更新时间：" + item.updated_at);
    }
}

/*
 * Shows each DocFile as two text lines. The first is a type label that DocFactory.getFileType
 * looks up from item.type. The second is an info string that DocFileFormat.getText builds from the
 * whole item.
 */
package com.talrolin.zf.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.format.DocFileFormat;
import com.talrolin.zf.base.model.DocFile;

public class DocFileAdapter extends BaseQuickAdapter<DocFile, BaseViewHolder> {

    public DocFileAdapter() {
        super(R.layout.list_doc_file);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocFile item) {
        helper.setText(R.id.list_doc_type, DocFactory.getFileType(item.type));
        helper.setText(R.id.list_doc_info, DocFileFormat.getText(item));
    }
}

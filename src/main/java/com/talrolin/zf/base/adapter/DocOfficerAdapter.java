/*
 * Lists DocOfficer entries with name, zf_id and a checkbox whose state comes from a SparseArray
 * supplied by the caller.
 */
package com.talrolin.zf.base.adapter;

import android.util.SparseArray;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.DocOfficer;

public class DocOfficerAdapter extends BaseQuickAdapter<DocOfficer, BaseViewHolder> {
    /**
     * Holds the selection keyed by officer id. The adapter only reads it, so callers must change
     * it and then refresh rows for the checkboxes to follow.
     */
    private final SparseArray<DocOfficer> choiceData;

    public DocOfficerAdapter(SparseArray<DocOfficer> choiceData) {
        super(R.layout.list_doc_officer);
        this.choiceData = choiceData;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocOfficer item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.zf_id, item.zf_id);
        CheckBox checkBox = helper.getView(R.id.choice);
        // The checked state is set on every bind, so a recycled checkbox shows whether item.id is
        // a key, not the state of a previous row.
        checkBox.setChecked(choiceData.indexOfKey(item.id) >= 0);
    }
}

/*
 * Displays each NoteHint by setting its tip string as the single text of a list_hint_note row,
 * with no numbering or extra formatting.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.NoteHint;

public class HintNoteAdapter extends BaseQuickAdapter<NoteHint, BaseViewHolder> {

    public HintNoteAdapter() {
        super(R.layout.list_hint_note);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteHint item) {
        helper.setText(R.id.text, item.tip);
    }
}

/*
 * Lists FilterData texts and highlights the one whose id matches the current filter id with a card
 * background.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.extra.FilterData;

public class FilterAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> {
    /**
     * Starts at 0, so an item with id 0 is highlighted before any selectItem call.
     */
    private int currentFilterId = 0;

    public FilterAdapter() {
        super(R.layout.list_filter);
    }

    public void selectItem(int filterId) {
        currentFilterId = filterId;
        // Rebinds every row, so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterData item) {
        holder.setText(R.id.text, item.text);
        if (currentFilterId == item.id) {
            holder.setBackgroundResource(R.id.text, R.drawable.card_view);
        } else {
            // Resource 0 removes the background, which is needed for recycled views that were
            // highlighted.
            holder.setBackgroundResource(R.id.text, 0);
        }
    }
}

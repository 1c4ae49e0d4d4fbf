/*
 * Binds a list of laws into two row layouts. When the stored law choice mode is on, top-level
 * items (level 0) get a row with a checkbox, and every other item gets a plain index row. The
 * checkbox state comes from a sparse array keyed by law id, which the caller passes in and can
 * keep editing.
 */
package com.talrolin.zf.base.adapter;

import android.util.SparseArray;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;

import java.util.List;

/**
 * 法规类型
 */
public class LawIndexAdapter extends BaseDelegateMultiAdapter<Laws, BaseViewHolder> {
    /**
     * Read once in the constructor, so a later change to the setting only shows up in a newly
     * built adapter.
     */
    private final boolean isChoice;
    private final SparseArray<Laws> choiceData;
    private static final int INDEX = 0;
    private static final int SHOW = 1;

    public LawIndexAdapter(SparseArray<Laws> data) {
        super();
        this.isChoice = DBCache.isLawsChoice();

        if (data == null) {
            this.choiceData = new SparseArray<>();
        } else {
            // The caller's array is kept by reference, so entries it adds or removes appear on the
            // next bind.
            this.choiceData = data;
        }

        setMultiTypeDelegate(new BaseMultiTypeDelegate<Laws>() {
            @Override
            public int getItemType(List<? extends Laws> data, int position) {
                if (data.get(position).level == 0 && isChoice) {
                    return SHOW;
                }
                return INDEX;
            }
        });
        BaseMultiTypeDelegate<Laws> delegate = getMultiTypeDelegate();
        if (delegate != null) {
            delegate.addItemType(INDEX, R.layout.list_law_index)
                    .addItemType(SHOW, R.layout.list_law_show);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Laws item) {
        helper.setText(R.id.name, item.text);

        if (helper.getItemViewType() == SHOW) {
            final CheckBox choice = helper.getView(R.id.choice);
            // Checked when the item's id is a key in choiceData; for example, with key 12 present,
            // an item with id 12 gets an indexOfKey of at least 0 and shows as checked.
            choice.setChecked(choiceData.indexOfKey(item.id) >= 0);
        }
    }
}

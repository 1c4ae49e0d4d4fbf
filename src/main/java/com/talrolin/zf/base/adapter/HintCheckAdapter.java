/*
 * Renders CheckHint rows with the name and the check tip text under a fixed label. The action
 * given at construction controls the choice view.
 */
package com.talrolin.zf.base.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.CheckHint;

public class HintCheckAdapter extends BaseQuickAdapter<CheckHint, BaseViewHolder> {
    private final int action;

    public HintCheckAdapter(int action) {
        super(R.layout.list_hint_check);
        this.action = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CheckHint item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.text, "检查要点：" + item.check_tip);
        // The choice view is hidden when action is 0 and shown for any other value.
        helper.setGone(R.id.choice, action == 0);
    }
}

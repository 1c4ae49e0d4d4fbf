/*
 * Renders each message as one styled line: a bullet, the summary, then a human-readable creation
 * time shown in gray.
 */
package com.talrolin.zf.base.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.base.util.HumanDate;

/**
 * 消息简介
 */
public class SimpleMessageAdapter extends BaseQuickAdapter<AppMessage, BaseViewHolder> {
    public SimpleMessageAdapter() {
        super(R.layout.list_simple_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMessage item) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("• ").append(item.summary).append(" ");
        // The span covers only the appended date, and the inclusive flags mean text later inserted
        // at either edge of the date would also turn gray.
        builder.append(HumanDate.format(item.created_at, true), new ForegroundColorSpan(Color.GRAY), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.text, builder);
    }
}

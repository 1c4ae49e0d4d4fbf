/*
 * Binds AppMessage rows for a paged list. convert bolds the sender name of unread messages and
 * sets the title built by titleText. It also sets the summary and a humanized creation date.
 * titleText is public and static, so it can be called without an adapter instance.
 */
package com.talrolin.zf.base.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.base.util.HumanDate;
import com.talrolin.zf.component.TagSpan;

public class AppMessageAdapter extends BaseQuickAdapter<AppMessage, BaseViewHolder> implements LoadMoreModule {

    public AppMessageAdapter() {
        super(R.layout.list_app_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AppMessage item) {
        TextView listMsgSendName = helper.getView(R.id.list_msg_send_name);
        // Fake bold is set for read == 0 and cleared otherwise, so a recycled view from an unread
        // row does not stay bold.
        listMsgSendName.getPaint().setFakeBoldText(item.read == 0);

        helper.setText(R.id.list_msg_send_name, titleText(item));
        helper.setText(R.id.list_msg_summary, item.summary);
        helper.setText(R.id.list_msg_date, HumanDate.format(item.created_at, true));
    }

    public static CharSequence titleText(AppMessage item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.send_name).append(" ");
        // The tag span is appended only when read == 0. The space appended before it keeps the tag
        // apart from the sender name.
        if (item.read == 0) {
            builder.append("未读", new TagSpan(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}

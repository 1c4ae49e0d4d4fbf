/*
 * Binds DocArchives records for a paged list. Each row gets a title with year, serial and a
 * document-type tag, and the step name from DocStepFactory. It also gets the reason text and the
 * date part of the creation time via DateUtil.onlyDate.
 */
package com.talrolin.zf.base.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.factory.DocStepFactory;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.component.TagSpan;

public class DocListAdapter extends BaseQuickAdapter<DocArchives, BaseViewHolder> implements LoadMoreModule {

    public DocListAdapter() {
        super(R.layout.list_doc_archives);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocArchives item) {
        helper.setText(R.id.list_doc_serial, getTitleText(item));
        helper.setText(R.id.list_doc_step, DocStepFactory.getStepName(item.step));
        helper.setText(R.id.list_doc_reason, item.doc_reason);
        helper.setText(R.id.list_doc_date, DateUtil.onlyDate(item.created_at));
    }

    private SpannableStringBuilder getTitleText(DocArchives item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Year and serial are wrapped in full-width brackets. For example, serial 15 ends the text
        // with "15号 ", and the tag follows after that space.
        builder.append("﹝ " + item.year + " ﹞ " + item.serial + "号 ");
        // The tag is added unconditionally here and carries the type name from
        // DocFactory.getDocType.
        builder.append(DocFactory.getDocType(item.type), new TagSpan(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        return builder;
    }
}

/*
 * Binds DocItems for a verification list, using the same list_doc_item layout and the same title
 * and info building as the plain item list.
 */
package com.talrolin.zf.base.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.component.TagSpan;

public class DocVerifyAdapter extends BaseQuickAdapter<DocItems, BaseViewHolder> {

    public DocVerifyAdapter() {
        super(R.layout.list_doc_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocItems item) {
        helper.setText(R.id.list_doc_name, getTitleText(item));
        helper.setText(R.id.list_doc_info, getInfoText(item));
    }

    private SpannableStringBuilder getTitleText(DocItems item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(DocItemFactory.getTypeName(item.type));
        // Only a verify value above zero adds the tag span after the type name. The space that
        // follows is appended in every case.
        if (item.verify > 0) {
            builder.append("审核中", new TagSpan(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(" ");
        return builder;
    }

    /**
     * Three lines: the category from GovFactory.getTag, the status text from
     * DocItemFactory.getVerifyStatus and the raw update time.
     */
    private String getInfoText(DocItems item) {
        return "类别：" + GovFactory.getTag(item.tag) +
                "\n状态：" + DocItemFactory.getVerifyStatus(item.verify) +
                "\n更新：" + item.updated_at;
    }
}

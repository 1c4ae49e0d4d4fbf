/*
 * Shows DocItemListData rows as a 1-based serial plus a multi-line text whose labels depend on the
 * type fixed at construction. Types 0 to 4 map the generic fields from t2 onward to different
 * label sets. Type 1 uses t2 through t10, while type 2 uses only t2.
 */
package com.talrolin.zf.base.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrolin.zf.R;
import com.talrolin.zf.base.model.build.DocItemListData;

public class DocItemDataAdapter extends BaseQuickAdapter<DocItemListData, BaseViewHolder> {
    /**
     * Chosen once per adapter, so every row in the list uses the same label set.
     */
    private final int type;

    public DocItemDataAdapter(int type) {
        super(R.layout.list_doc_item_data);
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DocItemListData item) {
        helper.setText(R.id.serial, "序　　号：" + (helper.getAbsoluteAdapterPosition() + 1));
        helper.setText(R.id.text, getText(item));
    }

    /**
     * Field meaning depends on type. t2 is the item, goods or product name for types 0, 1, 3 and
     * 4, and the whole item info for type 2.
     */
    private String getText(DocItemListData item) {
        switch (type) {
            case 0:
                return "物品名称：" + item.t2 +
                        "\n规格：" + item.t3 +
                        "\n生产日期（批号）：" + item.t4 +
                        "\n标称生产单位：" + item.t5 +
                        "\n数量：" + item.t6;
            case 1:
                return "物品名称：" + item.t2 +
                        "\n商标：" + item.t3 +
                        "\n生产单位：" + item.t4 +
                        "\n产品许可号：" + item.t5 +
                        "\n单位许可号：" + item.t6 +
                        "\n生产日期（批号）：" + item.t7 +
                        "\n样品规格：" + item.t8 +
                        "\n抽样数量：" + item.t9 +
                        "\n样本基数：" + item.t10;
            case 2:
                return "物品信息：" + item.t2;
            case 3:
                return "财物名称：" + item.t2 +
                        "\n规格：" + item.t3 +
                        "\n生产日期（批号）：" + item.t4 +
                        "\n生产经营单位：" + item.t5 +
                        "\n数量：" + item.t6;
            case 4:
                return "产品名称：" + item.t2 +
                        "\n商标：" + item.t3 +
                        "\n标称生产单位：" + item.t4 +
                        "\n产品许可号：" + item.t5 +
                        "\n单位许可号：" + item.t6 +
                        "\n生产日期（批号）：" + item.t7 +
                        "\n规格：" + item.t8;
        }
        // Any type outside 0 to 4 yields an empty string, so the text view is blank while the
        // serial still shows.
        return "";
    }

}

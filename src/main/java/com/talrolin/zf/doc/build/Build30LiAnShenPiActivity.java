/*
 * Builds or edits the case-file document for code 30, whose only fields are a summary and a tag.
 * On start it loads the saved item when a positive item id is passed, and otherwise
 * server-suggested data. Either way, the summary is filled from the item's JSON. The loaded item
 * and the tag dialog both write the shared tag field. Submitting posts the doc id, item id, tag
 * and trimmed summary; on success it opens the case-file view and closes this screen.
 */
package com.talrolin.zf.doc.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.build.DocItem30;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild30LiAnShenPiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class Build30LiAnShenPiActivity extends BaseInputActivity {

    private final Context context = this;
    /**
     * Used for the title and the smart-data URL; submitData spells the same number in its URL, so
     * both must change together.
     */
    private final int CODE = 30; // 文书ID
    private ActivityBuild30LiAnShenPiBinding bindView;
    private int docId; // 卷宗ID
    private int itemId; // 文书详情ID
    private List<FilterData> tagData; // 标签数据
    /**
     * 0 is sent unless a saved item or the dialog changes it.
     */
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild30LiAnShenPiBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();
        // 0, also the default for a missing extra, means a new item prefilled by smart data.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        // 绑定标题
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        // 返回
        bindView.back.setOnClickListener(view -> finish());
        // 标签事件
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // 确定生成
        bindView.submit.setOnClickListener(view -> submitData());
    }

    /**
     * 提交数据
     */
    public void submitData() {
        // Cleared in both callbacks of the request.
        showLoading();
        // RxLife runs the callbacks on the main thread and stops them with this activity's
        // lifecycle.
        RxHttp.postForm(Url.DOC_BUILD + "30")
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("summary", bindView.summary.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(cover -> {
                    // The response body is not used; any success leads to the case-file view.
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    /**
     * 设置输入框文本
     *
     * @param info Json 数据
     */
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            // Malformed JSON throws and is caught below, leaving the summary untouched.
            DocItem30 data = gson.fromJson(info, new TypeToken<DocItem30>() {
            }.getType());
            // A null or empty JSON string parses to null.
            if (data == null) return;
            bindView.summary.setText(data.summary);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取文书详情数据
     */
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    // Keeps the saved tag, so resubmitting preserves it.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * 获取智能数据
     */
    private void getSmartData() {
        // Errors from this prefill request are ignored without a message.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(res.info);
                }, e -> {
                });
    }

    /**
     * 选择标签
     */
    private void showTagDialog() {
        List<JDialogItem> data_list = new ArrayList<>();
        // Labels follow tagData order, so the clicked position maps back to the same entry.
        for (FilterData tag : tagData) {
            data_list.add(new JDialogItem(tag.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(data_list);
        dialog.setTextBold();
        dialog.onItemClick(pos -> {
            FilterData data = tagData.get(pos);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }
}

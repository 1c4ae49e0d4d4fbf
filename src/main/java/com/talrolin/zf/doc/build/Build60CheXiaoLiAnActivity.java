/*
 * Lets the user create or edit a document item that holds only a summary and a tag. It reads
 * doc_id and item_id from the intent; a positive item_id loads the stored item, otherwise
 * suggested content is requested from the server. The tag is chosen from a list dialog over
 * GovFactory's tag data. Submitting posts doc_id, item_id, tag and the trimmed summary, then opens
 * DocShowActivity for the document and finishes this screen.
 */
package com.talrolin.zf.doc.build;

import android.annotation.SuppressLint;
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
import com.talrolin.zf.databinding.ActivityBuild60CheXiaoLiAnBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class Build60CheXiaoLiAnActivity extends BaseInputActivity {

    /**
     * Lets lambdas pass the activity as a Context without a qualified this.
     */
    private final Context context = this;

    /**
     * Suffix for the Url.DOC_BUILD and Url.DOC_SMART endpoints and the key for
     * DocItemFactory.getTypeName.
     */
    private final int CODE = 60;

    private ActivityBuild60CheXiaoLiAnBinding bindView;

    private int docId;
    private int itemId;
    /**
     * Posted as "tag"; it remains 0 unless the stored item or the dialog sets it.
     */
    private int tag = 0;

    private List<FilterData> tagData;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild60CheXiaoLiAnBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();

        // The "item_id" extra defaults to 0, so only a positive id loads stored content; anything
        // else asks for a suggestion.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        // 设置标题
        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        // 监听事件
        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        bindView.submit.setOnClickListener(v -> submitData());
    }

    /**
     * Both the success and the error callback call hideLoading, so the loading state ends however
     * the request finishes.
     */
    public void submitData() {
        showLoading();
        // 发送请求保存
        RxHttp.postForm(Url.DOC_BUILD+CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("summary", bindView.summary.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // 跳转文件详情页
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
     * The info JSON is parsed as DocItem30, and only its summary is used. Empty info gives a null
     * item and an early return, and a parse error is printed and leaves the field as it was.
     */
    @SuppressLint("SetTextI18n")
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem30 item = gson.fromJson(info, new TypeToken<DocItem30>() {}.getType());
            if (item == null) return;

            bindView.summary.setText(item.summary);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag comes from the DocItems wrapper, while the summary comes from its info JSON.
     */
    @SuppressLint("SetTextI18n")
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    tag = item.tag;
                    bindView.tag.setText(GovFactory.getTag(item.tag));
                    setInputText(item.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * The empty error handler means a failed suggestion leaves the summary blank without any
     * message.
     */
    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART+CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(item.info);
                }, e -> {});
    }

    private void showTagDialog() {
        List<JDialogItem> dialogItems = new ArrayList<>();
        // The rows are added in tagData order, so the clicked position indexes the matching
        // tagData entry.
        for (FilterData item : tagData) {
            dialogItems.add(new JDialogItem(item.text));
        }

        JListDialog mDialog = new JListDialog(context);
        mDialog.setData(dialogItems);
        mDialog.setTextBold();
        mDialog.onItemClick(position -> {
            FilterData item = tagData.get(position);
            this.tag = item.id;
            bindView.tag.setText( item.text );
        });
        mDialog.show();
    }

}

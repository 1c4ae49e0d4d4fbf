/*
 * Builds or edits a type-35 document item made of a tag and one summary text. initView decides
 * from item_id whether to load the saved item or ask the server for generated content. Both
 * responses pass their info JSON to setInputText, which fills the summary. submitData posts the
 * tag and the trimmed summary, and on success replaces this screen with DocShowActivity for the
 * same document.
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
import com.talrolin.zf.databinding.ActivityBuild35BuLiAnShenPiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class Build35BuLiAnShenPiActivity extends BaseInputActivity {

    private final Context context = this;
    private ActivityBuild35BuLiAnShenPiBinding bindView;
    /**
     * Appended as decimal digits to the build and smart endpoint strings, and looked up for the
     * screen title.
     */
    private final int CODE = 35; // 文档类型CODE

    // 传值
    private int docId;
    /**
     * Both ids default to 0 when the extra is missing. An itemId above 0 means an existing item is
     * loaded; otherwise generated content is requested and 0 is posted as item_id.
     */
    private int itemId;

    // 输入值
    private int tag = 0;

    // 过滤信息
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild35BuLiAnShenPiBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();
        // Loading starts before the listeners are wired. RxLife.toMain delivers the results on the
        // main thread after setContentView has already created the views they fill.
        if (itemId > 0) {
            // 获取编辑内容
            getItemData();
        } else {
            // 生成默认内容
            getSmartData();
        }
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(v -> showTagDialog());
        bindView.submit.setOnClickListener(v -> submitData());
    }

    // 提交数据
    public void submitData() {
        showLoading();
        // Sends only the ids, the tag and the trimmed summary. Success opens the document view and
        // finishes this screen; failure hides the loader, shows the error and keeps the typed
        // text.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("summary", bindView.summary.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(code -> {
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    // 设置输入内容
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            // Only summary is read from the parsed object. A null or empty info string yields null
            // and returns early, and malformed JSON is caught and only logged.
            DocItem30 item = gson.fromJson(info, new TypeToken<DocItem30>() {
            }.getType());
            if (item == null) {
                return;
            }
            bindView.summary.setText(item.summary);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取文档数据
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    // The tag is taken from the wrapper object before the info JSON is parsed, so
                    // it is applied even when parsing fails.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }

    // 自动生成数据
    private void getSmartData() {
        // A failure here is ignored, so the summary stays empty and no message is shown.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(res.info);
                }, err -> {

                });
    }

    // 文档性质弹窗
    private void showTagDialog() {
        // The labels follow tagData order, which lets the clicked position index tagData directly.
        List<JDialogItem> list = new ArrayList<>();
        for (FilterData data : tagData) {
            list.add(new JDialogItem(data.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(list);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            FilterData data = tagData.get(position);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }
}

/*
 * Edits one item of type 20 in a document: three text fields (check, punish, notify) and a tag,
 * posted as a form to the build endpoint with 20 appended. The item id from the intent decides the
 * start. A positive id loads the saved item, which also carries its tag, and otherwise the smart
 * endpoint returns suggested text. Both replies pass their info JSON through setInputText. After a
 * successful submit the document view opens for the same doc id and this screen closes.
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
import com.talrolin.zf.base.model.build.DocItem20;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild20DangChangChuFaBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 20 当场处罚
 */
public class Build20DangChangChuFaActivity extends BaseInputActivity {

    private final Context context = this;

    private ActivityBuild20DangChangChuFaBinding bindView; //视图绑定对象

    /**
     * Type code for the title and for the build and smart endpoint paths.
     */
    private final int CODE = 20;

    private int docId;
    private int itemId;
    /**
     * Tag id posted with the form; 0 until a saved item supplies one or the user picks one.
     */
    private int tag = 0;
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild20DangChangChuFaBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        // Without the extras both ids default to 0, which takes the smart-data path below.
        itemId = intent.getIntExtra("item_id", 0);

        tagData = GovFactory.getTagData();

        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        /* 动作绑定 */
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        bindView.submit.setOnClickListener(view -> submitData());
    }

    public void submitData() {
        // Paired with hideLoading in both callbacks, so the loading view is removed whichever way
        // the request ends.
        showLoading();
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("check", bindView.check.getText().toString().trim())
                .add("punish", bindView.punish.getText().toString().trim())
                .add("notify", bindView.notify.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // The doc id is passed on so the document view shows the document this item
                    // belongs to; finishing here keeps the form off the back stack.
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
     * A null model returns early, and a JSON error is printed while the fields keep their current
     * text.
     */
    private void setInputText(String json) {
        Gson gson = new Gson();
        try {
            DocItem20 model = gson.fromJson(json, new TypeToken<DocItem20>() {}.getType());
            if (model == null) {
                return;
            }

            bindView.check.setText(model.check);
            bindView.punish.setText(model.punish);
            bindView.notify.setText(model.notify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // The tag comes from the item record rather than the info JSON, so a smart
                    // fill leaves it at 0.
                    tag = s.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(s.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // Failures are ignored without a message, leaving empty fields for the user to
                    // type into.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(s.info);
                }, e -> {});
    }

    private void showTagDialog() {
        List<JDialogItem> items = new ArrayList<>();
        for (FilterData t : tagData) {
            items.add(new JDialogItem(t.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(items);
        dialog.setTextBold();
        dialog.onItemClick(i -> {
            // Rows were added in tagData order, so index i picks the matching entry; index 0 takes
            // the first entry's id and text.
            FilterData t = tagData.get(i);
            tag = t.id;
            bindView.tag.setText(t.text);
        });
        dialog.show();
    }

}

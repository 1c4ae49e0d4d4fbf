/*
 * Edits one document item through a form. On start it either loads the saved item (when item_id is
 * positive) or asks the server for suggested content. Both replies carry an info JSON string that
 * setInputText spreads into the fields. The tag is chosen from a list dialog, and the start and
 * end dates come from DatePicker via onActivityResult, with the shared choice field routing each
 * date. submitData posts every field with doc_id, item_id and tag, then opens DocShowActivity for
 * the same doc_id and closes the form.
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
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.build.DocItem95;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild95TingZhengBaoGaoBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class Build95TingZhengBaoGaoActivity extends BaseInputActivity {
    private final Context context = this;
    /**
     * Appended to both the DOC_BUILD and DOC_SMART URLs and passed to getTypeName, so this one
     * constant selects both endpoints and the screen title.
     */
    private final int CODE = 95;
    private ActivityBuild95TingZhengBaoGaoBinding bindView;
    private List<FilterData> tagData;
    /**
     * tag holds the id of the chosen FilterData and stays 0 until an item loads or the user picks
     * one; choice is 0 for the start field and 1 for the end field.
     */
    private int docId, itemId, tag = 0, choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild95TingZhengBaoGaoBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();

        // An item_id of 0, which is also the default when the extra is missing, means there is no
        // saved item, so suggested content is fetched instead.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }
        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        bindView.start.setOnClickListener(view -> {
            // choice must be set before the picker opens because onActivityResult reads it to
            // route the returned date; any value other than 0 goes to end.
            choice = 0;
            DatePicker picker = new DatePicker(this);
            picker.setPickType(2).show();
        });
        bindView.end.setOnClickListener(view -> {
            choice = 1;
            DatePicker picker = new DatePicker(this);
            picker.setPickType(2).show();
        });
        bindView.submit.setOnClickListener(view -> submitData());
    }

    @SuppressLint("CheckResult")
    public void submitData() {
        showLoading();
        // Every text field is sent trimmed and without validation, so blank fields are posted as
        // empty strings; RxLife binds the request to this activity and delivers callbacks on the
        // main thread.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("start", bindView.start.getText().toString().trim())
                .add("end", bindView.end.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .add("s_name", bindView.sName.getText().toString().trim())
                .add("s_person", bindView.sPerson.getText().toString().trim())
                .add("w_name", bindView.wName.getText().toString().trim())
                .add("z_name", bindView.zName.getText().toString().trim())
                .add("z_address", bindView.zAddress.getText().toString().trim())
                .add("j_name", bindView.jName.getText().toString().trim())
                .add("j_address", bindView.jAddress.getText().toString().trim())
                .add("text", bindView.text.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    // The response body is ignored; the document view is opened with only doc_id,
                    // and finish() removes the form so Back does not return to it.
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    /**
     * Expects a JSON object shaped like DocItem95. A null parse result leaves the form as it is.
     * Malformed JSON throws inside the try and is only logged, so a bad payload just leaves the
     * fields unchanged. The tag is not part of this payload.
     */
    private void setInputText(String text) {
        Gson gson = new Gson();
        try {
            DocItem95 data = gson.fromJson(text, new TypeToken<DocItem95>() {
            }.getType());
            if (data == null) {
                return;
            }
            bindView.start.setText(data.start);
            bindView.end.setText(data.end);
            bindView.address.setText(data.address);
            bindView.sName.setText(data.s_name);
            bindView.sPerson.setText(data.s_person);
            bindView.wName.setText(data.w_name);
            bindView.zName.setText(data.z_name);
            bindView.zAddress.setText(data.z_address);
            bindView.jName.setText(data.j_name);
            bindView.jAddress.setText(data.j_address);
            bindView.text.setText(data.text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // The tag comes from the saved item itself, not from its info JSON, so it is
                    // set here rather than in setInputText.
                    tag = data.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(data.info);
                }, throwable -> NetError.showErrorMsg(context, throwable));
    }

    @SuppressLint("CheckResult")
    private void getSmartData() {
        // The error handler is empty, so when no suggestion arrives the form simply stays blank
        // with no message.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(data.info);
                }, throwable -> {
                });
    }

    private void showTagDialog() {
        List<JDialogItem> list = new ArrayList<>();
        // Rows are added in tagData order, so the clicked index i maps straight back to the same
        // FilterData below.
        for (FilterData data : tagData) {
            list.add(new JDialogItem(data.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(list);
        dialog.setTextBold();
        dialog.onItemClick(i -> {
            FilterData data = tagData.get(i);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked date comes back with result code 222; choice tells which field it belongs to
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            if (choice == 0) {
                bindView.start.setText(data.getStringExtra("date_text"));
            } else {
                bindView.end.setText(data.getStringExtra("date_text"));
            }
        }
    }
}

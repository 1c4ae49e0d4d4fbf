/*
 * Form screen for creating or editing one item of document type 230 inside a case file, with
 * fields for a transfer name, transfer details, attachments, contact name and phone, a tag and a
 * date. initView reads the doc and item ids from the launching intent. A positive item id loads
 * the saved item for editing; otherwise today's date is shown and a server prefill is requested.
 * Both loads feed setInputText, which parses the item's JSON into the inputs. The date field holds
 * the full timestamp that is submitted, while the view shows a year-month-day rendering of it. A
 * successful submit replaces this screen with the document view.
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
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.build.DocItem210;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild230AnJianJiaoBanBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build230AnJianJiaoBanActivity extends BaseInputActivity {
    private final Context context = this;
    /**
     * Type code of this item, appended to the build and smart-fill URLs and used to look up the
     * title; 230 turns Url.DOC_BUILD into that base followed by "230".
     */
    private final int CODE = 230;
    private ActivityBuild230AnJianJiaoBanBinding bindView;

    /**
     * Selected tag id sent on submit; stays 0 until a saved item or the tag dialog sets it.
     */
    private int tag = 0;
    private int docId;  // 卷宗id
    private int itemId;  // 卷宗事项id

    /**
     * Held in the yyyy-MM-dd HH:mm:ss form that is submitted; starts as the current time and is
     * replaced by a saved date or a picker result.
     */
    private String date;  // 日期
    /**
     * dateParse reads and writes the stored timestamp form, and dateFormat produces only the
     * on-screen text.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    /**
     * Tag choices; the dialog lists them in this order, so a clicked row index maps straight back
     * into this list.
     */
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild230AnJianJiaoBanBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Missing extras fall back to 0, and an item id of 0 means a new item.
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);

        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        tagData = GovFactory.getTagData();
        // Set before any load so a submit always carries a date, even when the loaded item has
        // none.
        date = dateParse.format(new Date());

        // Existing items are fetched by id; new ones get today's date on screen and a prefill
        // attempt instead.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));  // 默认获取当前日期
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // The picker hands its choice back through onActivityResult, not through a callback here.
        bindView.date.setOnClickListener(view -> new DatePicker(this).setPickType(1).show());
        bindView.submit.setOnClickListener(view -> submitData());
    }

    /**
     * Posts the form to this type's build endpoint; text fields are trimmed, and the date goes in
     * its stored timestamp form, not as displayed.
     */
    public void submitData() {
        showLoading();
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("trans_name", bindView.transName.getText().toString().trim())
                .add("trans_info", bindView.transInfo.getText().toString().trim())
                .add("attached", bindView.attached.getText().toString().trim())
                .add("name", bindView.name.getText().toString().trim())
                .add("phone", bindView.phone.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // On success the document view for the same doc id opens and this form
                    // finishes, so back does not return to it.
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
     * Fills the inputs from an item's JSON info string. Invalid JSON throws inside fromJson,
     * before any input is touched, and is only logged.
     */
    private void setInputText(String m) {
        Gson gson = new Gson();
        try {
            DocItem210 mm = gson.fromJson(m, new TypeToken<DocItem210>() {
            }.getType());

            // Gson returns null for a null or empty string, which leaves every input as it was.
            if (mm == null) {
                return;  // 数据解析失败
            }
            // An empty or absent date keeps the current default, so a new item keeps today's date.
            if (mm.date != null && !mm.date.equals("")) {
                this.date = mm.date;
                String d = parseDataText(mm.date);
                bindView.date.setText(d);
            }
            bindView.transName.setText(mm.trans_name);
            bindView.transInfo.setText(mm.trans_info);
            bindView.attached.setText(mm.attached);
            bindView.name.setText(mm.name);
            bindView.phone.setText(mm.phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a saved item: the tag comes from the response itself, the other fields from its info
     * JSON.
     */
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(m -> {
                    tag = m.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(m.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * Requests prefilled values for a new item, so item_id is 0 on this path; failures are
     * swallowed and the form just stays empty.
     */
    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(m -> {
                    // The toast shows even when info turns out empty or cannot be parsed.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(m.info);
                }, e -> {
                });
    }

    private void showTagDialog() {
        List<JDialogItem> data = new ArrayList<>();
        for (FilterData lss : tagData) {
            data.add(new JDialogItem(lss.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(data);
        dialog.setTextBold();
        // i is a row index, valid for tagData because the rows were built in the same order.
        dialog.onItemClick(i -> {
            FilterData lss = tagData.get(i);
            tag = lss.id;
            bindView.tag.setText(lss.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, not the request code. If the extra is absent, date
        // becomes null and the field shows an empty string.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            date = data.getStringExtra("date_start");
            String d = parseDataText(date);
            bindView.date.setText(d);
        }
    }

    // 解析时间数据到时间选择框
    private String parseDataText(String ds) {
        // Converts a stored timestamp to display text: a yyyy-MM-dd HH:mm:ss value drops its time
        // and becomes year年month月day日. Null or unparseable input gives an empty string while the
        // date field keeps the raw value.
        if (ds == null) {
            return "";
        }
        try {
            Date d = dateParse.parse(ds);
            if (d != null) {
                return dateFormat.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}

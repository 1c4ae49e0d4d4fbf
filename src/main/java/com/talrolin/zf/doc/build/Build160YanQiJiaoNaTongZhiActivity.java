/*
 * Edits one document item of type CODE (160). A saved item (positive item_id) is fetched and shown
 * as entered text. A new item instead gets server suggestions: text1 and the date are filled in as
 * real values, but text2 and text3 are shown only as hints. The date is stored as "yyyy-MM-dd
 * HH:mm:ss" in the field date and shown as "yyyy年MM月dd日", and it is kept in step by setInputText
 * and onActivityResult. Submit posts the tag, the trimmed texts and date, then opens
 * DocShowActivity for doc_id and finishes.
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
import com.talrolin.zf.base.model.build.DocItem150;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild160YanQiJiaoNaTongZhiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build160YanQiJiaoNaTongZhiActivity extends BaseInputActivity {
    final private Context context = this;
    /**
     * Selects the build and smart-fill endpoints by being appended to their URLs, and selects the
     * title through DocItemFactory.getTypeName.
     */
    final private int CODE = 160;
    private ActivityBuild160YanQiJiaoNaTongZhiBinding bindView;
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    /**
     * Missing extras leave docId and itemId at 0; tag is 0 until a loaded item or a dialog choice
     * replaces it.
     */
    private int docId, itemId, tag = 0;
    /**
     * Always in the parse pattern, never the display pattern; initView seeds it with now so a
     * submit without using the picker still has a value.
     */
    private String date;
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild160YanQiJiaoNaTongZhiBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);

        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        tagData = GovFactory.getTagData();
        date = dateParse.format(new Date());

        // For an existing item the date label waits for the loaded JSON; for a new one it shows
        // today before the smart-fill reply arrives.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // The picker reports back through onActivityResult, matched on DatePicker.RESULT_CODE.
        bindView.date.setOnClickListener(v -> new DatePicker(this).setPickType(1).show());
        bindView.submit.setOnClickListener(view -> submitData());
    }

    // 提交数据
    public void submitData() {
        showLoading();
        // item_id is 0 for a new item. text2 and text3 are read with getText, which excludes
        // hints, so suggested values left as hints are sent as empty strings.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("text1", bindView.t1.getText().toString().trim())
                .add("text2", bindView.t2.getText().toString().trim())
                .add("text3", bindView.t3.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // Hidden on both success and failure so the loading state never outlives the
                    // request.
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    // Finishing after launching the document view keeps the form out of the back
                    // stack.
                    finish();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    // 设置输入框数据
    private void setInputText(String json, boolean isSmart) {
        Gson gson = new Gson();

        try {
            // The JSON is read as DocItem150; Gson yields null for null or empty input, and the
            // early return then keeps the current field contents.
            DocItem150 items = gson.fromJson(json, new TypeToken<DocItem150>() {
            }.getType());
            if (items == null) return;

            // Without a non-empty date in the JSON, the seeded time or an earlier pick remains in
            // date.
            if (items.date != null && !items.date.equals("")) {
                this.date = items.date;
                String dateText = parseDataText(items.date);
                bindView.date.setText(dateText);
            }

            bindView.t1.setText(items.text1);

            // With isSmart true, text2 and text3 become hints that vanish as the user types and
            // are not submitted unless typed; with false, saved values become editable text.
            if (isSmart) {
                bindView.t2.setHint(items.text2);
                bindView.t3.setHint(items.text3);
            } else {
                bindView.t2.setText(items.text2);
                bindView.t3.setText(items.text3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 通过接口获取数据
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(items -> {
                    // Only the loaded item updates tag; the smart-fill path leaves it unchanged.
                    tag = items.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(items.info, false);
                }, e -> NetError.showErrorMsg(context, e));
    }

    // 获取智能填充数据
    private void getSmartData() {
        // Only called when itemId is not positive, so the item_id sent here is that same
        // non-positive value.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(items -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(items.info, true);
                }, e -> {

                });
    }

    // 显示标签选择弹窗
    private void showTagDialog() {
        List<JDialogItem> items = new ArrayList<>();
        for (FilterData filter : tagData) {
            // Entries mirror tagData order one for one, which lets the click position index
            // tagData directly.
            items.add(new JDialogItem(filter.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(items);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            FilterData filter = tagData.get(position);
            tag = filter.id;
            bindView.tag.setText(filter.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            // Only the result code is checked; the "date_start" extra replaces date, and the label
            // shows its reformatted text.
            date = data.getStringExtra("date_start");
            String dateText = parseDataText(date);
            bindView.date.setText(dateText);
        }
    }

    // 时间格式转换
    private String parseDataText(String dateValue) {
        // Returns "" for null input or a ParseException. Because parse needs only a matching
        // prefix, trailing characters after the seconds are ignored, but a value lacking the time
        // part fails.
        if (dateValue == null) return "";

        try {
            Date dateT = dateParse.parse(dateValue);
            if (dateT == null) return "";

            return dateFormat.format(dateT);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}

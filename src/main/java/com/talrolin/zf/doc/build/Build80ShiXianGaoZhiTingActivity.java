/*
 * Builds or edits one document item of type 80 from a tag, a check text and a date, and sends them
 * to the build endpoint. initView reads doc_id and item_id from the intent, sets the default date
 * and wires the buttons. It then fetches either the stored item or a smart suggestion, and both
 * feed setInputText, which parses the info JSON into DocItem70. Dates travel in the wire format
 * held in date_start and are shown through parseDataText. The picker reports back via
 * onActivityResult, and a successful post hands over to DocShowActivity.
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
import com.talrolin.zf.base.model.build.DocItem70;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild80ShiXianGaoZhiTingBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build80ShiXianGaoZhiTingActivity extends BaseInputActivity {

    private final Context context = this;
    /**
     * Item type code, appended to Url.DOC_BUILD and Url.DOC_SMART and passed to DocItemFactory for
     * the title.
     */
    private final int CODE = 80;

    private ActivityBuild80ShiXianGaoZhiTingBinding bindView;

    private int docId;
    private int itemId;

    /**
     * Tag id posted with the form. It is 0 unless the dialog or a loaded item sets it.
     */
    private int tag = 0;
    private List<FilterData> tagData;
    /**
     * Parser for the wire format yyyy-MM-dd HH:mm:ss. dateFormat below produces the day-only
     * label; both must be set before parseDataText runs.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    /**
     * Holds the full wire-format value that submitData sends, while the label shows only its day.
     */
    private String date_start; // 日期

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        tagData = GovFactory.getTagData();
        // Initialised to now, so an untouched form still posts a complete date string.
        date_start = dateParse.format(new Date());

        // item_id above 0 loads that item for editing. Otherwise the intent default of 0 starts a
        // new item, shows today's label and requests suggestions.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // Pick type 1 is the same type used for the single date field. The chosen value returns
        // through onActivityResult.
        bindView.date.setOnClickListener(view -> new DatePicker(this)
                .setPickType(1).show());
        bindView.submit.setOnClickListener(view -> submitData());
    }

    public void submitData() {
        showLoading();
        // The URL is the build base plus the code, i.e. DOC_BUILD followed by 80. The check field
        // is trimmed, and date_start goes out unformatted.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("check", bindView.check.getText().toString().trim())
                .add("date", date_start)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // The returned string is not used. Success opens the document screen for docId
                    // and finishes this one.
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, e -> {
                    // Errors leave the form as typed, so the user can correct it and resubmit.
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });

    }

    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            // Null or empty info yields null and returns early. Malformed JSON raises an exception
            // that is caught below, and no field changes.
            DocItem70 data = gson.fromJson(info, new TypeToken<DocItem70>() {
            }.getType());
            if (data == null) return;
            bindView.check.setText(data.check);
            // Only a non-empty stored date replaces date_start, so the default moment remains
            // otherwise.
            if (data.date != null && !data.date.equals("")) {
                this.date_start = data.date;
                String date = parseDataText(data.date);
                bindView.date.setText(date);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取数据
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(docItems -> {
                    // The tag is read from the wrapper object, separately from the info JSON.
                    this.tag = docItems.tag;
                    bindView.tag.setText(GovFactory.getTag(this.tag));
                    setInputText(docItems.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    // 获取智能建议
    private void getSmartData() {
        // url, docId, itemId
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(docItems -> {
                    // Runs only on a successful suggestion. Failures are ignored with no message.
                    // itemId is always 0 or less in this call.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(docItems.info);
                }, e -> {
                });
    }

    // 选择标签
    private void showTagDialog() {
        // 数据
        List<JDialogItem> data = new ArrayList<>();
        for (FilterData it : tagData) {
            JDialogItem item = new JDialogItem(it.text);
            data.add(item);
        }
        // 显示
        JListDialog dialog = new JListDialog(context);
        dialog.setData(data);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            // Rows were added in tagData order, so position maps straight back to the chosen
            // entry.
            FilterData _item = tagData.get(position);
            tag = _item.id;
            bindView.tag.setText(_item.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any result with DatePicker.RESULT_CODE and non-null
        // data updates date_start.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            date_start = data.getStringExtra("date_start");
            String parseDate = parseDataText(date_start);
            bindView.date.setText(parseDate);
        }
    }

    // 日期字符串转换
    private String parseDataText(String date_start) {
        // Yields an empty string when input is null or does not match dateParse. For example, a
        // date without the HH:mm:ss part throws ParseException here.
        String date = "";
        if (date_start == null) return date;
        try {
            Date _date = dateParse.parse(date_start);
            if (_date == null) return date;
            date = dateFormat.format(_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate first, because initView needs the binding's views.
        bindView = ActivityBuild80ShiXianGaoZhiTingBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

}

/*
 * Shows a form for one type-180 document item, fills it from a saved item or from a
 * server-suggested draft, and posts it back. initView reads doc_id and item_id from the launching
 * intent. A positive item_id loads the saved item through getItemData; otherwise getSmartData asks
 * for a prefill. Both pass the JSON in info to setInputText. The tag chosen in a list dialog and
 * the date from the picker are kept in fields and sent with the text inputs by submitData, which
 * opens the document view and closes the form once the server accepts it.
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
import com.talrolin.zf.base.model.build.DocItem180;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild180JieAnBaoGaoBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build180JieAnBaoGaoActivity extends BaseInputActivity {
    private ActivityBuild180JieAnBaoGaoBinding bindView;
    private final Context context = this;
    /**
     * Type code for this form: it picks the title from DocItemFactory and is appended to both the
     * build and the smart-fill endpoint paths.
     */
    private final int CODE = 180;

    private int docId, itemId;
    /**
     * Id of the chosen tag, 0 until the saved item or the tag dialog sets one; submitData sends it
     * as is.
     */
    private int tag = 0;
    private List<FilterData> tagData;
    /**
     * Full timestamp in the dateParse pattern that is submitted, kept apart from the day-only text
     * shown in the date view; it starts as the current moment.
     */
    private String date;
    /**
     * dateParse reads and writes the stored timestamp form, while dateFormat renders only year,
     * month and day for display; parseDataText converts from the first to the second.
     */
    private SimpleDateFormat dateParse, dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild180JieAnBaoGaoBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent mIntent = getIntent();
        docId = mIntent.getIntExtra("doc_id", 0);
        itemId = mIntent.getIntExtra("item_id", 0);

        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        tagData = GovFactory.getTagData();
        date = dateParse.format(new Date());

        // Editing an existing item loads its stored values, and the date view stays empty until
        // that load returns; a new item shows today's date at once and asks the server for
        // suggested contents.
        if (itemId>0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(v -> showTagDialog());
        // The picker reports back through onActivityResult, not through a callback here.
        bindView.date.setOnClickListener(v -> new DatePicker(this).setPickType(1).show());
        bindView.submit.setOnClickListener(v -> submitData());
    }

    public void submitData() {
        showLoading();

        // The date sent is the hidden timestamp field, not the displayed text, so the server gets
        // the full pattern even though the screen shows only the day.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("doc_name", bindView.docName.getText().toString().trim())
                .add("doc_date", bindView.docDate.getText().toString().trim())
                .add("type", bindView.type.getText().toString().trim())
                .add("type_name", bindView.typeName.getText().toString().trim())
                .add("type_result", bindView.typeResult.getText().toString().trim())
                .add("fa_type", bindView.faType.getText().toString().trim())
                .add("fa_result", bindView.faResult.getText().toString().trim())
                .add("result", bindView.result.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                    // Success opens the document overview for the same doc_id and finishes this
                    // form, so Back does not return to the submitted form.
                    hideLoading();

                    Intent mIntent = new Intent(context, DocShowActivity.class);
                    mIntent.putExtra("doc_id", docId);
                    startActivity(mIntent);
                    finish();
                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });
    }

    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem180 item = gson.fromJson(info, new TypeToken<DocItem180>() {}.getType());
            // Gson yields null for null or empty info, so a missing payload leaves the form
            // untouched; malformed JSON falls to the catch and also keeps earlier values.
            if (item == null) return;
            // An absent or empty date keeps the timestamp set in initView or by the picker instead
            // of clearing it.
            if (item.date!=null && !item.date.equals("")) {
                this.date = item.date;
                String dateStr = parseDataText(item.date);
                bindView.date.setText(dateStr);
            }
            bindView.docName.setText(item.doc_name);
            bindView.docDate.setText(item.doc_date);
            bindView.type.setText(item.type);
            bindView.typeName.setText(item.type_name);
            bindView.typeResult.setText(item.type_result);
            bindView.faType.setText(item.fa_type);
            bindView.faResult.setText(item.fa_result);
            bindView.result.setText(item.result);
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
                .subscribe(item -> {
                    // The id is stored before its label is shown, so a later submit sends the same
                    // tag that is displayed.
                    tag = item.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(item.info);
                }, error -> NetError.showErrorMsg(context, error));
    }

    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    // A failed suggestion request shows nothing and leaves the form blank apart
                    // from today's date.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(item.info);
                }, error -> {});
    }

    private void showTagDialog() {
        List<JDialogItem> items = new ArrayList<>();
        for (FilterData one : tagData) {
            items.add(new JDialogItem(one.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(items);
        dialog.setTextBold();
        // Rows were built from tagData in order, so the clicked position indexes straight back
        // into tagData to get the id.
        dialog.onItemClick(position -> {
            FilterData one = tagData.get(position);
            tag = one.id;
            bindView.tag.setText(one.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the date picker
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            // The picker value becomes the submit timestamp and is then reformatted for display;
            // text that dateParse cannot read shows as empty while date keeps the raw value.
            date = data.getStringExtra("date_start");
            String dateStr = parseDataText(date);
            bindView.date.setText(dateStr);
        }
    }

    private String parseDataText(String dateStr) {
        // Returns an empty string for null input or for text dateParse cannot read, so callers can
        // set the result on a view without checks.
        if (dateStr == null) return "";

        String result = "";
        try {
            Date date = dateParse.parse(dateStr);
            if (date != null) {
                result = dateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}

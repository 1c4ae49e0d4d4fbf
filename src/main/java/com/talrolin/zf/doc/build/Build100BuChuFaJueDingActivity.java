/*
 * Creates or edits one type-100 item of a document, a form with a tag, a free text and a date, and
 * posts it to the build endpoint for that type. With an item_id above zero the stored item is
 * fetched and its JSON info fills the form. Otherwise today's date is shown and the smart endpoint
 * is asked for suggested content. The date is kept in two forms: the field date holds the server
 * format sent on submit, and the view shows a reformatted display string. After a successful save
 * the document view opens for the same doc_id and this screen closes.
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
import com.talrolin.zf.base.model.build.DocItem100;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild100BuChuFaJueDingBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build100BuChuFaJueDingActivity extends BaseInputActivity {

    private final Context context = this;
    /**
     * Item type code. It picks the title and is appended to the build and smart endpoint paths, so
     * the submit goes to DOC_BUILD followed by 100.
     */
    private final int CODE = 100;
    private ActivityBuild100BuChuFaJueDingBinding bindView;
    /**
     * dateParse reads and writes the server form; dateFormat only produces the display text.
     */
    private SimpleDateFormat dateParse, dateFormat;
    private List<FilterData> tagData;
    /**
     * 0 is sent if the user never picks a tag and no stored item replaces it.
     */
    private int tag = 0;
    private int docId, itemId;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityBuild100BuChuFaJueDingBinding.inflate(getLayoutInflater());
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
        // Starts as the current time in server form, so a submit without touching the picker still
        // sends a date.
        date = dateParse.format(new Date());

        // item_id 0, which is also the default when the extra is missing, means a new item.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(v -> showTagDialog());
        // The picked value comes back through onActivityResult, not through a callback here.
        bindView.date.setOnClickListener(v -> new DatePicker(Build100BuChuFaJueDingActivity.this).setPickType(1).show());
        bindView.submit.setOnClickListener(v -> submitData());

    }


    /**
     * No field is validated, so an empty text is sent as an empty string.
     */
    public void submitData() {
        showLoading();
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("text", bindView.text.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(Build100BuChuFaJueDingActivity.this))
                .subscribe(mData -> {
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });
    }

    /**
     * Both the stored-item path and the smart path end here. Gson returns null for null or empty
     * input, which leaves the form untouched, and malformed JSON is caught and only logged. A
     * missing or empty date keeps the current value instead of blanking it.
     */
    private void setInputText(String infoText) {

        Gson gson = new Gson();
        try {
            DocItem100 mData = gson.fromJson(infoText, new TypeToken<DocItem100>() {
            }.getType());

            if (mData == null) {
                return;
            }

            if (mData.date != null && !mData.date.equals("")) {
                this.date = mData.date;
                String infoTime = parseDataText(mData.date);
                bindView.date.setText(infoTime);
            }

            bindView.text.setText(mData.text);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(mData -> {
                    // The stored tag replaces the default 0, and its label comes from GovFactory
                    // rather than from tagData.
                    tag = mData.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(mData.info);
                }, error -> {
                    NetError.showErrorMsg(context, error);
                });
    }


    /**
     * Failures are ignored silently, which leaves the blank form with today's date.
     */
    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(mData -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(mData.info);
                }, error -> {
                });
    }


    private void showTagDialog() {
        List<JDialogItem> dialogItems = new ArrayList<>();

        for (FilterData tagDatum : tagData) {
            dialogItems.add(new JDialogItem(tagDatum.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(dialogItems);
        dialog.setTextBold();
        dialog.onItemClick((int position) -> {
            // Positions match tagData because the dialog items were built from it in order.
            FilterData data = tagData.get(position);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 222: result code returned by the date picker
        if (resultCode == DatePicker.RESULT_CODE) {
            // Only the result code is checked, not requestCode. A missing intent keeps the current
            // date.
            if (data == null) {
                return;
            }
            // The date_start extra is taken as a server-form string. If it is absent, date becomes
            // null and the display shows an empty string.
            date = data.getStringExtra("date_start");

            String infoTime = parseDataText(date);
            bindView.date.setText(infoTime);
        }

    }

    /**
     * Converts a server-form string to display text. It returns an empty string for null or
     * unparsable input, so callers can put the result straight on the view.
     */
    private String parseDataText(String date_text) {

        if (date_text == null) {
            return "";
        }

        try {
            Date tempDate = dateParse.parse(date_text);
            if (tempDate != null) {
                return dateFormat.format(tempDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}

/*
 * Builds a new item of document type 130 or edits a saved one, then posts it to the server.
 * initView reads doc_id and item_id from the Intent. A positive item_id fetches the saved item;
 * otherwise the form shows today's date and requests smart-fill content. Both responses go through
 * setInputText, which parses the info JSON into DocItem130 and fills the seven text fields and
 * possibly the date. submitData sends the tag field, the date field and the trimmed view text,
 * then opens DocShowActivity and finishes.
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
import com.talrolin.zf.base.model.build.DocItem130;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild130SongDaHuiZhengBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

/**
 * 送达回证
 */
public class Build130SongDaHuiZhengActivity extends BaseInputActivity {
    private final Context context = this;

    private ActivityBuild130SongDaHuiZhengBinding bindView;

    /**
     * Type code shared by the build URL, the smart-fill URL and the title lookup.
     */
    private final int CODE = 130;
    /**
     * tag is sent as 0 unless a saved tag was loaded or the user chose one.
     */
    private int docId, itemId, tag = 0;
    /**
     * Date in the server's pattern with time. It is seeded with the opening time and overwritten
     * by a saved non-empty date or a picker result.
     */
    private String date;
    /**
     * Two formats: dateParse is the wire pattern used for parsing and for the default value, and
     * dateFormat is the day-only text shown to the user.
     */
    private SimpleDateFormat dateParse, dateFormat;
    /**
     * Tag list whose order defines the dialog positions.
     */
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild130SongDaHuiZhengBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        // Absent extras read as 0, and item_id 0 selects the add path below.
        itemId = intent.getIntExtra("item_id", 0);

        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        tagData = GovFactory.getTagData();
        // Gives new items a date even if the picker is never opened.
        date = dateParse.format(new Date());
        //编辑/添加
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // The picker reports back through onActivityResult.
        bindView.date.setOnClickListener(view -> {
            DatePicker picker = new DatePicker(Build130SongDaHuiZhengActivity.this);
            picker.setPickType(1);
            picker.show();
        });
        bindView.submit.setOnClickListener(view -> submitData());
    }

    @SuppressLint("CheckResult")
    public void submitData() {
        showLoading();
        // Posts to DOC_BUILD followed by "130". Each field is trimmed, and blank fields go out as
        // empty strings rather than being omitted.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("doc_name", bindView.docName.getText().toString().trim())
                .add("doc_serial", bindView.docSerial.getText().toString().trim())
                .add("shou_name", bindView.shouName.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .add("type", bindView.type.getText().toString().trim())
                .add("receive", bindView.receive.getText().toString().trim())
                .add("song_name", bindView.songName.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                //请求成功
                .subscribe(response -> {
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    // Closing this screen after opening the document view keeps Back from landing
                    // on the submitted form.
                    finish();
                    //请求失败
                }, throwable -> {
                    hideLoading();
                    // The form is kept intact on failure, so submitting again resends the same
                    // values.
                    NetError.showErrorMsg(context, throwable);
                });
    }

    /**
     * 写入表单内容
     *
     * @param json 表单信息 JSON
     */
    private void setInputText(String json) {
        Gson gson = new Gson();
        try {
            // Parsing happens before any view changes, so malformed JSON is caught with the form
            // unchanged.
            DocItem130 item = gson.fromJson(json, new TypeToken<DocItem130>() {
            }.getType());
            // Gson yields null for null or empty JSON, which leaves the form as it is.
            if (item == null) return;

            // A blank saved date keeps the seeded date value and does not touch the label.
            if (item.date != null && !item.date.equals("")) {
                this.date = item.date;
                String dateText = parseDataText(item.date);
                bindView.date.setText(dateText);
            }
            // Fields are copied by the same keys submitData posts, so adding a field means editing
            // both methods and the layout.
            bindView.docName.setText(item.doc_name);
            bindView.docSerial.setText(item.doc_serial);
            bindView.shouName.setText(item.shou_name);
            bindView.address.setText(item.address);
            bindView.type.setText(item.type);
            bindView.receive.setText(item.receive);
            bindView.songName.setText(item.song_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void getItemData() {
        // Reads the saved item: tag from the wrapper, content from the info JSON string.
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                //请求成功
                .subscribe(item -> {
                    tag = item.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(item.info);
                    //请求失败
                }, throwable -> {
                    NetError.showErrorMsg(context, throwable);
                });

    }

    @SuppressLint("CheckResult")
    private void getSmartData() {

        // Smart-fill failures are swallowed without a message, and no loading indicator surrounds
        // this call.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                //请求成功
                .subscribe(item -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(item.info);
                }, throwable -> {
                });

    }

    private void showTagDialog() {
        // Rows are built in tagData order, which is what lets the click position index tagData
        // directly.
        List<JDialogItem> list = new ArrayList<>();
        for (FilterData data : tagData) {
            list.add(new JDialogItem(data.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(list);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            FilterData typeItem = tagData.get(position);
            tag = typeItem.id;
            bindView.tag.setText(typeItem.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Any result with DatePicker.RESULT_CODE and non-null data is taken as a picked date,
        // whatever the requestCode.
        if (resultCode == DatePicker.RESULT_CODE && i != null) {
            date = i.getStringExtra("date_start");
            String dataText = parseDataText(date);
            bindView.date.setText(dataText);
        }
    }

    /**
     * Returns "" for null, and for text not matching the full pattern with time, because the
     * ParseException is caught. So a day-only string blanks the label while date still holds it
     * for submission.
     */
    private String parseDataText(String date_text) {
        if (date_text == null) return "";
        String dataText = "";
        try {
            // Lenient parsing means out-of-range parts roll over; for example, hour 25 becomes 1
            // o'clock on the following day.
            Date date = dateParse.parse(date_text);
            if (date != null) {
                dataText = dateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dataText;
    }

}

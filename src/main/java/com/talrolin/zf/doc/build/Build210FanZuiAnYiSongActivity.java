/*
 * Edits one item of type 210 in a document: transfer name, transfer details, attachments, a
 * contact name and phone, a tag and a date. These are posted as a form to the build endpoint with
 * 210 appended. A positive item id from the intent loads the saved item, and otherwise the smart
 * endpoint suggests values; either reply's info JSON fills the inputs through setInputText. The
 * date field holds a "yyyy-MM-dd HH:mm:ss" string for the server while the screen shows
 * "yyyy年MM月dd日", and picker results arrive in onActivityResult. A successful submit opens the
 * document view for the same doc id and finishes this form.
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
import com.talrolin.zf.databinding.ActivityBuild210FanZuiAnYiSongBinding;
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
 * 210 犯罪案移送
 */
public class Build210FanZuiAnYiSongActivity extends BaseInputActivity {

    private final Context context = this;

    private ActivityBuild210FanZuiAnYiSongBinding bindView; //视图绑定对象

    /**
     * Type code for the title and for the build and smart endpoint paths.
     */
    private final int CODE = 210;

    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    private int docId;
    private int itemId;
    /**
     * Tag id posted with the form; 0 until a saved item or the tag dialog sets it.
     */
    private int tag = 0;
    private List<FilterData> tagData;
    /**
     * The date that is submitted, in the dateParse pattern; it starts as now and is overwritten by
     * a stored or picked date.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild210FanZuiAnYiSongBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        // Missing extras become 0, so no item_id means a new item.
        itemId = intent.getIntExtra("item_id", 0);
        // Created before any request starts, because the reply and picker handlers parse and
        // format with them.
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        tagData = GovFactory.getTagData();
        date = dateParse.format(new Date());

        // The new-item branch sets today's label first so the date row is not blank while the
        // smart request runs.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        /* 动作绑定 */
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        bindView.date.setOnClickListener(v -> new DatePicker(Build210FanZuiAnYiSongActivity.this).setPickType(1).show());
        bindView.submit.setOnClickListener(view -> submitData());
    }

    public void submitData() {
        // hideLoading runs in both callbacks, so the loading view goes away on success and on
        // error.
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
                    // The same doc id is handed to the document view, and finishing removes this
                    // form from the back stack.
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
     * A null model returns early; a JSON error is printed and any fields set before it keep their
     * values.
     */
    private void setInputText(String json) {
        Gson gson = new Gson();
        try {
            DocItem210 model = gson.fromJson(json, new TypeToken<DocItem210>() {}.getType());
            if (model == null) {
                return;
            }
            
            // An empty or missing stored date leaves the current date and label as they were.
            if (model.date != null && !model.date.equals("")) {
                this.date = model.date;
                String date_text = parseDataText(model.date);
                bindView.date.setText(date_text);
            }
            bindView.transName.setText(model.trans_name);
            bindView.transInfo.setText(model.trans_info);
            bindView.attached.setText(model.attached);
            bindView.name.setText(model.name);
            bindView.phone.setText(model.phone);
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
                    // The tag is taken from the item record, not the info JSON, so the smart path
                    // never changes it.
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
                    // Errors here are swallowed without a message, and the form stays with its
                    // defaults.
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
            // Dialog rows follow tagData order, so index i maps back directly; index 1 picks the
            // second entry's id and text.
            FilterData t = tagData.get(i);
            tag = t.id;
            bindView.tag.setText(t.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's result code is checked; its "date_start" value replaces the submitted
        // date and is reformatted for display.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            /* 日期 */
            date = data.getStringExtra("date_start");
            String date_text = parseDataText(date);
            bindView.date.setText(date_text);
        }
    }

    /**
     * Maps a "yyyy-MM-dd HH:mm:ss" string to the "yyyy年MM月dd日" label; null or unparsable input
     * yields an empty string while the raw value stays in the date field.
     */
    private String parseDataText(String date_text) {
        if (date_text == null) {
            return "";
        }
        try {
            Date date = dateParse.parse(date_text);
            if (date != null) {
                return dateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}

/*
 * Lets the user create or edit one document item with summary, reason, result, tag and date
 * fields. It reads doc_id and item_id from the launching intent; when item_id is positive it loads
 * the stored item, otherwise it shows today's date and asks the server for suggested content. The
 * tag comes from a list dialog over GovFactory's tag data, and the date comes from a DatePicker
 * whose result arrives in onActivityResult. date_start keeps the machine form that is sent to the
 * server, while the date label shows the text that parseDataText produces. A successful submit
 * opens DocShowActivity for the same doc_id and closes this screen.
 */
package com.talrolin.zf.doc.build;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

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
import com.talrolin.zf.base.model.build.DocItem40;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild40ChuLiYiJianBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build40ChuLiYiJianActivity extends BaseInputActivity {

    /**
     * Holds the activity as a Context so lambdas and callbacks can pass it without a qualified
     * this.
     */
    private final Context context = this;

    /**
     * Appended to Url.DOC_BUILD and Url.DOC_SMART to choose the endpoints, and passed to
     * DocItemFactory.getTypeName for the title.
     */
    private final int CODE = 40;

    private ActivityBuild40ChuLiYiJianBinding bindView;

    private int docId;
    private int itemId;
    /**
     * Tag id posted as "tag"; it stays 0 until it is loaded from the stored item or picked in the
     * dialog.
     */
    private int tag = 0;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateParse;
    /**
     * Date in yyyy-MM-dd HH:mm:ss form, posted as "date"; initView sets it to now, so a submit
     * without picking a date still sends a value.
     */
    private String date_start;

    private List<FilterData> tagData;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild40ChuLiYiJianBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        tagData = GovFactory.getTagData();
        date_start = dateParse.format(new Date());

        // The "item_id" extra defaults to 0 when absent, so 0 means a new item and only positive
        // ids load existing content.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.date.setText( dateFormat.format(new Date()) );
            getSmartData();
        }

        // 设置标题
        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        // 监听事件
        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        bindView.date.setOnClickListener(v -> {
            new DatePicker(this).setPickType(1).show();
        });
        bindView.submit.setOnClickListener(v -> submitData());
    }

    /**
     * hideLoading runs in both the success and the error callback, so the loading state ends
     * however the request finishes.
     */
    public void submitData() {
        showLoading();
        // 发送请求保存
        RxHttp.postForm(Url.DOC_BUILD+CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("summary", bindView.summary.getText().toString().trim())
                .add("reason", bindView.reason.getText().toString().trim())
                .add("result", bindView.result.getText().toString().trim())
                .add("date", date_start)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    // 跳转文件详情页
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
     * Gson returns null for empty info, and the method then returns early; a parse exception is
     * only logged. In both cases the fields keep their current values. The date is replaced only
     * when it is non-empty, so the default of now survives a blank date.
     */
    @SuppressLint("SetTextI18n")
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem40 item = gson.fromJson(info, new TypeToken<DocItem40>() {}.getType());
            if (item == null) return;

            bindView.summary.setText(item.summary);
            bindView.reason.setText(item.reason);
            bindView.result.setText(item.result);
            if (item.date != null && !item.date.equals("")) {
                this.date_start = item.date;
                String date_text = parseDataText(item.date);
                bindView.date.setText(date_text);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag comes from the DocItems wrapper itself, while every other field comes from its info
     * JSON through setInputText.
     */
    @SuppressLint("SetTextI18n")
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    tag = item.tag;
                    bindView.tag.setText(GovFactory.getTag(item.tag));
                    setInputText(item.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * Errors are swallowed, so a failed suggestion silently leaves the form with its defaults.
     */
    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART+CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(item.info);
                }, e -> {});
    }

    private void showTagDialog() {
        List<JDialogItem> dialogItems = new ArrayList<>();
        // Rows are built in tagData order, so a clicked position indexes directly back into
        // tagData.
        for (FilterData item : tagData) {
            dialogItems.add(new JDialogItem(item.text));
        }

        JListDialog mDialog = new JListDialog(context);
        mDialog.setData(dialogItems);
        mDialog.setTextBold();
        mDialog.onItemClick(position -> {
            FilterData item = tagData.get(position);
            this.tag = item.id;
            bindView.tag.setText( item.text );
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. If the "date_start" extra is missing, date_start becomes
        // null and parseDataText blanks the label.
        if (resultCode == DatePicker.RESULT_CODE) {
            if (data != null) {
                date_start = data.getStringExtra("date_start");
                String date_text = parseDataText(date_start);
                bindView.date.setText(date_text);
            }
        }
    }

    /**
     * Parses with the yyyy-MM-dd HH:mm:ss pattern and re-formats with the year/month/day display
     * pattern, which drops the time part. A null or unparseable input gives an empty string
     * instead of throwing.
     */
    private String parseDataText(String date_text) {
        if (date_text == null) { return ""; }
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

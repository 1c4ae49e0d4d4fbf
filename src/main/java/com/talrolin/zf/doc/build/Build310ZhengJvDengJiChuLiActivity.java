/*
 * Builds or edits the case-file document for code 310: result, name, phone, a date and a tag. The
 * date is kept in two forms. The raw "yyyy-MM-dd HH:mm:ss" string in the date field is what gets
 * submitted, and "yyyy年MM月dd日" text is what the date view shows; parseDataText turns the first
 * into the second. A saved item or smart data fills the form, and the date picker writes back
 * through onActivityResult. A successful submit opens the case-file view and closes this screen.
 */
package com.talrolin.zf.doc.build;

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
import com.talrolin.zf.base.model.build.DocItem310;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild310ZhengJvDengJiChuLiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build310ZhengJvDengJiChuLiActivity extends BaseInputActivity {

    private final Context context = this;
    private final int CODE = 310; // 文书ID
    private ActivityBuild310ZhengJvDengJiChuLiBinding bindView;
    private int docId; // 卷宗ID
    private int itemId; // 文书详情ID
    private List<FilterData> tagData; // 标签数据
    /**
     * Both formats use Locale.CHINA and are created in initView, so they are null until it runs.
     */
    private SimpleDateFormat dateParse; // 日期序列化和解析
    private SimpleDateFormat dateFormat; // 日期格式化
    /**
     * Raw date string that submit sends; the date view's text is never read back.
     */
    private String date;
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild310ZhengJvDengJiChuLiBinding.inflate(getLayoutInflater());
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
        // Defaults to the current time, so submit has a date even if the user never picks one and
        // none is loaded.
        date = dateParse.format(new Date());
        if (itemId > 0) {
            getItemData();
        } else {
            // Only new items show today's date at once. For saved items the view waits for the
            // loaded data, even though the field already holds the current time.
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        // 绑定标题
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        // 返回
        bindView.back.setOnClickListener(view -> finish());
        // 标签事件
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // 日期事件
        bindView.date.setOnClickListener(view -> new DatePicker(this).setPickType(1).show());
        // 确定生成
        bindView.submit.setOnClickListener(view -> submitData());
    }

    /**
     * 提交数据
     */
    public void submitData() {
        showLoading();
        // Posts the raw date field, not the displayed text; the other inputs are trimmed view
        // text.
        RxHttp.postForm(Url.DOC_BUILD + "310")
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("result", bindView.result.getText().toString().trim())
                .add("name", bindView.name.getText().toString().trim())
                .add("phone", bindView.phone.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(cover -> {
                    hideLoading();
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
     * 设置输入框文本
     *
     * @param info Json 数据
     */
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem310 data = gson.fromJson(info, new TypeToken<DocItem310>() {
            }.getType());
            if (data == null) return;

            // A missing or empty stored date keeps the current value, which is the time of opening
            // by default.
            if (data.date != null && !data.date.equals("")) {
                this.date = data.date;
                // If the stored string does not start with the raw pattern, the view is blanked
                // while the field keeps that string.
                String dateText = parseDataText(data.date);
                bindView.date.setText(dateText);
            }
            bindView.result.setText(data.result);
            bindView.name.setText(data.name);
            bindView.phone.setText(data.phone);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取文书详情数据
     */
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    // Restores the saved tag for resubmits.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * 获取智能数据
     */
    private void getSmartData() {
        // Prefill errors are ignored, so a failed request leaves only today's date shown.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(res.info);
                }, e -> {
                });
    }

    /**
     * 选择标签
     */
    private void showTagDialog() {
        List<JDialogItem> data_list = new ArrayList<>();
        for (FilterData tag : tagData) {
            data_list.add(new JDialogItem(tag.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(data_list);
        dialog.setTextBold();
        // The position maps into tagData because the labels were added in that order.
        dialog.onItemClick(pos -> {
            FilterData data = tagData.get(pos);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            // The date view opens a DatePicker whose pick arrives here. Its date_start extra
            // replaces the raw date, and a null extra shows as blank through parseDataText.
            date = data.getStringExtra("date_start");
            String dateStartText = parseDataText(date);
            bindView.date.setText(dateStartText);
        }
    }

    /**
     * 格式化日期文本
     *
     * @param date_text 需要格式化的日期文本
     * @return 格式化后的日期文本，无法解析时为空字符串
     */
    private String parseDataText(String date_text) {
        // Returns "" for null input, for a parse failure, or for a null parse result; only a
        // successful parse is reformatted.
        if (date_text == null) return "";
        try {
            // DateFormat.parse reads from the start of the string and may ignore trailing text. It
            // throws ParseException only when the start does not match.
            Date date = dateParse.parse(date_text);
            if (date != null) return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}

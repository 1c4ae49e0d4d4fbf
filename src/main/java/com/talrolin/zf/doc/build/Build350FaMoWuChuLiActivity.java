/*
 * Builds or edits one document item of type 350, made of a tag, seven text fields and a date. It
 * loads either the saved item or server-generated defaults, posts the edited values back, and then
 * opens the document view. initView picks the load path from item_id, and both loads pass their
 * info JSON through setInputText. The date is held twice: the date field keeps the server pattern
 * that submitData sends, and the date view shows the same moment reformatted by parseDataText.
 * onActivityResult updates both after the picker returns.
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
import com.talrolin.zf.base.model.build.DocItem350;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild350FaMoWuChuLiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build350FaMoWuChuLiActivity extends BaseInputActivity {

    private final Context context = this;
    private ActivityBuild350FaMoWuChuLiBinding bindView;
    /**
     * Used three ways: looked up for the screen title, and appended as decimal digits to the build
     * and smart endpoint strings.
     */
    private final int CODE = 350; // 文档类型CODE

    // 传值
    private int docId;
    /**
     * Both ids default to 0 when the extra is absent. An itemId above 0 selects edit mode;
     * otherwise generated defaults are requested, and 0 is still posted as item_id on submit.
     */
    private int itemId;

    // 输入值
    private int tag = 0;
    /**
     * The value posted on submit, in the dateParse pattern. It is seeded with the current time in
     * initView, so a new item sends a date even if the picker is never opened.
     */
    private String date;
    /**
     * dateParse reads and writes the stored pattern. dateFormat produces the year, month and day
     * display text with the 年/月/日 markers. Both use the China locale.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    // 过滤信息
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild350FaMoWuChuLiBinding.inflate(getLayoutInflater());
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
        // Only the new-item path fills the date view up front. In edit mode the view is set later,
        // and only if the loaded item carries a non-empty date.
        if (itemId > 0) {
            // 获取编辑内容
            getItemData();
        } else {
            // 生成默认内容
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(v -> showTagDialog());
        // The picker's reply arrives through onActivityResult and is matched by
        // DatePicker.RESULT_CODE, not by a request code.
        bindView.date.setOnClickListener(v -> new DatePicker(this).setPickType(1).show());
        bindView.submit.setOnClickListener(v -> submitData());
    }

    // 提交数据
    public void submitData() {
        showLoading();
        // Posts every text field trimmed, plus the current tag and the stored date. On success it
        // opens DocShowActivity for the same doc and finishes, so Back does not return to the
        // form. On failure it hides the loader, shows the error and leaves the input as it was.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("text1", bindView.text1.getText().toString().trim())
                .add("text2", bindView.text2.getText().toString().trim())
                .add("text3", bindView.text3.getText().toString().trim())
                .add("text4", bindView.text4.getText().toString().trim())
                .add("text5", bindView.text5.getText().toString().trim())
                .add("text6", bindView.text6.getText().toString().trim())
                .add("text7", bindView.text7.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(code -> {
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    // 设置输入内容
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            // Gson returns null for a null or empty string, which the check below turns into a
            // no-op. Malformed JSON throws and is caught at the end, and any fields already set
            // stay set.
            DocItem350 item = gson.fromJson(info, new TypeToken<DocItem350>() {
            }.getType());
            if (item == null) {
                return;
            }
            // Replaces both the stored value and the visible text. If the value cannot be parsed,
            // the view shows empty text while the raw string is still what gets submitted.
            if (item.date != null && !item.date.equals("")) {
                this.date = item.date;
                String cd = parseDataText(item.date);
                bindView.date.setText(cd);
            }
            bindView.text1.setText(item.text1);
            bindView.text2.setText(item.text2);
            bindView.text3.setText(item.text3);
            bindView.text4.setText(item.text4);
            bindView.text5.setText(item.text5);
            bindView.text6.setText(item.text6);
            bindView.text7.setText(item.text7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取文档数据
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    // The tag comes from the response wrapper, not from the info JSON, so it is
                    // applied even if info fails to parse.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }

    // 自动生成数据
    private void getSmartData() {
        // Errors from this request are ignored, leaving the form as initView set it, with today's
        // date and empty texts.
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(res.info);
                }, err -> {

                });
    }

    // 文档性质弹窗
    private void showTagDialog() {
        // Items are added in tagData order, so the clicked position indexes tagData directly.
        List<JDialogItem> list = new ArrayList<>();
        for (FilterData data : tagData) {
            list.add(new JDialogItem(data.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(list);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            FilterData data = tagData.get(position);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }

    // 活动返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date_start value is taken as the new stored date. If it is not in the dateParse
        // pattern, the view shows empty text.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            date = data.getStringExtra("date_start");
            String cd = parseDataText(date);
            bindView.date.setText(cd);
        }
    }

    // 日期格式化
    private String parseDataText(String dateText) {
        // Returns empty text for null input, for a failed parse or for a null result, so the
        // return value can always go straight into setText. A value shaped like yyyy-MM-dd
        // HH:mm:ss comes back as its year, month and day with the 年/月/日 markers.
        if (dateText == null) {
            return "";
        }
        try {
            Date pd = dateParse.parse(dateText);
            if (pd != null) {
                return dateFormat.format(pd);
            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}

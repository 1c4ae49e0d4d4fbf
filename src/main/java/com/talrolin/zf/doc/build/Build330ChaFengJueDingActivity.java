/*
 * Runs the edit form for one document item of type 330, which holds a secrecy tag, two free texts
 * and a date. The date is kept in two forms. The field date holds a yyyy-MM-dd HH:mm:ss string
 * that is posted to the server. The date view shows it as yyyy年MM月dd日 through parseDataText. Saved
 * items are loaded by item id, and new ones start with today's date and then request generated
 * values. Both paths go through setInputText. Submitting posts the fields and opens the document
 * view.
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
import com.talrolin.zf.base.model.build.DocItem330;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild330ChaFengJueDingBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build330ChaFengJueDingActivity extends BaseInputActivity {
    private ActivityBuild330ChaFengJueDingBinding bindView;
    private final Context context = this;

    /**
     * Appended to the build and smart-data URLs and used for the title lookup.
     */
    private final int CODE = 330;
    private int itemId;
    private int docId;
    private int tag = 0; // 保密程度
    private List<FilterData> tagData; // 保密程度数据
    /**
     * This raw string, not the displayed text, is what submitData posts.
     */
    private String date; // 日期
    /**
     * dateParse reads and writes the raw pattern, and dateFormat renders the display. Both are
     * created in initView, before parseDataText can run.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    public Build330ChaFengJueDingActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild330ChaFengJueDingBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);

        // Fixing Locale.CHINA keeps the formats independent of the device locale.
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        tagData = GovFactory.getTagData();
        // Defaults to the current time, so a submit before any pick or load still sends a date.
        date = dateParse.format(new Date());

        if (itemId > 0) {
            getItemData();
        } else {
            // New items show today at once. Generated data replaces it only if it carries a
            // non-empty date.
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        // 公文类型名称
        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        // 返回
        bindView.back.setOnClickListener(v -> {
            finish();
        });

        // 保密程度选择
        bindView.tag.setOnClickListener(v -> {
            showTagDialog();
        });

        // 日期选择
        bindView.date.setOnClickListener(v -> {
            DatePicker datePicker = new DatePicker(this);
            // The chosen value comes back through onActivityResult under date_start.
            datePicker.setPickType(1);
            datePicker.show();
        });

        // 提交文件信息
        bindView.submit.setOnClickListener(v -> {
            submitData();
        });
    }

    /**
     * 提交公文数据
     */
    public void submitData() {
        showLoading();

        // Posts the stored raw date, so the display format never reaches the server.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("text1", bindView.text1.getText().toString().trim())
                .add("text2", bindView.text2.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this)) // 绑定View生命周期
                .subscribe(s -> {
                    hideLoading();
                    Intent jump = new Intent(context, DocShowActivity.class);
                    jump.putExtra("doc_id", docId);
                    startActivity(jump);
                    finish();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    /**
     * 设置文档填写的基础数据
     *
     * @param info 文档数据
     */
    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem330 data = gson.fromJson(info, new TypeToken<DocItem330>() {
            }.getType());
            if (data == null) {
                return;
            }
            // A missing or empty date keeps the current value, which for a new item is the time
            // set in initView.
            if (data.date != null && !data.date.equals("")) {
                // 提交时沿用已保存的日期
                this.date = data.date;
                // The local variable holds display text while this.date keeps the raw value for
                // submit.
                String date = parseDataText(data.date);
                bindView.date.setText(date);
            }
            bindView.text1.setText(data.text1);
            bindView.text2.setText(data.text2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取公文数据
     */
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this)) // 绑定View生命周期
                .subscribe(data -> {
                    // The saved tag is restored only here. Generated data leaves it at 0.
                    tag = data.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));

                    setInputText(data.info);
                }, throwable -> {
                    NetError.showErrorMsg(context, throwable);
                });
    }

    /**
     * 获取智能生成的数据
     */
    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this)) // 绑定View生命周期
                .subscribe(data -> {
                    // The error handler is empty, so a failure keeps today's date and blank texts
                    // without a message.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(data.info);
                }, throwable -> {
                });
    }

    /**
     * 显示选择保密期限的弹框
     */
    private void showTagDialog() {
        List<JDialogItem> items = new ArrayList<>();
        // Built in tagData order, so the clicked position indexes tagData.
        for (FilterData data : tagData) {
            items.add(new JDialogItem(data.text));
        }
        JListDialog jListDialog = new JListDialog(context);
        jListDialog.setData(items);
        jListDialog.setTextBold();
        jListDialog.onItemClick(pos -> {
            FilterData data = tagData.get(pos);
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        jListDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            // The raw value is stored first and then formatted. If it does not match dateParse,
            // the view shows empty text while the stored value is still posted.
            date = data.getStringExtra("date_start");
            String date = parseDataText(this.date);
            bindView.date.setText(date);
        }
    }

    /**
     * 格式化日期为中文样式
     *
     * @param date_text 待处理的日期
     * @return 处理好的日期
     */
    private String parseDataText(String date_text) {
        // Null gives empty text, and a parse failure is logged and also gives empty text.
        // Otherwise a yyyy-MM-dd HH:mm:ss value is rewritten as yyyy年MM月dd日 with the time dropped.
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

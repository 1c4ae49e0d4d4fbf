/*
 * Edits document item 340, which holds a case tag, two free-text fields and a date, and posts them
 * to the server. A positive item_id loads the saved item and its tag through getItemData.
 * Otherwise today's date is shown and getSmartData fills in suggested content, failing silently.
 * The date lives in two shapes: the date field keeps the yyyy-MM-dd HH:mm:ss form that is sent and
 * received, while the label shows the yyyy年MM月dd日 form produced by parseDataText. The tag comes
 * from a list dialog over GovFactory.getTagData, and the date from a DatePicker whose result
 * arrives in onActivityResult.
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
import com.talrolin.zf.databinding.ActivityBuild340JieChuChaFengJueDingBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

public class Build340JieChuChaFengJueDingActivity extends BaseInputActivity {
    private final Context context = this;
    /**
     * Appended to the build and smart endpoint URLs and used to look up the page title.
     */
    private final int CODE = 340;
    private int docId, itemId;
    /**
     * Stays 0 unless a loaded item or the tag dialog sets it; submitData sends whatever value is
     * current.
     */
    private int tag = 0;

    // 存放时间信息的
    private String date;

    /**
     * dateParse matches the wire form stored in date and dateFormat the label form; both are built
     * in initView before either loader can reach parseDataText.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    // 案件类型
    private List<FilterData> tagData;

    // UI控件绑定
    private ActivityBuild340JieChuChaFengJueDingBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild340JieChuChaFengJueDingBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    /**
     * 页面设置
     */
    private void initView() {
        // 接收数据
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        // 获取案件类型数据
        tagData = GovFactory.getTagData();

        // Defaulting to the current time means a submit always carries a date in the wire form,
        // even if the user never opens the picker or the loaded item has no saved date.
        date = dateParse.format(new Date());

        if (itemId > 0) {
            getItemData();
        } else {
            // Only new items get today's label at once; for an existing item the label waits for
            // setInputText.
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        // 返回上一个页面
        bindView.back.setOnClickListener(v -> finish());

        // 案件类型
        bindView.tag.setOnClickListener(v -> {
            showTagDialog();
        });

        // 时间选择，结果在 onActivityResult 中处理
        bindView.date.setOnClickListener(v -> {
            DatePicker picker = new DatePicker(this);
            picker.setPickType(1);
            picker.show();
        });

        // 提交事件
        bindView.submit.setOnClickListener(v -> {
            submitData();
        });

    }

    public void submitData() {
        showLoading();

        // 请求接口
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("text1", bindView.text1.getText().toString().trim())
                .add("text2", bindView.text2.getText().toString().trim())
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    hideLoading();
                    // 执行失败
                    NetError.showErrorMsg(context, throwable);
                });
    }

    private void setInputText(String info) {
        Gson gson = new Gson();

        try {
            DocItem330 data = gson.fromJson(info, new TypeToken<DocItem330>() {
            }.getType());

            if (data == null) {
                return;
            }

            //时间
            if (data.date != null && !data.date.equals("")) {
                // The raw string is kept for submission while the label gets the reformatted text;
                // a value not matching the wire pattern leaves the label empty but is still sent
                // unchanged.
                this.date = data.date;
                String date = parseDataText(data.date);
                bindView.date.setText(date);
            }

            // Both fields are overwritten with whatever the JSON holds, even when the date was
            // skipped above.
            bindView.text1.setText(data.text1);
            bindView.text2.setText(data.text2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getItemData() {
        // 请求接口
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // 成功执行
                    // 其他赋值
                    this.tag = data.tag;
                    // The label is set from the numeric tag before the info JSON is parsed, so it
                    // appears even when parsing fails.
                    bindView.tag.setText(GovFactory.getTag(this.tag));

                    // 填充数据
                    setInputText(data.info);
                }, throwable -> {
                    // 执行失败
                    NetError.showErrorMsg(context, throwable);
                });
    }

    private void getSmartData() {
        // 请求接口
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // 成功执行
                    ToastUtils.show(R.string.doc_item_smart_success);

                    // 填充数据
                    setInputText(data.info);
                }, throwable -> {
                    // 执行失败：不提示
                });
    }

    private void showTagDialog() {
        List<JDialogItem> itemList = new ArrayList<>();
        // Dialog rows follow tagData order, so a clicked position indexes straight back into the
        // same list.
        for (FilterData d : tagData) {
            itemList.add(new JDialogItem(d.text));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(itemList);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            FilterData data = tagData.get(position);
            // For example, picking the third row stores tagData.get(2).id and shows its text.
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only DatePicker.RESULT_CODE is handled; the request code is not checked.
        if (resultCode == DatePicker.RESULT_CODE) {
            if (data != null) {
                // A missing date_start extra gives null, which parseDataText turns into an empty
                // label.
                date = data.getStringExtra("date_start");
                String date = parseDataText(this.date);
                bindView.date.setText(date);
            }
        }
    }

    /**
     * Converts yyyy-MM-dd HH:mm:ss text to yyyy年MM月dd日 for display, returning an empty string for
     * null input or for any text the pattern cannot parse.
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
        } catch (ParseException p) {
            p.printStackTrace();
        }

        return "";
    }
}

/*
 * Runs the edit form for one document item of type 320, which holds a secrecy tag, a date, an
 * address and a list of index rows. On creation the screen loads the saved values from the server
 * when an item id is given. Otherwise it asks the server for generated values. Both paths fill the
 * views through setInputText. The index rows live in indices, which the list editor replaces
 * through jumpMuLu and which submitData flattens into form fields. A successful submit opens the
 * document view and closes this screen.
 */
package com.talrolin.zf.doc.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
import com.talrolin.zf.base.model.build.DocItem300;
import com.talrolin.zf.base.model.build.DocItemListData;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild320ChouYangPingZhengBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class Build320ChouYangPingZhengActivity extends BaseInputActivity {
    private ActivityBuild320ChouYangPingZhengBinding bindView;
    private final Context context = this;

    /**
     * Appended to the build and smart-data URLs and passed to the title lookup, so it picks both
     * the server endpoints and the type name this screen uses.
     */
    private final int CODE = 320;
    private int itemId;
    private int docId;
    private int tag = 0; // 保密程度
    private List<FilterData> tagData; // 保密程度数据
    /**
     * Sent as the type extra to the list editor. The result callback below accepts only result
     * code 1.
     */
    private final int indexType = 1; // 索引类型

    /**
     * Starts empty so that submitData and the list editor work before any data loads. It is always
     * replaced as a whole, never merged, whether by the editor result or by loaded data.
     */
    private ArrayList<DocItemListData> indices; // 清单数据

    private ActivityResultLauncher<Intent> jumpMuLu; // 清单编辑页面的跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild320ChouYangPingZhengBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing extra reads as 0. An item id of 0 takes the generated-data branch below, and 0
        // is still posted as item_id on submit.
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);

        tagData = GovFactory.getTagData();
        indices = new ArrayList<>();

        // Both requests are asynchronous, so their results fill the views only after the listeners
        // below have been set.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        // 清单编辑页面跳转后的数据
        jumpMuLu = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            Intent intent1 = result.getData();
            // Only result code 1 with data is taken. Any other outcome, such as backing out of the
            // editor, keeps the current rows.
            if (resultCode == 1 && intent1 != null) {
                indices = intent1.getParcelableArrayListExtra("index");
                // The button shows the new count, so three rows read 已添加 3 个列表.
                String text = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(text);
            }
        });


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
            // The picked value does not come back in this listener. It arrives in
            // onActivityResult.
            DatePicker datePicker = new DatePicker(this);
            datePicker.setPickType(2);
            datePicker.show();
        });

        // 编制索引
        bindView.index.setOnClickListener(v -> {
            Intent jump = new Intent(context, BuildItemDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", indexType);
            // Hands the current rows to the editor so it opens with them rather than an empty
            // list.
            bundle.putParcelableArrayList("index", indices);
            jump.putExtras(bundle);
            jumpMuLu.launch(jump);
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
        // Both the success and the error callback call hideLoading, so the indicator is cleared
        // either way.
        showLoading();

        Map<String, String> legend = new HashMap<>();
        // Flattens each row into ten bracketed keys. Two rows give index[0][t1] through
        // index[1][t10], which is 20 entries. An empty list adds no index keys at all.
        for (int i = 0; i < indices.size(); i++) {
            legend.put("index[" + i + "][t1]", String.valueOf(indices.get(i).t1));
            legend.put("index[" + i + "][t2]", String.valueOf(indices.get(i).t2));
            legend.put("index[" + i + "][t3]", String.valueOf(indices.get(i).t3));
            legend.put("index[" + i + "][t4]", String.valueOf(indices.get(i).t4));
            legend.put("index[" + i + "][t5]", String.valueOf(indices.get(i).t5));
            legend.put("index[" + i + "][t6]", String.valueOf(indices.get(i).t6));
            legend.put("index[" + i + "][t7]", String.valueOf(indices.get(i).t7));
            legend.put("index[" + i + "][t8]", String.valueOf(indices.get(i).t8));
            legend.put("index[" + i + "][t9]", String.valueOf(indices.get(i).t9));
            legend.put("index[" + i + "][t10]", String.valueOf(indices.get(i).t10));
        }
        // The endpoint is DOC_BUILD followed by the type code. Date and address are sent as the
        // trimmed text currently in their views.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("date", bindView.date.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .addAll(legend)
                .asResponse(String.class)
                .to(RxLife.toMain(this)) // 绑定View生命周期
                .subscribe(s -> {
                    // The response body is not used. Success alone triggers the jump to the
                    // document view.
                    hideLoading();
                    Intent jump = new Intent(context, DocShowActivity.class);
                    jump.putExtra("doc_id", docId);
                    startActivity(jump);
                    // Finishing removes the form, so going back from the document view does not
                    // return to it.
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
            // Gson gives null for a null or empty info string, and in that case the form is left
            // unchanged.
            DocItem300 data = gson.fromJson(info, new TypeToken<DocItem300>() {
            }.getType());
            if (data == null) {
                return;
            }
            bindView.date.setText(data.date);
            bindView.address.setText(data.address);
            // Rows are copied into a fresh ArrayList because putParcelableArrayList needs an
            // ArrayList. When the payload has no index list, the current rows stay.
            if (data.index != null) {
                indices = new ArrayList<>();
                indices.addAll(data.index);
                String text = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(text);
            }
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
                    // The saved tag is applied only on this path. Generated data leaves tag at its
                    // default of 0.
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
                    // The error handler is empty, so a failed request leaves the fields as they
                    // are and shows no message.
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
        // Dialog rows are built in tagData order, so the clicked position indexes tagData
        // directly.
        for (FilterData data : tagData) {
            items.add(new JDialogItem(data.text));
        }
        JListDialog jListDialog = new JListDialog(context);
        jListDialog.setData(items);
        jListDialog.setTextBold();
        jListDialog.onItemClick(pos -> {
            FilterData data = tagData.get(pos);
            // The id, not the shown text, is what submitData posts as tag.
            tag = data.id;
            bindView.tag.setText(data.text);
        });
        jListDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Date picks arrive here with DatePicker.RESULT_CODE. The ready-made date_text is shown
        // and later posted exactly as displayed.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            String date = data.getStringExtra("date_text");
            bindView.date.setText(date);
        }
    }
}

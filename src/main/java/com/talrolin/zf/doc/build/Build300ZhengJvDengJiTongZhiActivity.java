/*
 * Builds or edits the case-file document for code 300. On start it fills the form from a saved
 * item when a positive item id is passed, and otherwise from server-suggested data. The user then
 * picks a tag, a date and a list of index rows. The rows live in indices: the list screen's
 * result, the loaded JSON and submitData all read or replace them. The date picker reports back
 * through onActivityResult, while the list screen answers through the registered launcher. A
 * successful submit opens the document view for the same case file and closes this screen.
 */
package com.talrolin.zf.doc.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.talrolin.zf.base.model.build.DocItem300;
import com.talrolin.zf.base.model.build.DocItemListData;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild300ZhengJvDengJiTongZhiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class Build300ZhengJvDengJiTongZhiActivity extends BaseInputActivity {

    /**
     * The activity itself, kept as a Context for Intents, the dialog and the lambdas.
     */
    private final Context context = this;
    /**
     * Sets the title and the smart-data URL; the build URL in submitData writes the same number as
     * a literal, so the two must change together.
     */
    private final int CODE = 300; // 文书ID
    private ActivityBuild300ZhengJvDengJiTongZhiBinding bindView;
    private int docId; // 卷宗ID
    private int itemId; // 文书详情ID
    private List<FilterData> tagData; // 标签数据
    private ActivityResultLauncher<Intent> jumpMuLu; // 跳转目录
    private ArrayList<DocItemListData> indices; // 目录列表
    /**
     * Tag id sent on submit; it stays 0 unless a saved item or the tag dialog sets it.
     */
    private int tag = 0; // 标签
    /**
     * Passed to the list screen as its "type" extra; it never changes here.
     */
    private final int indexType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild300ZhengJvDengJiTongZhiBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();
        // Starts empty so a fresh submit sends no index keys, and the list screen receives an
        // empty list rather than null.
        indices = new ArrayList<>();
        // A positive item id means an existing item is edited; 0, also the default when the extra
        // is missing, means a new item prefilled from smart data.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        // 跳转到目录页面的回调
        jumpMuLu = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The launcher is registered during onCreate, before the activity starts, as the
            // result API requires. Only result code 0 with data is accepted, and the returned list
            // replaces the whole current list.
            int code = result.getResultCode();
            Intent data = result.getData();
            if (code == 0 && data != null) {
                indices = data.getParcelableArrayListExtra("index");
                String tips = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(tips);
            }
        });

        // 绑定标题
        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        // 返回
        bindView.back.setOnClickListener(view -> finish());
        // 标签事件
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // 日期事件
        bindView.date.setOnClickListener(view -> new DatePicker(this).setPickType(2).show());
        // 办案目录
        bindView.index.setOnClickListener(view -> {
            // Sends the current rows so the list screen can show and extend them.
            Intent intent1 = new Intent(context, BuildItemDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", indexType);
            bundle.putParcelableArrayList("index", indices);
            intent1.putExtras(bundle);
            jumpMuLu.launch(intent1);
        });
        // 确定生成
        bindView.submit.setOnClickListener(view -> submitData());
    }

    /**
     * 提交数据
     */
    public void submitData() {
        // Hidden again in both the success and the error callback.
        showLoading();
        // 组装目录数组
        Map<String, String> index_list = new HashMap<>();
        // Flattens each row into six bracketed form keys: two rows give 12 entries, index[0][t1]
        // through index[1][t6]. The row number sits in the key, so map order does not matter.
        for (int i = 0; i < indices.size(); i++) {
            index_list.put("index[" + i + "][t1]", String.valueOf(indices.get(i).t1));
            index_list.put("index[" + i + "][t2]", String.valueOf(indices.get(i).t2));
            index_list.put("index[" + i + "][t3]", String.valueOf(indices.get(i).t3));
            index_list.put("index[" + i + "][t4]", String.valueOf(indices.get(i).t4));
            index_list.put("index[" + i + "][t5]", String.valueOf(indices.get(i).t5));
            index_list.put("index[" + i + "][t6]", String.valueOf(indices.get(i).t6));
        }
        // Date, address and goods fields are read from the views at submit time and trimmed.
        // RxLife delivers the callbacks on the main thread and ties the request to this activity's
        // lifecycle.
        RxHttp.postForm(Url.DOC_BUILD + "300")
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("date", bindView.date.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .add("goods_address", bindView.goodsAddress.getText().toString().trim())
                .add("goods_store", bindView.goodsStore.getText().toString().trim())
                .addAll(index_list)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(cover -> {
                    // The response body is ignored; any success moves on to the case-file view.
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
            // Malformed JSON throws, and the catch below leaves the form as it was.
            DocItem300 data = gson.fromJson(info, new TypeToken<DocItem300>() {
            }.getType());
            // Gson returns null for a null or empty string, so nothing is filled then.
            if (data == null) return;

            bindView.date.setText(data.date);
            bindView.address.setText(data.address);
            bindView.goodsAddress.setText(data.goods_address);
            bindView.goodsStore.setText(data.goods_store);
            // Rows are replaced only when the JSON carries an index list; otherwise the existing
            // rows stay.
            if (data.index != null) {
                indices = new ArrayList<>();
                indices.addAll(data.index);
                String tips = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(tips);
            }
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
                    // Restores the saved tag, so a resubmit keeps it unless the user picks
                    // another.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    /**
     * 获取智能数据
     */
    private void getSmartData() {
        // Failures of this prefill request are dropped without a message, leaving the form empty.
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
        // Labels are added in tagData order, so the clicked position indexes tagData directly.
        List<JDialogItem> data_list = new ArrayList<>();
        for (FilterData tag : tagData) {
            data_list.add(new JDialogItem(tag.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(data_list);
        dialog.setTextBold();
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
        // The date view opens a DatePicker, and its pick returns here under
        // DatePicker.RESULT_CODE. The date_text extra is shown as given, and submitData later
        // reads it back from the view.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            String dateText = data.getStringExtra("date_text");
            bindView.date.setText(dateText);
        }
    }

}

/*
 * Builds or edits a type-360 document item made of a tag, a date text, two texts, a name, a phone
 * and a list of rows edited on a separate screen. initView loads the saved item or generated
 * defaults, registers the launcher that receives rows back from BuildItemDataActivity, and wires
 * the buttons. The rows live in indices, which the loader, the row-editor result and submitData
 * all share. submitData flattens the rows into indexed form keys next to the plain fields before
 * posting.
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
import com.talrolin.zf.base.model.build.DocItem325;
import com.talrolin.zf.base.model.build.DocItemListData;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild360ChanPinQueRenBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class Build360ChanPinQueRenActivity extends BaseInputActivity {

    private final Context context = this;
    private ActivityBuild360ChanPinQueRenBinding bindView;
    private final int CODE = 360; // 文档类型CODE
    /**
     * Sent as the type extra to BuildItemDataActivity and compared against the result code it
     * returns. A result with any other code is ignored.
     */
    private final int indexType = 4; // 文档列表类型CODE

    // 传值
    private int docId;
    private int itemId;

    // 输入值
    private int tag = 0;
    private ActivityResultLauncher<Intent> jumpMuLu;
    /**
     * Created empty in initView, then replaced rather than merged by a loaded item's list or by
     * the editor's result. Its size drives the count label on the index view.
     */
    private ArrayList<DocItemListData> indices;

    // 过滤信息
    private List<FilterData> tagData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild360ChanPinQueRenBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        tagData = GovFactory.getTagData();
        // Created before loading starts, so submitData and the row editor always get a list even
        // when no item is loaded or its JSON has no index array.
        indices = new ArrayList<>();
        if (itemId > 0) {
            // 获取编辑内容
            getItemData();
        } else {
            // 生成默认内容
            getSmartData();
        }
        // 注册活动返回事件监听
        jumpMuLu = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 获取活动返回码
            int resultCode = result.getResultCode();
            // 判断是否是列表编辑的返回
            Intent res = result.getData();
            // The returned list replaces indices outright, and the label shows its size; for
            // example, three returned rows give a label with 3.
            if (resultCode == indexType && res != null) {
                ArrayList<DocItemListData> index = res.getParcelableArrayListExtra("index");
                indices = index;
                String text = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(text);
            }
        });

        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        bindView.back.setOnClickListener(v -> finish());
        bindView.tag.setOnClickListener(v -> showTagDialog());
        // The picker's reply comes back through onActivityResult, which copies date_text into the
        // view; no separate date value is kept.
        bindView.date.setOnClickListener(v -> new DatePicker(this).setPickType(2).show());
        bindView.index.setOnClickListener(v -> {
            Intent index = new Intent(context, BuildItemDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", indexType);
            // The current rows are passed under the same index key that the result handler reads
            // back.
            bundle.putParcelableArrayList("index", indices);
            index.putExtras(bundle);
            jumpMuLu.launch(index);
        });
        bindView.submit.setOnClickListener(v -> submitData());
    }

    // 提交数据
    public void submitData() {
        showLoading();
        // Each row becomes eight keys named by row and column. For example, two rows give
        // index[0][t1] through index[1][t8], 16 entries in all, and with no rows nothing is added.
        // Because the row number is inside each key, the HashMap's unordered iteration does not
        // lose which row a value belongs to.
        Map<String, String> iMap = new HashMap<>();
        for (int i = 0; i < indices.size(); i++) {
            iMap.put("index[" + i + "][t1]", String.valueOf(indices.get(i).t1));
            iMap.put("index[" + i + "][t2]", String.valueOf(indices.get(i).t2));
            iMap.put("index[" + i + "][t3]", String.valueOf(indices.get(i).t3));
            iMap.put("index[" + i + "][t4]", String.valueOf(indices.get(i).t4));
            iMap.put("index[" + i + "][t5]", String.valueOf(indices.get(i).t5));
            iMap.put("index[" + i + "][t6]", String.valueOf(indices.get(i).t6));
            iMap.put("index[" + i + "][t7]", String.valueOf(indices.get(i).t7));
            iMap.put("index[" + i + "][t8]", String.valueOf(indices.get(i).t8));
        }
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("date", bindView.date.getText().toString().trim())
                .add("text1", bindView.text1.getText().toString().trim())
                .add("text2", bindView.text2.getText().toString().trim())
                .add("name", bindView.name.getText().toString().trim())
                .add("phone", bindView.phone.getText().toString().trim())
                .addAll(iMap)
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
            // Gson yields null for a null or empty info string, which the early return handles.
            // Malformed JSON is caught below and leaves whatever fields were already set.
            DocItem325 item = gson.fromJson(info, new TypeToken<DocItem325>() {
            }.getType());
            if (item == null) {
                return;
            }
            bindView.date.setText(item.date);
            bindView.text1.setText(item.text1);
            bindView.text2.setText(item.text2);
            bindView.name.setText(item.name);
            bindView.phone.setText(item.phone);
            // Without an index array the current rows are kept. Otherwise the rows are copied into
            // a fresh list, so indices does not share the parsed object's list.
            if (item.index != null) {
                indices = new ArrayList<>();
                indices.addAll(item.index);
                String text = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(text);
            }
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
                    // The tag comes from the wrapper object and is set before the info JSON is
                    // parsed.
                    tag = res.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(res.info);
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }

    // 自动生成数据
    private void getSmartData() {
        // Failures are ignored, leaving the fields empty and indices as an empty list.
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
        // Labels are built in tagData order, so the clicked position maps straight back to
        // tagData.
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
        // Only the picker's date_text is used. It is stored solely in the view, and submitData
        // reads it back from there.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            bindView.date.setText(data.getStringExtra("date_text"));
        }
    }
}

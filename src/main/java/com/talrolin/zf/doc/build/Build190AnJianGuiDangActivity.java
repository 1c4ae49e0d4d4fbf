/*
 * Edits a type-190 document item made of dated text fields plus an ordered list of index entries,
 * and posts it to the server. As in the 180 form, a positive item_id loads the saved item, while a
 * new one is prefilled from the smart endpoint. setInputText copies the decoded JSON into the
 * views and into indices. The index list is edited in Build190AnJianMuLuActivity: the current list
 * travels there as a parcelable extra and comes back with result code 111, replacing indices.
 * submitData flattens indices into bracketed form keys next to the plain fields.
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
import com.talrolin.zf.base.model.build.DocItem190;
import com.talrolin.zf.base.model.build.DocItem190Index;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild190AnJianGuiDangBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;

public class Build190AnJianGuiDangActivity extends BaseInputActivity {
    private ActivityBuild190AnJianGuiDangBinding bindView;
    private final Context context = this;
    private final int CODE = 190;
    /**
     * Launcher for the index editor, registered in initView during onCreate, since
     * registerForActivityResult must be called before the activity starts.
     */
    private ActivityResultLauncher<Intent> jumpMuLu;

    private int docId, itemId;
    private int tag = 0;
    private List<FilterData> tagData;
    /**
     * 0 when the picker was opened from the start date view and 1 from the end date view; it is
     * set just before each picker opens and read when the result arrives.
     */
    private int choice = 0;
    /**
     * Starts as an empty list, so submitData and the editor launch have a list even when nothing
     * was loaded.
     */
    private ArrayList<DocItem190Index> indices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild190AnJianGuiDangBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent mIntent = getIntent();
        docId = mIntent.getIntExtra("doc_id", 0);
        itemId = mIntent.getIntExtra("item_id", 0);

        tagData = GovFactory.getTagData();

        indices = new ArrayList<>();

        if (itemId>0) {
            getItemData();
        } else {
            getSmartData();
        }

        jumpMuLu = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    int resultCode = activityResult.getResultCode();
                    Intent mIntent1 = activityResult.getData();
                    // 111 is the code Build190AnJianMuLuActivity sets on confirm; leaving the
                    // editor any other way returns a different code and keeps the current list.
                    if (resultCode == 111 && mIntent1 != null) {
                        indices = mIntent1.getParcelableArrayListExtra("index");
                        // The view shows only how many entries there are, not their contents.
                        String num = "已添加 " + indices.size() + " 个目录列表";
                        bindView.index.setText(num);
                    }
                });

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(v -> finish());

        bindView.tag.setOnClickListener(v -> showTagDialog());

        bindView.date.setOnClickListener(v -> {
            choice = 0;
            // Both date views use the same picker mode, so only choice tells which view receives
            // the result.
            new DatePicker(this).setPickType(2).show();
        });

        bindView.end.setOnClickListener(v -> {
            choice = 1;
            new DatePicker(this).setPickType(2).show();
        });

        bindView.index.setOnClickListener(v -> {
            Intent mIntent1 = new Intent(context, Build190AnJianMuLuActivity.class);
            Bundle bundle = new Bundle();
            // The current list is passed so the editor starts from it; the edited entries come
            // back as a whole new list.
            bundle.putParcelableArrayList("index", indices);
            mIntent1.putExtras(bundle);
            jumpMuLu.launch(mIntent1);
        });

        bindView.submit.setOnClickListener(v -> submitData());
    }

    public void submitData() {
        showLoading();

        HashMap<String, String> indexMap = new HashMap<>();
        // Each entry becomes six keys that carry its position and field name in brackets: two
        // entries give twelve keys, from index[0][p1] to index[1][p6], and an empty list adds
        // none.
        for (int i = 0; i < indices.size(); i++) {
            indexMap.put("index[" + i + "][p1]", String.valueOf(indices.get(i).p1));
            indexMap.put("index[" + i + "][p2]", String.valueOf(indices.get(i).p2));
            indexMap.put("index[" + i + "][p3]", String.valueOf(indices.get(i).p3));
            indexMap.put("index[" + i + "][p4]", String.valueOf(indices.get(i).p4));
            indexMap.put("index[" + i + "][p5]", String.valueOf(indices.get(i).p5));
            indexMap.put("index[" + i + "][p6]", String.valueOf(indices.get(i).p6));
        }

        // Posts to the build endpoint for code 190; unlike the 180 form, both dates go out as the
        // displayed text from the picker or the loaded item, with no reformatting.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("date", bindView.date.getText().toString().trim())
                .add("end_date", bindView.end.getText().toString().trim())
                .add("result", bindView.result.getText().toString().trim())
                .add("serial", bindView.serial.getText().toString().trim())
                .add("store", bindView.store.getText().toString().trim())
                .add("pages", bindView.pages.getText().toString().trim())
                .add("remark", bindView.remark.getText().toString().trim())
                .add("verify", bindView.verify.getText().toString().trim())
                .add("b1", bindView.b1.getText().toString().trim())
                .add("b2", bindView.b2.getText().toString().trim())
                .addAll(indexMap)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                    // Success opens the document overview for doc_id and closes this form; on
                    // error the form stays open with the entered values.
                    hideLoading();

                    Intent mIntent = new Intent(context, DocShowActivity.class);
                    mIntent.putExtra("doc_id", docId);
                    startActivity(mIntent);
                    finish();
                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });
    }

    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            DocItem190 item = gson.fromJson(info, new TypeToken<DocItem190>() {}.getType());
            if (item == null) return;
            // Fields are copied as stored, and a null value from the JSON leaves the matching view
            // empty.
            bindView.date.setText(item.date);
            bindView.end.setText(item.end_date);
            bindView.result.setText(item.result);
            bindView.serial.setText(item.serial);
            bindView.store.setText(item.store);
            bindView.pages.setText(item.pages);
            bindView.remark.setText(item.remark);
            bindView.verify.setText(item.verify);
            bindView.b1.setText(item.b1);
            bindView.b2.setText(item.b2);

            // A missing index array keeps the current list; a present one, even if empty, replaces
            // it with a fresh copy and updates the count.
            if (item.index != null) {
                indices = new ArrayList<>();
                indices.addAll(item.index);
                String num = "已添加 " + indices.size() + " 个目录列表";
                bindView.index.setText(num);
            }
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
                .subscribe(item -> {
                    // The tag id is kept for submit and its label is shown before the rest of info
                    // is parsed.
                    tag = item.tag;
                    bindView.tag.setText(GovFactory.getTag(tag));
                    setInputText(item.info);
                }, error -> NetError.showErrorMsg(context, error));
    }

    private void getSmartData() {
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(item -> {
                    // A failed suggestion is dropped without a message and leaves the form empty.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(item.info);
                }, error -> {});
    }

    private void showTagDialog() {
        List<JDialogItem> items = new ArrayList<>();
        for (FilterData one : tagData) {
            items.add(new JDialogItem(one.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(items);
        dialog.setTextBold();
        // Positions match tagData because the rows were built from it in the same order.
        dialog.onItemClick(position -> {
            FilterData one = tagData.get(position);
            tag = one.id;
            bindView.tag.setText(one.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result of the date picker; choice tells which field it was opened for
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            if (choice == 0) {
                // The picker's display text is used directly, so whatever it returns is what
                // submitData later sends.
                bindView.date.setText(data.getStringExtra("date_text"));
            } else {
                bindView.end.setText(data.getStringExtra("date_text"));
            }
        }
    }
}

/*
 * Edits the list-based document item with type code 345, using the same flow as the other list
 * screens. An existing item (positive item_id) is loaded with its tag through getItemData.
 * Otherwise getSmartData asks the server for suggested content and stays silent if that fails.
 * Loaded JSON goes through setInputText, and entries edited in BuildItemDataActivity come back
 * through the registered launcher. Both paths overwrite the shared indices list, which submitData
 * flattens into form fields before opening DocShowActivity for the document.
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
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.build.DocItem300;
import com.talrolin.zf.base.model.build.DocItemListData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild345JieChuChaFengQingDanBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class Build345JieChuChaFengQingDanActivity extends BaseInputActivity {
    private final Context context = this;
    /**
     * Selects the build and smart endpoints by being appended to their URLs, and picks the title
     * through DocItemFactory.
     */
    private final int CODE = 345;
    private int docId, itemId;
    /**
     * Only a loaded existing item changes this from 0; no control here edits it, but each submit
     * includes it.
     */
    private int tag = 0;
    private final int indexType = 3;
    /**
     * Whoever writes last wins: the child-screen result and setInputText each swap in a whole new
     * list.
     */
    private ArrayList<DocItemListData> indices;

    // UI控件绑定
    private ActivityBuild345JieChuChaFengQingDanBinding bindView;
    /**
     * Registered during onCreate, as the Activity Result API requires before the activity starts.
     */
    private ActivityResultLauncher<Intent> jumpMuLu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild345JieChuChaFengQingDanBinding.inflate(getLayoutInflater());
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
        indices = new ArrayList<>();

        // Zero, which is also the default for a missing extra, and negative ids both fall through
        // to suggested content.
        if (itemId > 0) {
            getItemData();
        } else {
            getSmartData();
        }

        // 子页面调用
        jumpMuLu = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                o -> {
                    int resultCode = o.getResultCode();
                    Intent data = o.getData();
                    // Only result code 3 with a non-null intent is accepted; other results keep
                    // the previous entries and label.
                    if (resultCode == 3) {
                        if (data != null) {
                            indices = data.getParcelableArrayListExtra("index");
                            String text = "已添加 " + indices.size() + " 个列表";
                            bindView.index.setText(text);
                        }
                    }
                }
        );

        bindView.title.setText(DocItemFactory.getTypeName(CODE));
        // 返回上一个页面
        bindView.back.setOnClickListener(v -> finish());

        // 打开目录
        bindView.index.setOnClickListener(v -> {
            Intent indexIntent = new Intent(context, BuildItemDataActivity.class);

            Bundle bundle = new Bundle();
            bundle.putInt("type", indexType);
            // The child screen opens with the current entries so the user edits rather than
            // rebuilds the list.
            bundle.putParcelableArrayList("index", indices);
            indexIntent.putExtras(bundle);

            jumpMuLu.launch(indexIntent);
        });

        // 提交事件
        bindView.submit.setOnClickListener(v -> {
            submitData();
        });

    }

    public void submitData() {
        showLoading();

        Map<String, String> indexMap = new HashMap<>();
        // Six keys per entry, so three entries add eighteen fields, index[0][t1] through
        // index[2][t6]; with no entries the form holds only doc_id, item_id and tag.
        for (int i = 0; i < indices.size(); i++) {
            indexMap.put("index[" + i + "][t1]", String.valueOf(indices.get(i).t1));
            indexMap.put("index[" + i + "][t2]", String.valueOf(indices.get(i).t2));
            indexMap.put("index[" + i + "][t3]", String.valueOf(indices.get(i).t3));
            indexMap.put("index[" + i + "][t4]", String.valueOf(indices.get(i).t4));
            indexMap.put("index[" + i + "][t5]", String.valueOf(indices.get(i).t5));
            indexMap.put("index[" + i + "][t6]", String.valueOf(indices.get(i).t6));
        }

        // Handled on the main thread and tied to this activity's lifecycle; the success branch
        // replaces this screen, while the error branch leaves it open for another attempt.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .addAll(indexMap)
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
            // Null or empty info yields null from Gson and returns early; malformed JSON is caught
            // and logged without touching indices.
            DocItem300 data = gson.fromJson(info, new TypeToken<DocItem300>() {
            }.getType());

            if (data == null) {
                return;
            }

            // 目录项目
            if (data.index != null) {
                // An index field that is present but empty still replaces the list and shows a
                // count of 0; an absent field leaves the list alone.
                indices = new ArrayList<>();
                indices.addAll(data.index);

                String text = "已添加 " + indices.size() + " 个列表";
                bindView.index.setText(text);
            }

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

                    // 填充数据
                    setInputText(data.info);
                }, throwable -> {
                    // 执行失败
                    NetError.showErrorMsg(context, throwable);
                });
    }

    /**
     * Failures are ignored, leaving a new item with an empty list and its label unchanged.
     */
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
}

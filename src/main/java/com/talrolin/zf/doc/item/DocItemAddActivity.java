/*
 * Lists the document item types supplied by DocItemFactory. When one is tapped, it opens the
 * editor activity the factory maps that type's id to, forwarding the doc_id this screen was
 * started with. The list is read once in initView and is kept in itemTypeData as well as handed to
 * the adapter, so a click position indexes the same list the user sees. After launching an editor
 * this screen finishes, so going back from the editor skips it.
 */
package com.talrolin.zf.doc.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.adapter.DocItemTypeAdapter;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocItemAddBinding;

import java.util.List;

public class DocItemAddActivity extends BaseActivity{

    private final Context context = this;

    // 永远不会为空，所以不检查空
    private ActivityDocItemAddBinding bindView;

    private int docId;
    private List<FilterData> itemTypeData;
    private DocItemTypeAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocItemAddBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView(){
        // Defaults to 0 when the caller leaves out doc_id; the value is only forwarded to the
        // editor and never checked here.
        docId = getIntent().getIntExtra("doc_id",0);
        itemTypeData = DocItemFactory.getItemTypeData();

        bindView.back.setOnClickListener(v-> finish());

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        listAdapter = new DocItemTypeAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list,null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom,null));
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData itemType = itemTypeData.get(position);
            // A null class means the factory has no screen for this type id. A toast is shown and
            // the list stays open so another type can be picked.
            Class<?> intent = DocItemFactory.getIntent(itemType.id);
            if(intent == null){
                ToastUtils.show("未知文书");
            }else{
                Intent intent1 = new Intent(context,intent);
                intent1.putExtra("doc_id",docId);
                startActivity(intent1);
                finish();
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        listAdapter.setList(itemTypeData);

    }


}

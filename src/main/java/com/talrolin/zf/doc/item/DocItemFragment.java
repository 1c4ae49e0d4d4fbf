/*
 * Shows the items of one document as a pull-to-refresh list. The items are fetched by a form POST
 * carrying the host activity's doc_id, both on every resume and on each pull. Tapping a row opens
 * the item's detail screen with its document and item ids. The add button opens the add screen
 * with the document id held in the application's shared docData.
 */
package com.talrolin.zf.doc.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocItemAdapter;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.databinding.FragmentDocItemBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class DocItemFragment extends Fragment {

    /**
     * Saved in onAttach so that initView, the click handlers and the network error handler can
     * reach it.
     */
    private Context context;

    private MyApp app;

    // 永远不会为空，所以不检查空
    private FragmentDocItemBinding bindView;

    private DocItemAdapter listAdapter;

    @Override
    public void onAttach(Context cxt){
        super.onAttach(cxt);
        context = cxt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindView = FragmentDocItemBinding.inflate(inflater,container,false);
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloading here means that returning from the add or detail screen shows fresh data
        // without a manual pull.
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindView = null;
    }

    private void initView(){

        app = (MyApp) context.getApplicationContext();

        bindView.add.setOnClickListener(v-> {
            Intent intent = new Intent(context,DocItemAddActivity.class);
            // This id comes from the application's docData, while getData reads doc_id from the
            // host activity's intent.
            intent.putExtra("doc_id",app.docData.doc_id);
            startActivity(intent);
        });

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        listAdapter = new DocItemAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list,null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom,null));
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data list, so the row's element is cast to
            // DocItems.
            DocItems docItems = (DocItems) adapter.getData().get(position);
            Intent intent = new Intent(context, DocItemShowActivity.class);
            intent.putExtra("doc_id",docItems.doc_id);
            intent.putExtra("item_id",docItems.id);
            startActivity(intent);
        });
        bindView.dataList.setAdapter(listAdapter);

        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header is closed after a fixed 800 ms delay, whether or not the request below
            // has finished.
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    private void getData(){
        // A missing doc_id extra is sent as 0. RxLife.toMain delivers results on the main thread
        // and ties the request to this fragment's lifecycle.
        RxHttp.postForm(Url.DOC_ITEM_INDEX)
                .add("doc_id",requireActivity().getIntent().getIntExtra("doc_id",0))
                .asResponseList(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(docItems -> {
                    // Replaces the whole list; an empty result shows the empty view.
                    listAdapter.setList(docItems);
                },throwable -> NetError.showErrorMsg(context, throwable)
                );
    }

}

/*
 * Shows a list of documents awaiting verification and opens the chosen one for display. A vertical
 * filter list sets `type`, and every fetch sends that value to the verify index endpoint. The
 * whole adapter list is replaced with each response. Fetches happen on every resume, on each
 * filter tap and on pull-to-refresh, so the list is reloaded whenever the user comes back from a
 * document.
 */
package com.talrolin.zf.doc.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocVerifyAdapter;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocVerifyListBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class DocVerifyListActivity extends BaseActivity {
    private final Context context = this;
    /**
     * Filter id sent as the "type" form field; it starts at 0 until a filter item is tapped.
     */
    private int type = 0;
    private ActivityDocVerifyListBinding bindView;
    private FilterAdapter filterAdapter;
    private DocVerifyAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create view
        bindView = ActivityDocVerifyListBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        // view
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getData();
    }

    private void initView() {
        bindView.back.setOnClickListener(view -> finish());

        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        // The filter id is stored before `getData` runs, so the request goes out with the newly
        // chosen type.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData filterData = (FilterData) adapter.getData().get(position);
            type = filterData.id;
            filterAdapter.selectItem(filterData.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);
        // The filter rows come from `DocFactory.getVerifyData()`, and their ids become the `type`
        // values sent to the server.
        filterAdapter.setList(DocFactory.getVerifyData());

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new DocVerifyAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Both the document id and the item id are passed on, so the display screen can find the
        // exact verify item inside the document.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocItems docItems = (DocItems) adapter.getData().get(position);

            Intent intent = new Intent(context, DocShowActivity.class);
            intent.putExtra("doc_id", docItems.doc_id);
            intent.putExtra("item_id", docItems.id);
            startActivity(intent);
        });
        bindView.dataList.setAdapter(listAdapter);

        // RefreshLayout
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the refresh header after 800 ms whether or not the request has finished; the
            // list updates on its own when the response arrives.
            refreshLayout.finishRefresh(800);

            getData();
        });
    }

    /**
     * Posts `type` and replaces the whole adapter list with the returned items, with no paging. An
     * empty result shows the empty view. Errors go to `NetError`, and the current list is left
     * unchanged. `RxLife.toMain` delivers results on the main thread and ties the subscription to
     * this activity's lifecycle.
     */
    private void getData() {
        RxHttp.postForm(Url.DOC_VERIFY_INDEX)
                .add("type", type)
                .asResponseList(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> listAdapter.setList(s),
                        e -> NetError.showErrorMsg(context, e));
    }
}

/*
 * Shows a paged list of litigants loaded from Url.LITIGANT_INDEX, with buttons that open the
 * search, add and detail screens. initView wires the views and the adapter once. onResume and
 * pull-to-refresh both reset paging through clearList and then call getData, so every visit and
 * every refresh starts again from page one. getData asks for the page after currentPage, replaces
 * the list when the server reports page 1 and appends otherwise. It also updates hasMorePage and
 * currentPage, which the load-more listener reads to decide whether to fetch again.
 */
package com.talrolin.zf.data.litigant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.LitigantAdapter;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLitigantListBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

/**
 * 当事人列表：查看、搜索、新增当事人
 */
public class LitigantListActivity extends BaseActivity {

    private ActivityLitigantListBinding bindView;

    /**
     * The activity itself, kept as the Context for intents, the layout manager, the refresh header
     * and error messages.
     */
    private final Context context = this;

    private LitigantAdapter listAdapter;

    // 分页数据
    private boolean hasMorePage = false;
    /**
     * Last page number the server reported; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantListBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first load of the list happens here
        // rather than in onCreate.
        super.onResume();
        // 查看页可能修改或删除了当事人，重新加载
        clearList();
        getData();
    }

    private void initView() {
        // 处理返回功能
        bindView.back.setOnClickListener(v -> finish());
        // 搜索当事人（查看）
        bindView.search.setOnClickListener(v -> {
            Intent intent = new Intent(context, LitigantSearchActivity.class);
            intent.putExtra("action", 0);
            startActivity(intent);
        });
        // 新增当事人
        bindView.litigantAdd.setOnClickListener(v -> startActivity(new Intent(context, LitigantAddPersonActivity.class)));

        // 当前列表
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new LitigantAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // When the last response had no next_page_url, the footer is marked finished instead
            // of sending another request.
            if (hasMorePage) {
                getData();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Litigant litigant = (Litigant) adapter.getData().get(position);
            Intent intent = new Intent(context, LitigantShowActivity.class);
            intent.putExtra("id", litigant.id);
            startActivity(intent);
        });
        bindView.dataList.setAdapter(listAdapter);

        // 下拉刷新
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header closes after 800 ms, whenever the reload itself finishes.
            refreshLayout.finishRefresh(800);
            clearList();
            getData();
        });
    }

    private void clearList() {
        hasMorePage = false;
        currentPage = 0;
        listAdapter.setList(null);
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // Example: after clearList, currentPage is 0, so page=1 is sent. A reply with current_page
        // 1 and a next_page_url replaces the list and sets hasMorePage to true. The next load-more
        // then asks for page 2, and its rows are appended.
        RxHttp.postForm(Url.LITIGANT_INDEX)
                .add("page", currentPage + 1)
                .asResponsePageList(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            hasMorePage = s.next_page_url != null;
                            currentPage = s.current_page;
                            if (currentPage == 1) {
                                listAdapter.setList(s.data);
                            } else {
                                listAdapter.addData(s.data);
                            }
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        },
                        e -> {
                            // On failure currentPage is left unchanged, so the next load-more asks
                            // for the same page again.
                            listAdapter.getLoadMoreModule().loadMoreFail();
                            NetError.showErrorMsg(context, e);
                        });
    }
}

package com.talrolin.zf.data.litigant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.LitigantAdapter;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLitigantChoiceBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

/**
 * 选择当事人：选中的当事人写入 app.litigant 后返回
 */
public class LitigantChoiceActivity extends BaseActivity {

    /**
     * The pick is handed back through app.litigant rather than through a result intent.
     */
    private ActivityLitigantChoiceBinding bindView;

    private final Context context = this;

    private MyApp app;
    private LitigantAdapter listAdapter;

    // 分页数据
    private boolean hasMorePage = false;
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantChoiceBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, when initView has just cleared app.litigant, so
        // the first resume always loads page 1. A later resume with a litigant set returns to the
        // caller; one without reloads from page 1.
        super.onResume();
        // 搜索页或新增页已选定当事人，交回调用方
        if (app.litigant != null) {
            finish();
            return;
        }
        clearList();
        getData();
    }

    private void initView() {
        app = (MyApp) getApplication();
        // This clears a pick left over from an earlier choice, so it cannot close this page on the
        // first resume.
        app.litigant = null;

        // 处理返回功能
        bindView.back.setOnClickListener(v -> finish());
        // 搜索当事人（选择）
        bindView.search.setOnClickListener(v -> {
            Intent intent = new Intent(context, LitigantSearchActivity.class);
            // Action 1 means select mode.
            intent.putExtra("action", 1);
            startActivity(intent);
        });
        // 新增当事人，新增后直接选定
        bindView.litigantAdd.setOnClickListener(v -> {
            // This always opens the person form. Its type buttons pass action on when switching
            // type, and a successful add stores the new litigant in app.litigant, which onResume
            // then sees.
            Intent intent = new Intent(context, LitigantAddPersonActivity.class);
            intent.putExtra("action", 1);
            startActivity(intent);
        });

        // 当前列表
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new LitigantAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // More pages are fetched only while the last response had a next_page_url.
            if (hasMorePage) {
                getData();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            app.litigant = (Litigant) adapter.getData().get(position);
            finish();
        });
        bindView.dataList.setAdapter(listAdapter);

        // 下拉刷新
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header closes after a fixed 800 ms, whatever the request result.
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
        // Requests ask for currentPage + 1, so after clearList that is page 1.
        RxHttp.postForm(Url.LITIGANT_INDEX)
                .add("page", currentPage + 1)
                .asResponsePageList(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            // currentPage is taken from the response, not from the page that was
                            // requested.
                            hasMorePage = s.next_page_url != null;
                            currentPage = s.current_page;
                            // Page 1 replaces the list and later pages append. For example, after
                            // page 2 with a next URL, the next request asks for page 3.
                            if (currentPage == 1) {
                                listAdapter.setList(s.data);
                            } else {
                                listAdapter.addData(s.data);
                            }
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        },
                        e -> {
                            // Marks the load-more footer as failed.
                            listAdapter.getLoadMoreModule().loadMoreFail();
                            NetError.showErrorMsg(context, e);
                        });
    }
}

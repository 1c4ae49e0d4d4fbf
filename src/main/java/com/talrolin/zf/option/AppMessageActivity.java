/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. currentPage and
 * hasMorePage are the shared state. getData asks for the page after currentPage and updates both
 * from the response, the load-more listener consults hasMorePage, and a refresh resets both
 * through clearList before fetching again. Tapping a message marks it read locally and opens it in
 * the web activity.
 */
package com.talrolin.zf.option;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.AppMessageAdapter;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.databinding.ActivityAppMessageBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

/**
 * 全部消息
 */
public class AppMessageActivity extends BaseActivity {

    private final Context context = this;
    private ActivityAppMessageBinding bindView;
    private AppMessageAdapter listAdapter;

    // data
    private boolean hasMorePage = false;
    /**
     * Last page loaded; 0 means none, so the next request asks for page 1.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityAppMessageBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        getData();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new AppMessageAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Fires when the list reaches its end; with no further page, the module is told loading
        // has ended instead of fetching.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasMorePage) {
                getData();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppMessage message = (AppMessage) adapter.getData().get(position);
            // Marks only the adapter's copy as read, so the row redraws at once without reloading.
            message.read = 1;
            adapter.notifyItemChanged(position);

            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.MESSAGE_SHOW + "?id=" + message.id);
            intent.putExtra("token", true);
            startActivity(intent);
        });
        bindView.dataList.setAdapter(listAdapter);

        // RefreshLayout
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the header animation after 800 ms regardless of when the data arrives.
            refreshLayout.finishRefresh(800);
            // Resetting first makes getData request page 1, whose response replaces the list.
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
        // With currentPage 2 this posts page=3. The response's current_page becomes the new
        // currentPage, and a null next_page_url marks the last page.
        RxHttp.postForm(Url.MESSAGE_INDEX)
                .add("page", currentPage + 1)
                .asResponsePageList(AppMessage.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            hasMorePage = s.next_page_url != null;
                            currentPage = s.current_page;
                            // Page 1 replaces the contents so a refresh cannot stack duplicates;
                            // later pages append.
                            if (currentPage == 1) {
                                listAdapter.setList(s.data);
                            } else {
                                listAdapter.addData(s.data);
                            }
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        },
                        e -> {
                            // On failure currentPage is unchanged, so the next load-more asks for
                            // the same page again.
                            listAdapter.getLoadMoreModule().loadMoreFail();
                            NetError.showErrorMsg(context, e);
                        });
    }
}

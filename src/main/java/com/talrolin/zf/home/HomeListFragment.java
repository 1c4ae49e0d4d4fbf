/*
 * Shows the paged list of documents on the home tab, filtered by document type and optionally by a
 * date range. Paging state is kept in `currentPage` and `hasMorePage`. `clearList` resets it, and
 * `getData` requests the page after `currentPage`. The first page replaces the adapter contents,
 * and later pages are appended by the load-more module. A reload is triggered by a resume more
 * than five seconds after the last success, a filter tap, pull-to-refresh or a date-range event
 * from the picker. Every reload except the filter tap also clears the date range.
 */
package com.talrolin.zf.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocListAdapter;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.databinding.FragmentHomeListBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.supervise.SuperviseShowActivity;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import rxhttp.RxHttp;

public class HomeListFragment extends Fragment {
    private Context context;
    private FragmentHomeListBinding bindView;
    private FilterAdapter filterAdapter;
    private DocListAdapter listAdapter;
    private MyApp app;

    // data
    private boolean hasMorePage = false;
    /**
     * Last page number returned by the server; 0 means nothing has been loaded yet, so the next
     * request asks for page 1.
     */
    private int currentPage = 0;
    private int type = 0;
    /**
     * Range bounds are applied only when both are non-empty; an empty string means no date filter.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Time of the last successful page load; starting at 0 makes the first resume always load.
     */
    private long lastRefresh = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindView = FragmentHomeListBinding.inflate(inflater, container, false);

        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips reloading when the user returns within 5 seconds. For example, a return after 3000
        // ms keeps the list and date range, while one after 6000 ms clears both and fetches page
        // 1.
        if (System.currentTimeMillis() - lastRefresh > 5000L) {
            startDate = "";
            endDate = "";
            clearList();
            getData();
        }
    }

    private void initView() {
        // `context` is the host set in `onAttach`; its application object holds the picked date
        // range that the event handler below reads.
        app = (MyApp) context.getApplicationContext();

        // The cast requires the host context to be an `Activity`, which `DatePicker` is built
        // with.
        bindView.datePicker.setOnClickListener(view -> new DatePicker((Activity) context)
                .setPickType(0)
                .show());

        // In landscape, documents are shown in two columns; otherwise in a single column.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bindView.dataList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        } else {
            bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        listAdapter = new DocListAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // When the last response had no next page, the listener marks loading as ended instead of
        // sending another request.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasMorePage) {
                getData();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocArchives docArchives = (DocArchives) adapter.getData().get(position);

            // Documents of type 5 open in the supervise display; every other type opens in the
            // regular document display. Both receive the same "doc_id" extra.
            if (docArchives.type != 5) {
                Intent intent = new Intent(context, DocShowActivity.class);
                intent.putExtra("doc_id", docArchives.id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, SuperviseShowActivity.class);
                intent.putExtra("doc_id", docArchives.id);
                startActivity(intent);
            }
        });
        bindView.dataList.setAdapter(listAdapter);

        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData filterData = (FilterData) adapter.getData().get(position);
            type = filterData.id;
            // The filter tap clears the list but keeps any date range, so type and dates combine.
            filterAdapter.selectItem(filterData.id);
            // clear old data
            clearList();
            // reload
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);
        filterAdapter.setList(DocFactory.getDocTypeData());

        // RefreshLayout
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(800);

            startDate = "";
            endDate = "";
            clearList();
            getData();
        });

        //LiveEventBus
        LiveEventBus.get(Url.EVENT_MESSAGE_PICKER, String.class)
                .observe(this, s -> {
                    if (app.pickDate != null) {
                        startDate = app.pickDate.date_start;
                        endDate = app.pickDate.date_end;
                        app.pickDate = null;
                        clearList();
                        getData();
                    }
                });
    }

    /**
     * Resets paging so the next `getData` requests page 1, and empties the adapter so the empty
     * view shows until data arrives.
     */
    private void clearList() {
        hasMorePage = false;
        currentPage = 0;
        listAdapter.setList(null);
    }

    private void getData() {
        HashMap<String, Object> options = new HashMap<>();
        // Both dates must be present; a half-filled range sends neither field.
        if (!startDate.equals("") && !endDate.equals("")) {
            options.put("start_date", startDate);
            options.put("end_date", endDate);
        }
        RxHttp.postForm(Url.DOC_INDEX)
                .add("type", type)
                .add("page", currentPage + 1)
                .addAll(options)
                .asResponsePageList(DocArchives.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                            // Paging follows the server's numbers: a `current_page` of 1 replaces
                            // the list, and any higher page appends. Example: after `clearList`,
                            // `currentPage` 0 sends page 1; a reply with `current_page` 1 replaces
                            // the list; the next load-more sends page 2 and appends.
                            hasMorePage = s.next_page_url != null;
                            currentPage = s.current_page;
                            if (currentPage == 1) {
                                listAdapter.setList(s.data);
                            } else {
                                listAdapter.addData(s.data);
                            }
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                            // Only success updates this time, so after a failed load the next
                            // resume retries regardless of the 5-second window.
                            lastRefresh = System.currentTimeMillis();
                        },
                        e -> {
                            // Marks the load-more attempt as failed and leaves `currentPage`
                            // unchanged, so a retry asks for the same page.
                            listAdapter.getLoadMoreModule().loadMoreFail();
                            NetError.showErrorMsg(context, e);
                        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindView = null;
    }
}

/*
 * Top level of the law browser: lists laws for a chosen tag, opens LawIndexActivity for a tapped
 * law and offers a search screen. When DBCache.isLawsChoice is true it also shows a button with
 * the number of selected laws that opens LawChoiceActivity. initView empties app.laws on each
 * creation, and the list adapter receives that array. onResume reloads the list and, in choice
 * mode, the count, so selections made on deeper screens show on return.
 */
package com.talrolin.zf.data.law;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.adapter.LawIndexAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLawDirectoryBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class LawDirectoryActivity extends BaseActivity {

    private final Context context = this;
    private ActivityLawDirectoryBinding bindView;
    private LawIndexAdapter listAdapter;
    private FilterAdapter filterAdapter;
    /**
     * Starts at 0 and is sent as "tag" on every list request; a filter tap replaces it.
     */
    private int tag_id = 0;

    private MyApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLawDirectoryBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
        bindFilterAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on each resume, which also covers the first display since onCreate does not
        // fetch.
        getData();

        // Deeper screens change app.laws, so the count is redrawn whenever this screen comes back.
        if (DBCache.isLawsChoice()) {
            refreshChoice();
        }
    }

    private void initView() {
        app = (MyApp) getApplication();
        // Must run before bindAdapter, which passes app.laws to the adapter; it also discards
        // selections left over from an earlier visit.
        app.laws = new SparseArray<>();

        bindView.back.setOnClickListener(v -> finish());

        bindView.search.setOnClickListener(v -> {
            Intent intent = new Intent(context, LawSearchActivity.class);
            startActivity(intent);
        });

        if (DBCache.isLawsChoice()) {
            bindView.choice.setVisibility(View.VISIBLE);
            bindView.choice.setOnClickListener(v -> {
                Intent intent = new Intent(context, LawChoiceActivity.class);
                startActivity(intent);
            });

            // Sets the label right away; the array was just emptied, so it shows 0.
            refreshChoice();
        }
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new LawIndexAdapter(app.laws);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));

        listAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Laws data = ((LawIndexAdapter) baseQuickAdapter).getData().get(i);
            Intent intent = new Intent(context, LawIndexActivity.class);
            // The tapped law travels as the parcelable extra "data", which LawIndexActivity reads
            // as the parent whose children it lists.
            intent.putExtra("data", data);
            startActivity(intent);
        });

        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(800);
            getData();
        });

    }

    private void bindFilterAdapter() {
        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData data = ((FilterAdapter) adapter).getData().get(position);
            tag_id = data.id;
            filterAdapter.selectItem(data.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);

        // Filter entries come from GovFactory locally rather than from the server.
        filterAdapter.setList(GovFactory.getTagData());

    }

    private void getData() {
        RxHttp.postForm(Url.LAWS_DIRECTORY)
                .add("tag", tag_id)
                .asResponseList(Laws.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> listAdapter.setList(data),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void refreshChoice() {
        // Count falls back to 0 when app.laws is null; with three laws selected the label is the
        // law_choice_confirm text followed by " ( 3 )".
        int count = 0;
        if (app.laws != null) {
            count = app.laws.size();
        }
        String confirmMsg = getResources().getString(R.string.law_choice_confirm) + " ( " + count + " )";
        bindView.choice.setText(confirmMsg);
    }

}

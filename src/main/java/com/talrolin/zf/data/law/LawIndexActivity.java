/*
 * Lists the children of the law passed in the "data" extra, requested by its id as "pid". Tapping
 * a child of level 0 toggles it in the shared app.laws array and redraws the list. A child of any
 * other level opens another LawIndexActivity for itself, so screens stack one per step down the
 * hierarchy. In choice mode a button shows how many laws are selected and opens LawChoiceActivity.
 * onResume reloads the children and the count.
 */
package com.talrolin.zf.data.law;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.LawIndexAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.base.util.StringUtil;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLawIndexBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class LawIndexActivity extends BaseActivity {

    private final Context context = this;
    private ActivityLawIndexBinding bindView;
    private LawIndexAdapter listAdapter;
    /**
     * Read from the intent in initView and dereferenced at once for the title and later for "pid",
     * so the intent must carry it.
     */
    private Laws parentLaws;

    private MyApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLawIndexBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getData();

        // The choice screen can change app.laws, so the count is redrawn on each return.
        if (DBCache.isLawsChoice()) {
            refreshChoice();
        }
    }

    private void initView() {
        parentLaws = getIntent().getParcelableExtra("data");
        app = (MyApp) getApplication();

        // The parent's text is shortened through StringUtil.subString with a limit of 16 before it
        // becomes the title.
        bindView.title.setText(StringUtil.subString(parentLaws.text, 16));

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

            refreshChoice();
        }
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter gets the app.laws array as it is at creation; the toggles below change that
        // same array object.
        listAdapter = new LawIndexAdapter(app.laws);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));

        listAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Laws data = ((LawIndexAdapter) baseQuickAdapter).getData().get(i);
            // 结束往下递归
            if (data.level == 0) {
                // indexOfKey returns a negative value when the id is absent, so tapping id 42 once
                // adds it and tapping again removes it.
                if (app.laws.indexOfKey(data.id) >= 0) {
                    app.laws.delete(data.id);
                } else {
                    app.laws.put(data.id, data);
                }
                // Every row is redrawn after the array changes, and the count label is updated at
                // once.
                listAdapter.notifyDataSetChanged();
                refreshChoice();
                return;
            }
            // Any level other than 0 opens a new instance for this child instead of toggling it.
            Intent intent = new Intent(context, LawIndexActivity.class);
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

    private void getData() {
        // Requests the children of the parent law by its id.
        RxHttp.postForm(Url.LAWS_INDEX)
                .add("pid", parentLaws.id)
                .asResponseList(Laws.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> listAdapter.setList(data),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void refreshChoice() {
        // Same label rule as the directory screen: 0 when the array is null, otherwise its size in
        // parentheses after the law_choice_confirm text.
        int count = 0;
        if (app.laws != null) {
            count = app.laws.size();
        }
        String confirmMsg = getResources().getString(R.string.law_choice_confirm) + " ( " + count + " )";
        bindView.choice.setText(confirmMsg);
    }

}

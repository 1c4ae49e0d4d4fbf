/*
 * Lets the user pick a set of officers, starting from the app-wide `app.officers` list and writing
 * the result back to it on confirm. The selection is a SparseArray keyed by officer id, and the
 * list adapter is built with it. Row clicks add or remove entries, and confirming needs at least
 * two. Each onResume reloads the officer list for the current group and rebuilds the group filter.
 * Picking a group stores its id and reloads the officers. Each officer load adds the current user
 * to the selection if they appear in the results.
 */
package com.talrolin.zf.doc.officer;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocOfficerAdapter;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.BranchGroup;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocOfficerChoiceBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocOfficerChoiceActivity extends BaseActivity {
    private final Context context = this;

    private ActivityDocOfficerChoiceBinding bindView;

    private MyApp app;

    private DocOfficerAdapter listAdapter;
    private FilterAdapter filterAdapter;

    // 常用值
    private int group_id = 0;
    /**
     * Current selection keyed by officer id, so putting the same officer twice replaces the entry
     * instead of duplicating it; it is shared with the list adapter and read by confirmData.
     */
    private SparseArray<DocOfficer> choiceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocOfficerChoiceBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        bindAdapter();
        bindFilterAdapter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return, so both the officer list and the
        // group filter are fetched again each time.
        getData();
        getGroupData();
    }

    //------------ INIT Data ------------------------------------------------------------------------------------------
    // 初始化界面
    private void initView() {
        app = (MyApp) getApplication();

        // Seeded from the officers held by the application; if that list is null the selection
        // starts empty.
        choiceData = new SparseArray<>();
        if (app.officers!=null) {
            for (DocOfficer vo : app.officers) {
                choiceData.put(vo.id, vo);
            }
        }

        bindView.back.setOnClickListener(v -> finish());
        bindView.confirm.setOnClickListener(v -> confirmData());
    }

    // 确认选择内容
    private void confirmData() {
        List<DocOfficer> data = new ArrayList<>();
        // Builds the result from the SparseArray in index order, which is ascending officer id,
        // skipping null values.
        for (int i=0; i<choiceData.size(); i++) {
            DocOfficer s = choiceData.valueAt(i);
            if (s!=null) data.add(s);
        }

        // Fewer than two officers is rejected with a toast and the screen stays open with
        // `app.officers` untouched; for example, selecting only the current user gives size 1 and
        // is refused.
        if (data.size()<2) {
            ToastUtils.show(R.string.doc_officer_must_choice);
            return;
        }
        // The caller reads this list back from the application object in its own onResume.
        app.officers = data;
        finish();
    }

    //---- Bind Adapter -----------------------------------------------------------------------------------------------
    // 绑定列表适配器
    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is given the selection map, which it can use to show which rows are checked.
        listAdapter = new DocOfficerAdapter(choiceData);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));

        // events
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocOfficer item = (DocOfficer) adapter.getData().get(position);
            // 已经选择，点击取消。没选则选择
            if (choiceData.indexOfKey(item.id) >= 0) {
                if (item.id == DBUser.getId()) {
                    ToastUtils.show(R.string.doc_officer_choice_tip);
                    return;
                }
                choiceData.delete(item.id);
            } else {
                choiceData.put(item.id, item);
            }
            // Re-sets the same item at its position so that only this row is redrawn with its new
            // checked state.
            listAdapter.setData(position, item);

            // The confirm label is the start text, the count, then the end text; for example,
            // three selected officers put 3 between the two strings, and zero hides the button.
            int count = choiceData.size();
            if (count>0) {
                bindView.confirm.setVisibility(View.VISIBLE);
                String tip = getResources().getString(R.string.doc_officer_choice_start) +
                        count +
                        getResources().getString(R.string.doc_officer_choice_end);
                bindView.confirm.setText(tip);
            } else {
                bindView.confirm.setVisibility(View.GONE);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The refresh animation is closed after 800 ms whether or not the reload finishes by
            // then.
            refreshlayout.finishRefresh(800);
            getData();
        });
    }

    // 绑定下拉适配器
    private void bindFilterAdapter() {
        // 机构选择列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.filterList.setLayoutManager(layoutManager);
        filterAdapter = new FilterAdapter();

        // events
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData obj = (FilterData) adapter.getData().get(position);
            // Id 0 is the "all" entry built in getGroupData; any other id filters the officer
            // request by that group.
            group_id = obj.id;
            filterAdapter.selectItem(obj.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);
    }

    //---- Get Data --------------------------------------------------------------------------------------------------
    // 获取数据
    private void getData() {
        // group_id is sent with every load; RxLife.toMain delivers the result on the main thread,
        // bound to this activity's lifecycle.
        RxHttp.postForm(Url.GOV_OFFICER_INDEX)
                .add("group_id", group_id)
                .asResponseList(DocOfficer.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // Only the first entry matching the logged-in user's id is added, and the loop
                    // stops there; users picked elsewhere are left as they are.
                    for (DocOfficer vo : data) {
                        if (vo.id == DBUser.getId()) {
                            choiceData.put(vo.id, vo);
                            break;
                        }
                    }
                    listAdapter.setList(data);
                }, throwable -> NetError.showErrorMsg(context, throwable));
    }

    // 获取集团
    private void getGroupData() {
        RxHttp.postForm(Url.GOV_GROUP_INDEX)
                .asResponseList(BranchGroup.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    List<FilterData> filterData = new ArrayList<>();
                    // A fixed first entry with id 0 stands for all groups, ahead of the groups
                    // returned by the server.
                    FilterData filterItem = new FilterData(0, getResources().getString(R.string.all));
                    filterData.add(filterItem);
                    for (BranchGroup vo : data) {
                        filterItem = new FilterData(vo.id, vo.name);
                        filterData.add(filterItem);
                    }
                    filterAdapter.setList(filterData);
                }, throwable -> NetError.showErrorMsg(context, throwable));
    }
}

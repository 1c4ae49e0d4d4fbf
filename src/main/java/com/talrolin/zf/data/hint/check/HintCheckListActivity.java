/*
 * Lists check hints for the selected tag and routes each row's buttons to editing, viewing,
 * deleting or picking a hint. A filter list of tags sets tag_id, which both the server query and
 * the add screen use. The list reloads on every resume, on pull-to-refresh, on a filter change and
 * after a delete, so changes made on the add and edit screens appear on return. Picking a hint
 * stores it in MyApp.checkHint and closes the screen, handing it to whatever reads that field.
 * Deletion goes through a confirmation dialog before the request is sent.
 */
package com.talrolin.zf.data.hint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.adapter.HintCheckAdapter;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintCheckListBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class HintCheckListActivity extends BaseActivity {

    private final Context context = this;
    private ActivityHintCheckListBinding bindView;
    private HintCheckAdapter listAdapter;
    private FilterAdapter filterAdapter;
    private MyApp app;
    private JConfirmDialog jConfirmDialog;
    /**
     * Selected tag, 0 until a filter is picked; it is also forwarded to the add screen as its tag.
     */
    private int tag_id = 0;
    /**
     * Mode read from the launching intent and passed to the adapter unchanged.
     */
    private int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintCheckListBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This also covers the first load, since onResume follows onCreate.
        getData();
    }

    private void initView() {
        action = getIntent().getIntExtra("action", 0);
        app = (MyApp) getApplication();

        bindView.back.setOnClickListener(view -> {
            finish();
        });

        bindView.hintAdd.setOnClickListener(view -> {
            Intent intent = new Intent(context, HintCheckAddActivity.class);
            intent.putExtra("tag", tag_id);
            startActivity(intent);
        });
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new HintCheckAdapter(action);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Only the views registered here report to the child-click listener below.
        listAdapter.addChildClickViewIds(R.id.del, R.id.edit, R.id.show, R.id.choice);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckHint checkHint = (CheckHint)adapter.getData().get(position);
            if (view.getId() == R.id.edit) {
                Intent intent = new Intent(context, HintCheckEditActivity.class);
                intent.putExtra("data", checkHint);
                startActivity(intent);
            }
            else if (view.getId() == R.id.show) {
                Intent intent = new Intent(context, HintCheckShowActivity.class);
                intent.putExtra("data", checkHint);
                startActivity(intent);
            }
            else if (view.getId() == R.id.choice) {
                // Hands the chosen hint back through the shared application field instead of a
                // result intent.
                app.checkHint = checkHint;
                finish();
            }
            else if (view.getId() == R.id.del) {
                delDialog(checkHint.id);
            }
        });
        bindView.dataList.setAdapter(listAdapter);

        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header closes after 800 ms, whenever the request itself completes.
            refreshLayout.finishRefresh(800);
            getData();
        });

        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData filterData = (FilterData)adapter.getData().get(position);
            tag_id = filterData.id;
            // Highlights the picked tag, then reloads the list for it.
            filterAdapter.selectItem(filterData.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);

        // Filter entries come from GovFactory.getTagData and are set once.
        filterAdapter.setList(GovFactory.getTagData());
    }

    /**
     * Replaces the whole list with the server's result for tag_id. On error the previous rows stay
     * and a message is shown.
     */
    private void getData() {
        RxHttp.postForm(Url.HINT_CHECK_INDEX)
                .add("tag", tag_id)
                .asResponseList(CheckHint.class)
                .to(RxLife.toMain(HintCheckListActivity.this))
                .subscribe(r -> {
                    listAdapter.setList(r);
                }, e -> {
                    NetError.showErrorMsg(context, e);
                });
    }

    private void delDialog(int id) {
        // Closing any earlier dialog first keeps at most one confirmation open.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }

        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                // Only confirm deletes; closing the dialog does nothing.
                delData(id);
            }

            @Override
            public void closeClick() {}
        });
        jConfirmDialog.show();
    }

    /**
     * On success the reply is toasted and the list reloaded so the removed row disappears. On
     * failure the list is left as it is.
     */
    private void delData(int id) {
        showLoading();

        RxHttp.postForm(Url.HINT_CHECK_DESTROY)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(r -> {
                    hideLoading();
                    ToastUtils.show(r);
                    getData();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

}

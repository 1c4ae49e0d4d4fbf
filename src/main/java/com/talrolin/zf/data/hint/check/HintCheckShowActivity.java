/*
 * Shows the punishment entries (PunishHint) that belong to one CheckHint passed in by the caller,
 * and lets the user add or delete entries. onCreate reads the CheckHint and wires the views.
 * onResume then posts check_id to the items endpoint and fills the adapter, so the list reloads on
 * first show, after returning from HintPunishAddActivity, and after each pull-to-refresh. A delete
 * goes through a confirmation dialog, then a delete request, then another reload.
 */
package com.talrolin.zf.data.hint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.HintPunishAdapter;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.model.PunishHint;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.base.util.StringUtil;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintCheckShowBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class HintCheckShowActivity extends BaseActivity {
    private final Context context = this;
    private ActivityHintCheckShowBinding bindView;
    private JConfirmDialog jConfirmDialog;
    private HintPunishAdapter listAdapter;
    /**
     * Parent record read from the "data" extra. Its id keys every list request and is handed to
     * the add screen, so the activity must be started with this extra set.
     */
    private CheckHint checkHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintCheckShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means an entry added in HintPunishAddActivity
        // appears as soon as that screen finishes and this one resumes.
        getData();
    }

    private void initView() {
        Intent intent = getIntent();
        checkHint = intent.getParcelableExtra("data");
        bindView.title.setText(StringUtil.subString(checkHint.name, 16));
        bindView.back.setOnClickListener(v -> finish());
        bindView.addItem.setOnClickListener(v -> {
            Intent in = new Intent(context, HintPunishAddActivity.class);
            in.putExtra("check_id", checkHint.id);
            startActivity(in);
        });
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new HintPunishAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Only the del view is registered for child clicks, and no row click handler is set, so
        // deletion is the only row action.
        listAdapter.addChildClickViewIds(R.id.del);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PunishHint punishHint = (PunishHint) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.del) {
                delDialog(punishHint.id);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(800) ends the header animation after 800 ms on its own, whether or not
            // getData succeeds.
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    private void getData() {
        RxHttp.postForm(Url.HINT_CHECK_ITEMS)
                .add("check_id", checkHint.id)
                .asResponseList(PunishHint.class)
                .to(RxLife.toMain(this))
                .subscribe(datas -> listAdapter.setList(datas),
                        error -> NetError.showErrorMsg(context, error));
    }

    private void delDialog(int id) {
        // Closing the previous dialog first keeps a single confirmation open, and the field then
        // points at the one just built.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                delData(id);
            }

            @Override
            public void closeClick() {

            }
        });
        jConfirmDialog.show();
    }

    private void delData(int id) {
        // The loading indicator is cleared on both the success and the error path, so a failed
        // delete does not leave it showing.
        showLoading();
        RxHttp.postForm(Url.HINT_CHECK_ITEMS_DEL)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                    hideLoading();
                    ToastUtils.show(msg);
                    // The list is reloaded from the server instead of removing the row locally, so
                    // it matches what the delete actually left.
                    getData();
                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });
    }
}

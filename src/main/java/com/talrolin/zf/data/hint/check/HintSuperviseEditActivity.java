/*
 * Edits the child items under one parent entry of a tag. The caller passes tag_id and pid, and the
 * list, add and delete requests all carry those ids, so they stay scoped to that parent. The list
 * loads once in onCreate and again after each pull-to-refresh, add or delete. Adding uses a small
 * input dialog; deleting uses a confirmation dialog followed by a request shown with a loading
 * indicator.
 */
package com.talrolin.zf.data.hint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.HintSuperviseItemAdapter;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintSuperviseEditBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class HintSuperviseEditActivity extends BaseActivity {
    private final Context context = this;
    private ActivityHintSuperviseEditBinding bindView;
    private JConfirmDialog jConfirmDialog;
    private AlertDialog dialog;

    private HintSuperviseItemAdapter listAdapter;

    /**
     * Both ids come from the intent and fall back to 0 when absent. HintSuperviseListActivity sets
     * tag_id to its current filter tag and pid to the tapped row's id.
     */
    private int tag_id = 0;
    private int pid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintSuperviseEditBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        bindAdapter();
        // Loaded only here, not in onResume, so later changes reach the list through the explicit
        // reload calls after add, delete and refresh.
        getData();
    }

    private void initView() {
        Intent intent = getIntent();
        tag_id = intent.getIntExtra("tag_id", 0);
        pid = intent.getIntExtra("pid", 0);

        bindView.back.setOnClickListener(v -> finish());
        bindView.addItem.setOnClickListener(v -> showAddDialog());
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new HintSuperviseItemAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.addChildClickViewIds(R.id.del);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows are CheckHint objects. Only the del child view is registered, and the row's id
            // is what the delete request sends.
            CheckHint checkHint = (CheckHint) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.del) {
                delDialog(checkHint.id);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    private void getData() {
        // Uses the same endpoint and parameters that HintSuperviseListActivity uses for its
        // read-only item popup, so both screens list the same children.
        RxHttp.postForm(Url.HINT_SUPERVISE_ITEMS)
                .add("tag", tag_id)
                .add("pid", pid)
                .asResponseList(CheckHint.class)
                .to(RxLife.toMain(this))
                .subscribe(datas -> listAdapter.setList(datas),
                        error -> NetError.showErrorMsg(context, error));
    }

    private void showAddDialog() {
        // Dismiss and drop any earlier dialog, so the lambdas below, which read the dialog field,
        // act on the one just built.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_info, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        TextView title = view.findViewById(R.id.dialog_add_title);
        title.setText(R.string.hint_supervise_add);
        EditText item = view.findViewById(R.id.dialog_add_text);
        View cancel = view.findViewById(R.id.dialog_add_cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        View confirm = view.findViewById(R.id.dialog_add_confirm);
        confirm.setOnClickListener(v -> {
            String name = item.getText().toString();
            // The dialog closes before the check, so both an empty name and a real submit close
            // it. An empty string sends nothing.
            dialog.dismiss();
            if (name.equals("")) {
                return;
            }
            // Posts the new name under the same tag and pid. Success only reloads the list, with
            // no toast, while an error shows the network message.
            RxHttp.postForm(Url.HINT_SUPERVISE_ITEMS_ADD)
                    .add("tag", tag_id)
                    .add("pid", pid)
                    .add("name", name)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(msg -> getData(),
                            error -> NetError.showErrorMsg(context, error));
        });
    }

    private void delDialog(int id) {
        // Any earlier confirmation dialog is closed before a new one replaces it in the field.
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

            // closeClick is empty, so cancelling sends no request and leaves the list as it is.
            @Override
            public void closeClick() {

            }
        });
        jConfirmDialog.show();
    }

    private void delData(int id) {
        // The loading indicator is hidden on both outcomes. On success the server's message is
        // toasted and the list is reloaded from the server.
        showLoading();
        RxHttp.postForm(Url.HINT_SUPERVISE_ITEMS_DEL)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                    hideLoading();
                    ToastUtils.show(msg);
                    getData();
                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });
    }
}

/*
 * Lists the top-level CheckHint entries for a tag picked from a filter list, and also works as a
 * picker. Tapping a row's choice view stores that entry in the shared MyApp.checkHint field and
 * finishes. Each row can also open HintSuperviseEditActivity for its children, show those children
 * in a list popup, or be deleted after confirmation, and a dialog adds new entries under the
 * current tag. The current tag lives in tag_id, which the filter sets and every request reads.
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
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.adapter.HintSuperviseAdapter;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintSuperviseListBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class HintSuperviseListActivity extends BaseActivity {
    private final Context context = this;
    private ActivityHintSuperviseListBinding bindView;
    private MyApp app;
    private FilterAdapter filterAdapter;
    private HintSuperviseAdapter listAdapter;
    private JConfirmDialog jConfirmDialog;
    private JListDialog jDialog;
    private AlertDialog dialog;

    /**
     * tag_id starts at 0 and changes only when a filter row is tapped, so the first load in
     * onResume asks for tag 0.
     */
    private int tag_id = 0;
    /**
     * Read from the intent, 0 when absent, and only passed to the HintSuperviseAdapter
     * constructor; this class does not read it otherwise.
     */
    private int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityHintSuperviseListBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers returning from HintSuperviseEditActivity.
        getData();
    }

    private void initView() {
        Intent intent = getIntent();
        action = intent.getIntExtra("action", 0);

        app = (MyApp) getApplication();
        bindView.back.setOnClickListener(v -> finish());
        bindView.hintAdd.setOnClickListener(v -> showAddDialog());
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new HintSuperviseAdapter(action);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Four child views are registered, and the listener below routes each tap by view id.
        listAdapter.addChildClickViewIds(R.id.del, R.id.edit, R.id.show, R.id.choice);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckHint checkHint = (CheckHint) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.edit) {
                Intent intent = new Intent(context, HintSuperviseEditActivity.class);
                // The edit screen receives the current filter tag and this row's id as its pid,
                // which scopes its list, add and delete requests.
                intent.putExtra("tag_id", tag_id);
                intent.putExtra("pid", checkHint.id);
                startActivity(intent);
            } else if (id == R.id.show) {
                showItemDialog(checkHint);
            } else if (id == R.id.choice) {
                // The chosen entry is handed back through the application object rather than
                // setResult, then this screen closes.
                app.checkHint = checkHint;
                finish();
            } else if (id == R.id.del) {
                delDialog(checkHint.id);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(800) stops the header after 800 ms regardless of how the request ends.
            refreshLayout.finishRefresh(800);
            getData();
        });

        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData filterData = (FilterData) adapter.getData().get(position);
            // Changing the filter stores the tag, moves the highlight via selectItem, and reloads,
            // so tag_id and the visible list stay in step.
            tag_id = filterData.id;
            filterAdapter.selectItem(filterData.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);
        // Filter rows come from GovFactory.getTagData() and are set once here.
        filterAdapter.setList(GovFactory.getTagData());
    }

    private void getData() {
        RxHttp.postForm(Url.HINT_SUPERVISE_INDEX)
                .add("tag", tag_id)
                .asResponseList(CheckHint.class)
                .to(RxLife.toMain(this))
                .subscribe(datas -> listAdapter.setList(datas),
                        error -> NetError.showErrorMsg(context, error));
    }

    private void showAddDialog() {
        // Drop any earlier dialog so the lambdas, which read the dialog field, dismiss the one
        // shown now.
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
            // The dialog is dismissed before the check, so an empty name just closes it and sends
            // nothing.
            dialog.dismiss();
            if (name.equals("")) {
                return;
            }
            // New entries go to the store endpoint with only tag and name. There is no pid, unlike
            // the item add in HintSuperviseEditActivity.
            RxHttp.postForm(Url.HINT_SUPERVISE_STORE)
                    .add("tag", tag_id)
                    .add("name", name)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(msg -> getData(),
                            error -> NetError.showErrorMsg(context, error));
        });
    }

    private void showItemDialog(CheckHint data) {
        // Fetches the row's children with the same tag and pid parameters the edit screen uses,
        // then shows only their names in a list dialog. An empty result still opens the dialog,
        // with no items.
        RxHttp.postForm(Url.HINT_SUPERVISE_ITEMS)
                .add("tag", tag_id)
                .add("pid", data.id)
                .asResponseList(CheckHint.class)
                .to(RxLife.toMain(this))
                .subscribe(datas -> {
                    List<JDialogItem> itemList = new ArrayList<>();
                    for (CheckHint checkHint : datas) {
                        JDialogItem item = new JDialogItem(checkHint.name);
                        itemList.add(item);
                    }
                    // An earlier list dialog is closed first, so only the newest one stays open.
                    if (jDialog != null) {
                        jDialog.closeDialog();
                    }
                    jDialog = new JListDialog(context);
                    jDialog.setTitle(getResources().getString(R.string.show));
                    jDialog.setData(itemList);
                    jDialog.show();
                }, error -> NetError.showErrorMsg(context, error));
    }

    private void delDialog(int id) {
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

            // Cancelling triggers no action in this class.
            @Override
            public void closeClick() {

            }
        });
        jConfirmDialog.show();
    }

    private void delData(int id) {
        // Deletes go to the destroy endpoint. The loading indicator is hidden on both outcomes,
        // and a success toasts the server message and reloads the list.
        showLoading();
        RxHttp.postForm(Url.HINT_SUPERVISE_DESTROY)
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

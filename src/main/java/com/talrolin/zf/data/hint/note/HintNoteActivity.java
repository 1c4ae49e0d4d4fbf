/*
 * Lists the notes for a chosen type and lets the user add, edit and delete them through server
 * calls. The filter column is filled locally from DocFactory.getNoteData with type 1 highlighted,
 * and picking another entry sets type and reloads. The list is fetched again in onResume, on
 * pull-to-refresh, on a filter change and after each successful add, edit or delete. Add and edit
 * inflate the same dialog layout and share the single dialog field. Delete goes through a confirm
 * dialog and shows a loading indicator while its request runs.
 */
package com.talrolin.zf.data.hint.note;

import android.content.Context;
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
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.adapter.HintNoteAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.NoteHint;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintNoteBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import rxhttp.RxHttp;

public class HintNoteActivity extends BaseActivity {

    private final Context context = this;
    private ActivityHintNoteBinding bindView;
    private HintNoteAdapter listAdapter;
    private FilterAdapter filterAdapter;

    /**
     * Holds only the add or edit dialog currently open; each new one dismisses the previous before
     * replacing it.
     */
    private AlertDialog dialog;
    /**
     * Kept so a second delete request can close the earlier confirm dialog before a new one is
     * built.
     */
    private JConfirmDialog jConfirmDialog;
    /**
     * Starts at 1, matching the selectItem call in bindAdapter, and is sent on list and add
     * requests; edit and delete identify a note by its id alone.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityHintNoteBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate loads the list on first display and again on every
        // return to this screen.
        getData();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.hintAdd.setOnClickListener(v -> showAddDialog());
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new HintNoteAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Only the edit and del views inside a row raise child clicks, and the listener routes
        // them by view id.
        listAdapter.addChildClickViewIds(R.id.edit, R.id.del);
        listAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            NoteHint data = ((HintNoteAdapter) baseQuickAdapter).getData().get(i);

            int id = view.getId();
            if (id == R.id.edit) {
                showEditDialog(data);
            } else if (id == R.id.del) {
                delDialog(data.id);
            }
        });

        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header is closed after 800 ms whether or not the request has finished yet.
            refreshLayout.finishRefresh(800);
            getData();
        });


        // 筛选栏
        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData data = ((FilterAdapter) adapter).getData().get(position);
            type = data.id;
            filterAdapter.selectItem(data.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);

        // The filter entries are local data, so the starting type can be highlighted right after
        // they are set.
        filterAdapter.setList(DocFactory.getNoteData());
        filterAdapter.selectItem(type);

    }

    private void getData() {
        // The reply replaces the whole list; an empty reply shows the empty view.
        RxHttp.postForm(Url.HINT_NOTE_INDEX)
                .add("type", type)
                .asResponseList(NoteHint.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> listAdapter.setList(data),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void showAddDialog() {
        // Dismissing and clearing any open dialog first keeps at most one add or edit dialog on
        // screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_add_info, null);

        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle).setView(root).show();

        TextView title = root.findViewById(R.id.dialog_add_title);
        title.setText(R.string.hint_note_add);

        EditText text = root.findViewById(R.id.dialog_add_text);

        // Cancel only closes the dialog; nothing is sent.
        root.findViewById(R.id.dialog_add_cancel).setOnClickListener(v -> dialog.dismiss());

        root.findViewById(R.id.dialog_add_confirm).setOnClickListener(v -> {
            // The text is read before the dialog is dismissed; an empty string ends here without a
            // request, but text is not trimmed, so spaces alone are sent.
            String content = text.getText().toString();
            dialog.dismiss();
            if (content.equals("")) {
                return;
            }

            // Stores the note under the current type and reloads the list on success; the reply
            // text is not shown, unlike after a delete.
            RxHttp.postForm(Url.HINT_NOTE_STORE)
                    .add("type", type)
                    .add("tip", content)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(
                            data -> getData(),
                            e -> NetError.showErrorMsg(context, e)
                    );

        });
    }

    private void showEditDialog(NoteHint data) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_add_info, null);

        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle).setView(root).show();

        TextView title = root.findViewById(R.id.dialog_add_title);
        title.setText(R.string.hint_note_list);

        EditText text = root.findViewById(R.id.dialog_add_text);
        // Prefills the field with the note's current tip so the user edits rather than retypes it.
        text.setText(data.tip);

        root.findViewById(R.id.dialog_add_cancel).setOnClickListener(v -> dialog.dismiss());

        root.findViewById(R.id.dialog_add_confirm).setOnClickListener(v -> {
            String content = text.getText().toString();
            dialog.dismiss();
            if (content.equals("")) {
                return;
            }

            // The note is identified by data.id, captured from the tapped row, and type is not
            // sent, so editing never moves a note between types.
            RxHttp.postForm(Url.HINT_NOTE_UPDATE)
                    .add("id", data.id)
                    .add("tip", content)
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(
                            d -> getData(),
                            e -> NetError.showErrorMsg(context, e)
                    );

        });
    }

    private void delDialog(int id) {
        // Closes any confirm dialog still open before building a fresh one for this id.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                // The id captured when the dialog was built is what gets deleted, even if the list
                // reloads meanwhile.
                delData(id);
            }

            @Override
            public void closeClick() {
            }
        });
        jConfirmDialog.show();
    }

    private void delData(int id) {
        // The loading indicator is shown before the request, and both the success and error paths
        // hide it so it never stays up.
        showLoading();

        RxHttp.postForm(Url.HINT_NOTE_DESTROY)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            hideLoading();
                            ToastUtils.show(data);
                            // After the toast the list is fetched again so the deleted row
                            // disappears.
                            getData();
                        },
                        e -> {
                            hideLoading();
                            NetError.showErrorMsg(context, e);
                        }
                );
    }

}

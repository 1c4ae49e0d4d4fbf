/*
 * Shows the notes of the document whose id arrives under "doc_id" in the host activity's intent,
 * and fetches them from the server whenever the fragment resumes or the user pulls to refresh.
 * Each row's buttons open a print screen, open an edit screen, or ask for confirmation and then
 * post a delete, after which the list is fetched again. The add button lists note types from
 * DocFactory and starts the activity that DocNoteFactory maps to the chosen type. The context is
 * captured in onAttach before initView uses it, and the binding lives from onCreateView to
 * onDestroyView.
 */
package com.talrolin.zf.doc.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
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
import com.talrolin.zf.base.adapter.DocNoteAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.factory.DocNoteFactory;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.databinding.FragmentDocNoteBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocNoteFragment extends Fragment
{
    /**
     * Assigned in onAttach, which runs before the view exists, so initView, the dialogs and the
     * network callbacks can rely on it.
     */
    private Context context;

    /**
     * Null once the view is destroyed.
     */
    private FragmentDocNoteBinding bindView;
    private DocNoteAdapter listAdapter;

    private MyApp app;

    /**
     * The single loading dialog; showLoading dismisses any earlier one before creating a new one.
     */
    private AlertDialog dialog;

    /**
     * Its order matches the rows of the add dialog, so a clicked position maps straight back to
     * its entry.
     */
    private List<FilterData> choiceTypeData;          //增加记录类型

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        bindView = FragmentDocNoteBinding.inflate(inflater, container, false);
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Fetching on every resume makes changes from the edit, add and print activities appear
        // when the user returns.
        getData();
    }

    private void initView()
    {
        app = (MyApp) context.getApplicationContext();
        choiceTypeData = DocFactory.getNoteData();

        bindView.add.setOnClickListener(v -> showAddDialog());

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new DocNoteAdapter();
        // The empty view appears when the list has no rows, and the footer stays below the last
        // row.
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.addChildClickViewIds(R.id.del, R.id.edit, R.id.print);
        // The position indexes the adapter's current data, and the clicked child's id selects the
        // action in bindItemClick.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> bindItemClick(listAdapter.getData().get(position), view.getId()));
        bindView.dataList.setAdapter(listAdapter);

        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout ->
        {
            // The header closes on a fixed 800 ms delay and does not wait for getData to finish.
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    /**
     * Any id other than the three row buttons does nothing.
     */
    private void bindItemClick(DocNote item, int id)
    {
        if (id == R.id.print)
        {
            Intent intent = new Intent(context, PrintDocActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
        else if (id == R.id.del)
        {
            delDialog(item.id);
        }
        else if (id == R.id.edit)
        {
            Intent intent = new Intent(context, DocNoteTextActivity.class);
            intent.putExtra("note_id", item.id);
            intent.putExtra("type", item.type);
            startActivity(intent);
        }
    }

    @SuppressLint("CheckResult")
    private void getData()
    {
        // If the intent has no "doc_id", 0 is sent. Results arrive on the main thread, tied to
        // this fragment's lifecycle. Success replaces the whole list, and on failure the old rows
        // stay.
        RxHttp.postForm(Url.DOC_NOTE_INDEX)
                .add("doc_id", requireActivity().getIntent().getIntExtra("doc_id", 0))
                .asResponseList(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> listAdapter.setList(res), e -> NetError.showErrorMsg(context, e));
    }

    private void showAddDialog()
    {
        List<JDialogItem> data = new ArrayList<>();
        for (FilterData i : choiceTypeData)
        {
            JDialogItem temp = new JDialogItem(i.text);
            data.add(temp);
        }
        JListDialog jDialog = new JListDialog(context);
        jDialog.setData(data);
        jDialog.setTextBold();
        jDialog.onItemClick(position ->
        {
            // Positions line up with choiceTypeData because the dialog rows were built from it in
            // order. For example, picking the second row passes choiceTypeData.get(1).id to
            // DocNoteFactory.getIntent.
            FilterData item = choiceTypeData.get(position);
            Intent intent = new Intent(context, DocNoteFactory.getIntent(item.id));
            startActivity(intent);
        });
        jDialog.show();
    }

    /**
     * Keeps the last confirmation dialog so delDialog can close it before opening another.
     */
    private JConfirmDialog jConfirmDialog;

    private void delDialog(int id)
    {
        //销毁之前的对话框，从而防止多个弹框发生
        if (jConfirmDialog != null)
        {
            jConfirmDialog.closeDialog();
        }

        //初始化
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener()
        {
            @Override
            public void confirmClick()
            {
                // The id is the one captured by the delDialog call that built this dialog.
                delData(id);
            }

            @Override
            public void closeClick()
            {
            }
        });
        jConfirmDialog.show();
    }

    @SuppressLint("CheckResult")
    private void delData(int id)
    {
        // The loading dialog is cancelable, so the user may close it early. Both callbacks still
        // call hideLoading, which does nothing when the dialog is already null.
        showLoading();
        RxHttp.postForm(Url.DOC_NOTE_DESTROY)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(res ->
                {
                    hideLoading();
                    ToastUtils.show(res);
                    // Fetching the list again removes the deleted row from the screen.
                    getData();
                }, e ->
                {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    protected void showLoading()
    {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);

        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .setCancelable(true)
                .show();
    }

    protected void hideLoading()
    {
        if (dialog != null)
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here to avoid holding the
        // old view tree.
        bindView = null;
    }
}

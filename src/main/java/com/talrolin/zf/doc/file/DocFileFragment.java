/*
 * Lists the files attached to one document, reloading them from the server each time the fragment
 * resumes or the user pulls to refresh, with the document id read from the host activity's intent.
 * Row buttons go through bindItemClick, which downloads types 1 to 3 into the external cache and
 * previews them, or opens print, edit or a delete confirmation. A confirmed delete posts a destroy
 * request and then reloads the list. Download and delete share one loading dialog field, so only
 * one spinner is referenced at a time.
 */
package com.talrolin.zf.doc.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocFileAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.PhotoPicker;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.databinding.FragmentDocFileBinding;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocFileFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    private FragmentDocFileBinding bindView;
    private MyApp app;
    /**
     * Captured in onAttach, which runs before onViewCreated, so initView can use it.
     */
    private Context context;
    private DocFileAdapter listAdapter;
    /**
     * The add dialog's positions index this list, so its order must match the items built in
     * showAddDialog.
     */
    private List<FilterData> choiceTypeData;
    private AlertDialog dialog;
    /**
     * Kept so an earlier delete confirmation can be closed before a new one opens.
     */
    private JConfirmDialog jConfirmDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindView = FragmentDocFileBinding.inflate(inflater, container, false);
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes files added or edited in the add and edit activities
        // show up on return.
        getData();
    }

    private void initView() {
        app = (MyApp) context.getApplicationContext();
        choiceTypeData = DocFactory.getFileData();

        bindView.add.setOnClickListener(v -> showAddDialog());
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new DocFileAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        // Only these child ids reach the listener below, so a new button in the row layout must
        // have its id listed here too.
        listAdapter.addChildClickViewIds(R.id.list_doc_type, R.id.del, R.id.edit, R.id.print);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int childId = view.getId();
            DocFile docFile = (DocFile) adapter.getData().get(position);
            bindItemClick(docFile, childId);
        });
        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header closes after 800 ms whether or not the request has finished.
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    private void bindItemClick(DocFile docFile, final int viewId) {
        if (viewId == R.id.list_doc_type) {
            // Only types 1 to 3 have a previewer in downloadFile, so higher types stop here before
            // any download.
            if (docFile.type > 3) {
                ToastUtils.show(R.string.doc_file_not_support);
                return;
            }
            downloadFile(docFile);
        } else if (viewId == R.id.print) {
            Intent intent = new Intent(context, PrintDocActivity.class);
            intent.putExtra("id", docFile.id);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (viewId == R.id.edit) {
            Intent intent = new Intent(context, DocFileEditActivity.class);
            // The whole DocFile travels as an intent extra, so it must stay Serializable or
            // Parcelable.
            intent.putExtra("data", docFile);
            startActivity(intent);
        } else if (viewId == R.id.del) {
            delDialog(docFile.id);
        }
    }

    private void downloadFile(DocFile docFile) {
        // Plain string joining: a cache dir of "/x/cache" and a url of "/a.jpg" give
        // "/x/cache/a.jpg". A url without a leading slash gives "/x/cachea.jpg", which fails the
        // check below.
        String path = context.getExternalCacheDir() + docFile.url;
        // Stops a url containing ".." from writing outside the external cache dir.
        if (!isInCacheDir(path)) {
            ToastUtils.show(R.string.doc_file_not_support);
            return;
        }
        showLoading();
        RxHttp.get(Url.LOAD_FILE)
                .add("path", docFile.url)
                .asDownload(path)
                .to(RxLife.toMain(this))
                .subscribe((body) -> {
                    hideLoading();
                    // Types 0 and below still download, but no preview branch matches them.
                    if (docFile.type == 1) {
                        PhotoPicker.previewPhoto(this, path);
                    } else if (docFile.type == 2) {
                        PhotoPicker.previewVideo(this, path);
                    } else if (docFile.type == 3) {
                        PhotoPicker.previewAudio(this, path);
                    }
                }, (e) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    private boolean isInCacheDir(String path) {
        try {
            // Both paths are made canonical so that ".." segments and symlinks are resolved before
            // the prefix comparison.
            String base = new File(String.valueOf(context.getExternalCacheDir())).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the separator keeps a sibling such as "/x/cache2/f" from matching the base
            // "/x/cache".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void getData() {
        RxHttp.postForm(Url.DOC_FILE_INDEX)
                .add("doc_id", requireActivity().getIntent().getIntExtra("doc_id", 0))
                .asResponseList(DocFile.class)
                .to(RxLife.toMain(this))
                .subscribe((res) -> {
                    // Replaces the whole list, and an empty result shows the empty view set in
                    // initView.
                    listAdapter.setList(res);
                }, (error) -> NetError.showErrorMsg(context, error));
    }

    private void showAddDialog() {
        List<JDialogItem> data = new ArrayList<>();
        for (FilterData fd : choiceTypeData) {
            data.add(new JDialogItem(fd.text));
        }
        JListDialog jListDialog = new JListDialog(context);
        jListDialog.setData(data);
        jListDialog.setTextBold();
        jListDialog.onItemClick(position -> {
            // The dialog items were added in choiceTypeData order, so the clicked position maps
            // straight back to its entry.
            FilterData filterData = choiceTypeData.get(position);
            Intent intent = new Intent(context, DocFileAddActivity.class);
            intent.putExtra("type", filterData.id);
            startActivity(intent);
        });
        jListDialog.show();
    }

    private void delDialog(int id) {
        // Closing the previous dialog keeps confirmations from stacking when delete is tapped on
        // several rows.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                // The delete request is sent only on confirm; closing the dialog does nothing.
                delData(id);
            }

            @Override
            public void closeClick() {
            }
        });
        jConfirmDialog.show();
    }

    private void delData(int id) {
        showLoading();
        RxHttp.postForm(Url.DOC_FILE_DESTROY)
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((body) -> {
                    hideLoading();
                    // The server's response string is shown as the toast, and the list is then
                    // reloaded so the deleted row disappears.
                    ToastUtils.show(body);
                    getData();
                }, (throwable) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    protected void showLoading() {
        // A second overlapping request replaces the first dialog, so whichever request finishes
        // first hides the only dialog left.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_loading, null);
        TextView loadText = view.findViewById(R.id.tip);
        loadText.setText(R.string.doc_file_download);
        // Being cancelable lets back dismiss the spinner, but the request keeps running and its
        // callback still calls hideLoading.
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view).setCancelable(true).show();
    }

    protected void hideLoading() {
        // The null check makes repeated calls harmless, since both the success and error paths
        // call this.
        if (dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here for use in initView, the dialogs and the network callbacks.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy once the view is destroyed, while the
        // fragment itself may live on.
        bindView = null;
    }
}

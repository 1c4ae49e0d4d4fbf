/*
 * Shows the summary screen for one case record and sends the user on to the screens that act on
 * it. The record lives in the shared app.docData field of the application object. onResume either
 * fetches it by the host activity's doc_id or, if it is already present, redraws from it, and
 * pull-to-refresh fetches it again. refreshView fills the info text, the optional verification
 * entry and the step tip list from that record, while click handlers read app.docData at tap time
 * and pass on its doc_id. Step tips either open a target screen directly or open a type-picker
 * dialog for adding a file or a note.
 */
package com.talrolin.zf.doc.option;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocStepTipAdapter;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.DocNoteFactory;
import com.talrolin.zf.base.factory.DocStepFactory;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.extra.DocStep;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.base.util.HumanDate;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.databinding.FragmentDocOptionBinding;
import com.talrolin.zf.doc.file.DocFileAddActivity;
import com.talrolin.zf.doc.item.DocItemAddActivity;
import com.talrolin.zf.doc.item.DocItemShowActivity;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocOptionFragment extends Fragment {
    private Context context;
    private MyApp app;
    private FragmentDocOptionBinding bindView;
    /**
     * Type lists for the two picker dialogs, loaded once in initView; a dialog's clicked position
     * indexes straight into the matching list.
     */
    private List<FilterData> choiceFileTypeData;
    private List<FilterData> choiceNoteTypeData;
    private DocStepTipAdapter listAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents and dialogs; initView later gets the application object from
        // it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created per view and cleared in onDestroyView, so it is usable only
        // between onCreateView and onDestroyView.
        bindView = FragmentDocOptionBinding.inflate(inflater, container, false);
        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before onResume, because it assigns app, which onResume reads.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A record already held by the app object is reused without a request, for example when
        // returning from a screen opened here; otherwise it is fetched first.
        if (app.docData == null) {
            getData();
        } else {
            refreshView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so this fragment does not keep the destroyed view hierarchy alive.
        bindView = null;
    }

    private void initView() {
        app = (MyApp) context.getApplicationContext();
        choiceFileTypeData = DocFactory.getFileData();
        choiceNoteTypeData = DocFactory.getNoteData();

        // 案情审核
        bindView.check.setOnClickListener(view -> {
            // These handlers read app.docData when tapped, so they pass the doc_id of the most
            // recently loaded record.
            Intent intent = new Intent(context, DocCheckActivity.class);
            intent.putExtra("doc_id", app.docData.doc_id);
            startActivity(intent);
        });

        // 处罚裁量
        bindView.punish.setOnClickListener(view -> {
            Intent intent = new Intent(context, DocPunishActivity.class);
            intent.putExtra("doc_id", app.docData.doc_id);
            startActivity(intent);
        });

        // 修改归档
        bindView.archive.setOnClickListener(view -> {
            Intent intent = new Intent(context, DocEditActivity.class);
            intent.putExtra("doc_id", app.docData.doc_id);
            startActivity(intent);
        });

        // 高级操作
        bindView.advance.setOnClickListener(view -> {
            // Advanced operations, all documents and step tips are gated by the record's auth
            // flag; the audit, penalty and archive buttons are not.
            if (!app.docData.auth) {
                ToastUtils.show(R.string.tip_doc_auth_fail);
                return;
            }
            Intent intent = new Intent(context, DocOptionAdvanceActivity.class);
            intent.putExtra("doc_id", app.docData.doc_id);
            startActivity(intent);
        });

        // 全部文书
        bindView.allDoc.setOnClickListener(view -> {
            if (!app.docData.auth) {
                ToastUtils.show(R.string.tip_doc_auth_fail);
                return;
            }
            Intent intent = new Intent(context, DocItemAddActivity.class);
            intent.putExtra("doc_id", app.docData.doc_id);
            startActivity(intent);
        });

        // 流程文书
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,
                false));
        bindView.dataList.setHasFixedSize(true);
        bindView.dataList.setNestedScrollingEnabled(false);
        listAdapter = new DocStepTipAdapter();
        listAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (!app.docData.auth) {
                ToastUtils.show(R.string.tip_doc_auth_fail);
                return;
            }
            DocStep listItem = (DocStep) adapter1.getData().get(position);
            // Actions 2 and 3 open the file and note pickers; any other action starts the step's
            // target activity with this case's doc_id.
            if (listItem.action == 2) {
                // 添加文件
                showAddFileDialog();
            } else if (listItem.action == 3) {
                // 添加笔录
                showAddNoteDialog();
            } else {
                Intent intent = new Intent(context, listItem.target);
                intent.putExtra("doc_id", app.docData.doc_id);
                startActivity(intent);
            }
        });
        bindView.dataList.setAdapter(listAdapter);

        // 下拉刷新
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The header closes after 800 ms whether the reload below succeeds or fails.
            refreshLayout.finishRefresh(800);
            getData();
        });
    }

    private void refreshView() {
        // 案件信息
        StringBuilder docInfo = new StringBuilder();
        docInfo.append("受案时间：");
        // The docArchives and litigant fields are read without null checks, so this needs a fully
        // loaded record; only the officer list may be null.
        docInfo.append(DateUtil.onlyDate(app.docData.docArchives.created_at));
        docInfo.append("\n案件编号：﹝ ");
        docInfo.append(app.docData.docArchives.year);
        docInfo.append(" ﹞ ");
        docInfo.append(app.docData.docArchives.serial);
        docInfo.append("号 ");
        docInfo.append("\n案件类别：");
        docInfo.append(DocFactory.getDocType(app.docData.docArchives.type));
        docInfo.append("\n案件名称：");
        docInfo.append(app.docData.docArchives.doc_reason);
        docInfo.append("\n案件来源：");
        docInfo.append(DocFactory.getDocCase(app.docData.docArchives.doc_case));
        docInfo.append("\n当事人员：");
        docInfo.append(app.docData.litigant.name);
        docInfo.append("\n执法人员：");
        if (app.docData.docOfficers != null) {
            for (DocOfficer docOfficer : app.docData.docOfficers) {
                // The officer whose id matches the archive's user_id is tagged as handler; for
                // example, officers A (id 5) and B (id 7) with user_id 7 give "A B(经办人) ".
                if (docOfficer.id == app.docData.docArchives.user_id) {
                    docInfo.append(docOfficer.name).append("(经办人) ");
                } else {
                    docInfo.append(docOfficer.name).append(" ");
                }
            }
        }
        bindView.info.setText(docInfo.toString());

        // 鉴定意见
        if (app.docData.docVerify == null) {
            // Without a verification record, the whole verify group is hidden.
            bindView.groupVerify.setVisibility(View.GONE);
        } else {
            bindView.groupVerify.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(DocItemFactory.getTypeName(app.docData.docVerify.type)).append(" ");
            // Only the time part is gray; the exclusive span flags keep the color from spreading
            // to text inserted at its edges.
            ssb.append(HumanDate.format(app.docData.docVerify.updated_at, true),
                    new ForegroundColorSpan(Color.GRAY),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindView.verify.setText(ssb);
            // The listener is set again on every refresh, so a tap opens whichever verification
            // record is current.
            bindView.verify.setOnClickListener(view -> {
                Intent intent = new Intent(context, DocItemShowActivity.class);
                intent.putExtra("doc_id", app.docData.doc_id);
                intent.putExtra("item_id", app.docData.docVerify.id);
                startActivity(intent);
            });
        }

        // 文书提示
        String title = getResources().getString(R.string.doc_option_tip)
                + DocStepFactory.getStepName(app.docData.docArchives.step);
        bindView.tipTitle.setText(title);
        // The tip list is replaced, not appended, each time, so it matches the archive's current
        // step.
        listAdapter.setList(DocStepFactory.getStepTip(app.docData.docArchives.step));
    }

    private void getData() {
        // Posts the doc_id from the host activity's intent (0 if absent). RxLife delivers the
        // result on the main thread, bound to this fragment's lifecycle. On success the shared
        // record is replaced and redrawn; errors go to NetError and leave the previous record in
        // place.
        RxHttp.postForm(Url.DOC_SHOW)
                .add("doc_id", requireActivity().getIntent().getIntExtra("doc_id", 0))
                .asResponse(DocData.class)
                .to(RxLife.toMain(this))
                .subscribe(docData -> {
                    app.docData = docData;
                    refreshView();
                }, err -> NetError.showErrorMsg(context, err));
    }

    /**
     * 显示添加文件选择对话框
     */
    private void showAddFileDialog() {
        List<JDialogItem> data = new ArrayList<>();
        // Dialog rows are built in list order, so the clicked position maps back to the same
        // FilterData entry.
        for (FilterData filterData : choiceFileTypeData) {
            JDialogItem item = new JDialogItem(filterData.text);
            data.add(item);
        }
        JListDialog listDialog = new JListDialog(context);
        listDialog.setData(data);
        listDialog.setTextBold();
        listDialog.onItemClick(position -> {
            FilterData filterData = choiceFileTypeData.get(position);

            // 开启下一页
            Intent intent = new Intent(context, DocFileAddActivity.class);
            // The chosen type's id is passed as "type" to the file-adding screen.
            intent.putExtra("type", filterData.id);
            startActivity(intent);
        });
        listDialog.show();
    }

    /**
     * 显示添加笔录选择对话框
     */
    private void showAddNoteDialog() {
        List<JDialogItem> data = new ArrayList<>();
        // Uses the same position mapping as the file dialog, over the note types.
        for (FilterData filterData : choiceNoteTypeData) {
            JDialogItem item = new JDialogItem(filterData.text);
            data.add(item);
        }
        JListDialog listDialog = new JListDialog(context);
        listDialog.setData(data);
        listDialog.setTextBold();
        listDialog.onItemClick(position -> {
            FilterData filterData = choiceNoteTypeData.get(position);

            // 开启下一页
            startActivity(new Intent(context, DocNoteFactory.getIntent(filterData.id)));
        });
        listDialog.show();
    }
}

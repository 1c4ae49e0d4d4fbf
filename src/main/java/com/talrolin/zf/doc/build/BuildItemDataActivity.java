/*
 * Edits a list of DocItemListData rows passed in under the "index" extra and hands the edited list
 * back to the caller. The integer "type" extra sets the adapter's row layout, picks which add
 * dialog opens and becomes the result code. Each add dialog validates t2, copies its trimmed
 * fields into a new row and appends it. Delete buttons remove rows by position. Confirm renumbers
 * t1 as 1..n in list order and returns the list under the same "index" key.
 */
package com.talrolin.zf.doc.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.adapter.DocItemDataAdapter;
import com.talrolin.zf.base.model.build.DocItemListData;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityBuildItemDataBinding;

import java.util.ArrayList;

public class BuildItemDataActivity extends BaseActivity {
    private final Context context = this;
    private ActivityBuildItemDataBinding bindView;
    /**
     * Holds only the add dialog currently open; each showAdd method dismisses and drops the old
     * one first, so the button lambdas, which read this field at click time, act on the dialog
     * they belong to.
     */
    private AlertDialog dialog;
    private DocItemDataAdapter listAdapter;
    /**
     * Also used as the result code in setResult; with type 0, the default when the extra is
     * missing, that code equals Activity.RESULT_CANCELED.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuildItemDataBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Null when the caller passed no list, in which case the adapter starts empty.
        ArrayList<DocItemListData> data = intent.getParcelableArrayListExtra("index");
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        listAdapter = new DocItemDataAdapter(type);
        // The child click listener below fires only for view ids registered here, so without this
        // the delete button would do nothing.
        listAdapter.addChildClickViewIds(R.id.del);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.del) {
                // position is the adapter position at click time, so deletions stay correct after
                // earlier removals shift the rows.
                listAdapter.removeAt(position);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        if (data != null) {
            listAdapter.setList(data);
        }

        bindView.back.setOnClickListener(view -> finish());
        bindView.add.setOnClickListener(view -> {
            // Types 1 to 4 each have their own dialog; any other value, including 0 and negatives,
            // gets the five-field default dialog.
            switch (type) {
                case 1: {
                    showAdd1Dialog();
                    break;
                }
                case 2: {
                    showAdd2Dialog();
                    break;
                }
                case 3: {
                    showAdd3Dialog();
                    break;
                }
                case 4: {
                    showAdd4Dialog();
                    break;
                }
                default: {
                    showAdd0Dialog();
                    break;
                }
            }
        });
        bindView.confirm.setOnClickListener(view -> {
            // Renumber the rows in list order before returning them; the result code carries the type
            ArrayList<DocItemListData> list = new ArrayList<>();
            int i = 1;
            for (DocItemListData info : listAdapter.getData()) {
                // t1 is assigned only here, never in the add dialogs. For example, after deleting
                // the middle of three rows, the remaining two become "1" and "2". The adapter's
                // own objects are renumbered and returned, not copies.
                info.t1 = String.valueOf(i);
                list.add(info);
                i++;
            }
            Intent intent2 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("index", list);
            intent2.putExtras(bundle);
            // The list goes back in a Bundle under "index", the same key it arrived with, so the
            // caller can read it the same way it sent it.
            setResult(type, intent2);
            finish();
        });
    }

    /**
     * Default layout with fields t2 to t6, of which only t2 is required.
     */
    private void showAdd0Dialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc_item_0, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        EditText text2 = view.findViewById(R.id.dialog_add_t2_text);
        EditText text3 = view.findViewById(R.id.dialog_add_t3_text);
        EditText text4 = view.findViewById(R.id.dialog_add_t4_text);
        EditText text5 = view.findViewById(R.id.dialog_add_t5_text);
        EditText text6 = view.findViewById(R.id.dialog_add_t6_text);
        // Cancel only closes the dialog; nothing typed is kept.
        view.findViewById(R.id.dialog_add_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_add_confirm).setOnClickListener(view1 -> {
            // TextUtils.isEmpty checks the raw, untrimmed text, so input of only spaces passes
            // this check and is stored as an empty t2 after trim().
            if (TextUtils.isEmpty(text2.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_data_t1) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            // Dismissing only after the check passes keeps the dialog and its typed text open when
            // t2 is empty.
            dialog.dismiss();
            DocItemListData data = new DocItemListData();
            data.t2 = text2.getText().toString().trim();
            data.t3 = text3.getText().toString().trim();
            data.t4 = text4.getText().toString().trim();
            data.t5 = text5.getText().toString().trim();
            data.t6 = text6.getText().toString().trim();
            // addData appends at the end of the list; numbering is left to confirm.
            listAdapter.addData(data);
        });
    }

    /**
     * Type 1 layout with nine fields, t2 to t10; only t2 is required.
     */
    private void showAdd1Dialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc_item_1, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        EditText text2 = view.findViewById(R.id.dialog_add_t2_text);
        EditText text3 = view.findViewById(R.id.dialog_add_t3_text);
        EditText text4 = view.findViewById(R.id.dialog_add_t4_text);
        EditText text5 = view.findViewById(R.id.dialog_add_t5_text);
        EditText text6 = view.findViewById(R.id.dialog_add_t6_text);
        EditText text7 = view.findViewById(R.id.dialog_add_t7_text);
        EditText text8 = view.findViewById(R.id.dialog_add_t8_text);
        EditText text9 = view.findViewById(R.id.dialog_add_t9_text);
        EditText text10 = view.findViewById(R.id.dialog_add_t10_text);
        view.findViewById(R.id.dialog_add_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_add_confirm).setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(text2.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_data_t1) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            dialog.dismiss();
            DocItemListData data = new DocItemListData();
            data.t2 = text2.getText().toString().trim();
            data.t3 = text3.getText().toString().trim();
            data.t4 = text4.getText().toString().trim();
            data.t5 = text5.getText().toString().trim();
            data.t6 = text6.getText().toString().trim();
            data.t7 = text7.getText().toString().trim();
            data.t8 = text8.getText().toString().trim();
            data.t9 = text9.getText().toString().trim();
            data.t10 = text10.getText().toString().trim();
            // The new row goes last; it gets its t1 number only on confirm.
            listAdapter.addData(data);
        });
    }

    /**
     * Type 2 layout with the single field t2, which must not be empty.
     */
    private void showAdd2Dialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc_item_2, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        EditText text2 = view.findViewById(R.id.dialog_add_t2_text);
        view.findViewById(R.id.dialog_add_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_add_confirm).setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(text2.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_data_t1) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            dialog.dismiss();
            DocItemListData data = new DocItemListData();
            data.t2 = text2.getText().toString().trim();
            listAdapter.addData(data);
        });
    }

    /**
     * Type 3 has its own layout but fills the same t2 to t6 fields as the default dialog.
     */
    private void showAdd3Dialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc_item_3, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        EditText text2 = view.findViewById(R.id.dialog_add_t2_text);
        EditText text3 = view.findViewById(R.id.dialog_add_t3_text);
        EditText text4 = view.findViewById(R.id.dialog_add_t4_text);
        EditText text5 = view.findViewById(R.id.dialog_add_t5_text);
        EditText text6 = view.findViewById(R.id.dialog_add_t6_text);
        view.findViewById(R.id.dialog_add_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_add_confirm).setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(text2.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_data_t1) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            dialog.dismiss();
            DocItemListData data = new DocItemListData();
            data.t2 = text2.getText().toString().trim();
            data.t3 = text3.getText().toString().trim();
            data.t4 = text4.getText().toString().trim();
            data.t5 = text5.getText().toString().trim();
            data.t6 = text6.getText().toString().trim();
            listAdapter.addData(data);
        });
    }

    /**
     * Type 4 layout with seven fields, t2 to t8; only t2 is checked.
     */
    private void showAdd4Dialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc_item_4, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(view)
                .show();
        EditText text2 = view.findViewById(R.id.dialog_add_t2_text);
        EditText text3 = view.findViewById(R.id.dialog_add_t3_text);
        EditText text4 = view.findViewById(R.id.dialog_add_t4_text);
        EditText text5 = view.findViewById(R.id.dialog_add_t5_text);
        EditText text6 = view.findViewById(R.id.dialog_add_t6_text);
        EditText text7 = view.findViewById(R.id.dialog_add_t7_text);
        EditText text8 = view.findViewById(R.id.dialog_add_t8_text);
        view.findViewById(R.id.dialog_add_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.dialog_add_confirm).setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(text2.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_data_t1) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            dialog.dismiss();
            DocItemListData data = new DocItemListData();
            data.t2 = text2.getText().toString().trim();
            data.t3 = text3.getText().toString().trim();
            data.t4 = text4.getText().toString().trim();
            data.t5 = text5.getText().toString().trim();
            data.t6 = text6.getText().toString().trim();
            data.t7 = text7.getText().toString().trim();
            data.t8 = text8.getText().toString().trim();
            // As in the other dialogs, the row is appended unnumbered and receives t1 only when
            // the list is confirmed.
            listAdapter.addData(data);
        });
    }
}

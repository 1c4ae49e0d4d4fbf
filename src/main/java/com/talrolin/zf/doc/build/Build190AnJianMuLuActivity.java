/*
 * Lets the user review, drag to reorder, delete and add index entries for a type-190 item, then
 * returns the list to the caller. The starting list arrives as the parcelable extra index and
 * fills the adapter. The add dialog appends new entries and each row's delete button removes one.
 * Confirm numbers p1 from 1 in the final order and returns the list under result code 111, which
 * Build190AnJianGuiDangActivity checks for; leaving with Back returns no list.
 */
package com.talrolin.zf.doc.build;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.adapter.DocItem190IndexAdapter;
import com.talrolin.zf.base.model.build.DocItem190Index;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityBuild190AnJianMuLuBinding;

import java.util.ArrayList;

public class Build190AnJianMuLuActivity extends BaseActivity {
    private ActivityBuild190AnJianMuLuBinding bindView;
    private final Context context = this;
    private DocItem190IndexAdapter listAdapter;
    /**
     * The add dialog currently shown, kept so that opening a new one can dismiss the old one and
     * so its buttons can close it.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityBuild190AnJianMuLuBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        Intent mIntent = getIntent();
        ArrayList<DocItem190Index> indices = mIntent.getParcelableArrayListExtra("index");

        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new DocItem190IndexAdapter();
        // Dragging moves entries within the adapter data, which confirm later reads in its new
        // order.
        listAdapter.getDraggableModule().setDragEnabled(true);
        listAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int pos) {
                // A short vibration signals that the drag has started.
                vibrate();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                // Once an entry is dropped, every row is rebound with the moved data.
                listAdapter.notifyDataSetChanged();
            }
        });
        listAdapter.addChildClickViewIds(R.id.del);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.del) {
                // Only the delete view is registered as a child click target, so this check is the
                // single action a row offers.
                listAdapter.removeAt(position);
            }
        });
        bindView.dataList.setAdapter(listAdapter);
        // A missing extra leaves the adapter empty, so a list can still be built from scratch.
        if (indices != null) {
            listAdapter.setList(indices);
        }

        bindView.back.setOnClickListener(v -> finish());
        bindView.add.setOnClickListener(v -> showAddDialog());

        bindView.confirm.setOnClickListener(v -> {
            ArrayList<DocItem190Index> indices_result = new ArrayList<>();

            // renumber p1 by the current list order
            int i = 1;
            // p1 follows the list order only after this loop: moving the third of three entries to
            // the top gives it 1, and the former first and second become 2 and 3.
            for (DocItem190Index index: listAdapter.getData()) {
                index.p1 = String.valueOf(i);
                indices_result.add(index);
                i++;
            }

            Intent mIntent1 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("index", indices_result);
            mIntent1.putExtras(bundle);
            setResult(111, mIntent1);
            finish();
        });
    }

    private void showAddDialog() {
        // Dismissing any earlier dialog first keeps at most one add dialog open.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }

        @SuppressLint("InflateParams")
        View addIndexView = LayoutInflater.from(context).inflate(R.layout.dialog_add_doc190_index, null);
        dialog = new AlertDialog.Builder(context, R.style.RoundedDialogStyle)
                .setView(addIndexView)
                .show();

        EditText p2Text = addIndexView.findViewById(R.id.dialog_add_p2_text);
        EditText p3Text = addIndexView.findViewById(R.id.dialog_add_p3_text);
        EditText p4Text = addIndexView.findViewById(R.id.dialog_add_p4_text);
        EditText p5Text = addIndexView.findViewById(R.id.dialog_add_p5_text);
        EditText p6Text = addIndexView.findViewById(R.id.dialog_add_p6_text);

        addIndexView.findViewById(R.id.dialog_add_cancel).setOnClickListener(view -> dialog.dismiss());

        addIndexView.findViewById(R.id.dialog_add_confirm).setOnClickListener(view -> {
            // Only p4 is required; the others may be empty strings. A blank p4 keeps the dialog
            // open and shows a toast.
            if (TextUtils.isEmpty(p4Text.getText())) {
                ToastUtils.show(getResources().getString(R.string.doc_item_190_index_p4) + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            dialog.dismiss();
            String p2 = p2Text.getText().toString().trim();
            String p3 = p3Text.getText().toString().trim();
            String p4 = p4Text.getText().toString().trim();
            String p5 = p5Text.getText().toString().trim();
            String p6 = p6Text.getText().toString().trim();

            // p1 is left unset here; confirm assigns it from the entry's position.
            DocItem190Index index = new DocItem190Index();
            index.p2 = p2;
            index.p3 = p3;
            index.p4 = p4;
            index.p5 = p5;
            index.p6 = p6;
            listAdapter.addData(index);
        });
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (null != vibrator) {
            // Vibrates for 200 milliseconds and is skipped when no vibrator service is returned.
            vibrator.vibrate(200);
        }
    }

}

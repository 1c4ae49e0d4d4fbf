/*
 * Shows a cancelable dialog with a title, a close button and a RecyclerView of text rows. setData
 * copies items into the adapter's own list, and setTextBold switches every row to fake-bold.
 * Tapping a row reports its position to the optional listener and then dismisses the dialog. The
 * inner adapter is non-static so each row click can reach the dialog's itemClick.
 */
package com.sytatec.plugin.jdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatec.plugin.jdialog.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> description： JListDialog列表选择框，点击列表项回调其位置并关闭 </p>
 */
public class JListDialog {

    private final AlertDialog dialog;

    private final TextView titleView;

    /**
     * Created with the dialog and reused; setData refills its list in place and never swaps in a
     * new list.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    private OnItemClickListener onItemClickListener;

    public JListDialog(Context context) {
        View view = View.inflate(context, R.layout.jdialog_list, null);
        dialog = new AlertDialog.Builder(context, R.style.JDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();

        view.findViewById(R.id.j_dialog_close).setOnClickListener(v -> closeDialog());

        titleView = view.findViewById(R.id.j_dialog_title);

        RecyclerView listView = view.findViewById(R.id.j_dialog_list);
        if (listView != null) {
            listView.setLayoutManager(new LinearLayoutManager(context));
            listView.setAdapter(adapter);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Clearing comes first, so null empties the list. The caller's list is copied, so later
     * additions or removals in it don't show without another setData call.
     */
    public void setData(List<JDialogItem> data) {
        adapter.items.clear();
        if (data != null) {
            adapter.items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * This only turns bold on, and nothing turns it off. notifyDataSetChanged rebinds the visible
     * rows so the new paint flag applies to them too.
     */
    public void setTextBold() {
        adapter.bold = true;
        adapter.notifyDataSetChanged();
    }

    public void onItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void itemClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(position);
        }
        closeDialog();
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<JDialogItem> items = new ArrayList<>();

        private boolean bold;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jdialog_list_item, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = holder.itemView.findViewById(R.id.j_dialog_list_text);
            if (textView != null) {
                textView.setText(items.get(position).getText());
                textView.getPaint().setFakeBoldText(bold);
            }
            // The position is read when the row is tapped, not captured at bind time, so it stays
            // correct after rows shift. Each rebind replaces the row's click listener.
            holder.itemView.setOnClickListener(v -> itemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

/*
 * Builds a cancelable confirm dialog from a layout with close and confirm buttons, a title and a
 * message. Callers set the title, text and listener, then call show(); either button first
 * notifies the optional listener and then dismisses. Titles are trimmed to 16 characters before
 * display.
 */
package com.sytatec.plugin.jdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;

/**
 * <p> description： JConfirmDialog确认框（取消 / 确定） </p>
 */
public class JConfirmDialog {

    private final AlertDialog dialog;

    private final TextView titleView, textView;

    /**
     * Optional, and may stay null; button taps then only dismiss the dialog.
     */
    private OnButtonClickListener onButtonClickListener;

    public JConfirmDialog(Context context) {
        View view = View.inflate(context, R.layout.jdialog_confirm, null);
        dialog = new AlertDialog.Builder(context, R.style.JDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();

        view.findViewById(R.id.j_dialog_close).setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.closeClick();
            }
            closeDialog();
        });

        view.findViewById(R.id.j_dialog_confirm).setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.confirmClick();
            }
            closeDialog();
        });

        titleView = view.findViewById(R.id.j_dialog_title);
        textView = view.findViewById(R.id.j_dialog_text);
    }

    public void show() {
        dialog.show();
    }

    public void setTitle(String title) {
        // This is null when the layout lacks the id, and the title is then not set.
        if (titleView != null) {
            titleView.setText(subString(title, 16));
        }
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void onButtonClick(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private String subString(String string, int titleMaxLength) {
        if (string == null) {
            return "";
        }

        // A limit of 0 turns trimming off, and length counts UTF-16 chars. With a limit of 16, a
        // 20-char title becomes its first 16 chars plus "…". An exactly 16-char title also gets
        // "…" because the test is >=.
        return titleMaxLength != 0 && string.length() >= titleMaxLength ? string.substring(0, titleMaxLength) + "…" : string;
    }
}

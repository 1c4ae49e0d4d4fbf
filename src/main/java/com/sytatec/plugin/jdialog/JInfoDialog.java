/*
 * Builds an informational dialog from the jdialog_info layout, hosted in an AlertDialog styled
 * with JDialogStyle, with a title, body text, a close control and a confirm button. The
 * constructor inflates the view and wires both controls to call the registered
 * OnButtonClickListener, if any, and then dismiss the AlertDialog. show and closeDialog act on
 * that inner AlertDialog, and the setters change the inflated views directly.
 */
package com.sytatec.plugin.jdialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;

/**
 * <p> description： JInfoDialog说明框 </p>
 */
public class JInfoDialog extends BottomSheetDialog {

    /**
     * The dialog that is actually displayed and dismissed; show() is overridden to display it
     * instead of the bottom sheet itself.
     */
    private final AlertDialog dialog;

    private final Button confirmView;

    private final TextView titleView, textView;

    /**
     * Set through onButtonClick; while null, both controls only dismiss the dialog.
     */
    private OnButtonClickListener onButtonClickListener;

    public JInfoDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.jdialog_info, null);
        dialog = new AlertDialog.Builder(context, R.style.JDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();

        // The callback runs before dismissal, so the listener is called while the dialog is still
        // open.
        view.findViewById(R.id.j_dialog_close).setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.closeClick();
            }
            closeDialog();
        });

        confirmView = view.findViewById(R.id.j_dialog_confirm);
        confirmView.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.confirmClick();
            }
            closeDialog();
        });

        titleView = view.findViewById(R.id.j_dialog_title);
        textView = view.findViewById(R.id.j_dialog_text);
    }

    @Override
    public void show() {
        dialog.show();
    }

    public void setTitle(String title) {
        // Uses a default limit of 16, so a 20-character title becomes its first 16 characters plus
        // "…".
        titleView.setText(subString(title, 16));
    }

    public void setTitle(String title, int titleMaxLength) {
        titleView.setText(subString(title, titleMaxLength));
    }

    public void setText(String text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public void setText(SpannableString text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public void appendText(SpannableString text) {
        if (this.textView != null) {
            this.textView.append(text);
        }
    }

    /**
     * Fake bold is applied to the view's paint, so all body text is bolded, including spans
     * appended later.
     */
    public void setTextBold() {
        if (textView == null) {
            return;
        }

        TextPaint tp = textView.getPaint();
        if (tp == null) {
            return;
        }

        tp.setFakeBoldText(true);
    }

    public void setTextCenter() {
        if (textView == null) {
            return;
        }

        this
                .textView
                .setGravity(Gravity.CENTER);
    }

    @Deprecated
    public void setTextScrollable() {
        setTextMovement();
    }

    /**
     * LinkMovementMethod lets clickable spans in SpannableString text respond to taps and lets
     * long text scroll.
     */
    public void setTextMovement() {
        if (this.textView != null) {
            this.textView
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setConfirmText(String text) {
        if (this.confirmView != null) {
            this.confirmView
                    .setText(text);
        }
    }

    /**
     * Replaces any earlier listener; passing null removes the callbacks.
     */
    public void onButtonClick(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A null title becomes empty and a limit of 0 disables truncation. Because the check is >=, a
     * title exactly at the limit (16 of 16) still gets "…" appended, giving 17 characters.
     */
    private String subString(String string, int titleMaxLength) {
        if (string == null) {
            return "";
        }

        return titleMaxLength != 0 && string.length() >= titleMaxLength ? string.substring(0, titleMaxLength) + "…" : string;
    }
}

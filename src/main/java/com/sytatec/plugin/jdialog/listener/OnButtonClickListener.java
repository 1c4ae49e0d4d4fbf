package com.sytatec.plugin.jdialog.listener;

/**
 * <p> description： Dialog按钮点击事件 </p>
 */
public interface OnButtonClickListener {

    /**
     * Called when the close button is tapped, before dismissal.
     */
    void closeClick();

    /**
     * Called when the confirm button is tapped, before dismissal.
     */
    void confirmClick();
}

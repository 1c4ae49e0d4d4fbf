package com.sytatec.plugin.jdialog.listener;

/**
 * <p> description： Dialog item点击事件 </p>
 */
public interface OnItemClickListener {

    /**
     * Receives the position of the clicked item.
     */
    void itemClick(int position);
}

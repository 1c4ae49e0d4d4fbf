/*
 * Immutable holder for one list row's display text, set once at construction.
 */
package com.sytatec.plugin.jdialog;

/**
 * <p> description： JListDialog列表项 </p>
 */
public class JDialogItem {

    private final String text;

    public JDialogItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

/*
 * Pairs an integer id with display text, for example one selectable filter choice.
 */
package com.talrolin.zf.base.model.extra;

/**
 * ID与名称组合
 */
public class FilterData {
    public int id;
    public String text;
    public FilterData(int id, String text) {
        this.id=id;
        this.text=text;
    }
}

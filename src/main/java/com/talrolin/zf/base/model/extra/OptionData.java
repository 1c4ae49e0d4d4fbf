/*
 * Menu or option entry with an icon resource, a label and a type. It either carries a class to
 * open or uses the type number, and the intent field is left for callers to fill.
 */
package com.talrolin.zf.base.model.extra;

import android.content.Intent;

/**
 * 带有图标和意图的操作数据
 */
public class OptionData {
    public int icon;
    public String name;
    public int type;
    public Intent intent;
    public Class<?> target;

    /**
     * Leaves every field at its default: 0 for numbers and null for references.
     */
    public OptionData(){
        super();
    }
    public OptionData(int type, int icon, String name){
        this.type=type;
        this.icon=icon;
        this.name=name;
    }
    public OptionData(int icon, String name, Class<?> target){
        // A target-based option always gets type 0, so type 0 marks the navigating entries.
        this.type=0;
        this.icon=icon;
        this.name=name;
        this.target=target;
    }
}

/*
 * Describes one step entry, which either opens a target class (action 0) or carries a numeric
 * action code with no target.
 */
package com.talrolin.zf.base.model.extra;

import android.content.Intent;

/**
 * 步骤选项
 */
public class DocStep {
    public String name;
    /**
     * Only the first constructor sets this; the action constructor leaves it null.
     */
    public Class<?> target;
    /**
     * Neither constructor sets this, so it stays null until assigned.
     */
    public Intent intent;
    public int action;
    public DocStep(String name, Class<?> target){
        this.action=0;
        this.name=name;
        this.target=target;
    }
    public DocStep(int action,String name){
        this.action=action;
        this.name=name;
    }
}

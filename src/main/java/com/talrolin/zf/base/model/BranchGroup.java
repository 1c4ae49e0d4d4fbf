/*
 * Two public mutable fields with no logic: an id and a name.
 */
package com.talrolin.zf.base.model;

// 执法人员分组
public class BranchGroup {

    public int id;
    public String name;
}

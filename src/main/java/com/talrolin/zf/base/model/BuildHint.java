/*
 * One public mutable text field, with no logic or validation.
 */
package com.talrolin.zf.base.model;

// 文书制作提示
public class BuildHint {

    public String text;
}

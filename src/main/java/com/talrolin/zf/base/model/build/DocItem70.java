/*
 * Holds a date string and a check string and nothing more.
 */
package com.talrolin.zf.base.model.build;

public class DocItem70
{
    public String date;
    public String check;
}

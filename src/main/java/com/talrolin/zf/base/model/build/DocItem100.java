/*
 * Plain holder of a text string and a date string, with no behavior.
 */
package com.talrolin.zf.base.model.build;

public class DocItem100
{
    public String text;
    public String date;
}

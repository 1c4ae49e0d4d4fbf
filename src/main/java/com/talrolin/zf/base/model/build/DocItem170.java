/*
 * Four free-text strings plus a date string, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem170
{
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String date;
}

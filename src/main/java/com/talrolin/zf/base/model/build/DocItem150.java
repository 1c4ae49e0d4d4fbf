/*
 * Three free-text strings and a date string, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem150
{
    public String text1;
    public String text2;
    public String text3;
    public String date;
}

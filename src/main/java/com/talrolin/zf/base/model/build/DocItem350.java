/*
 * Seven numbered free-text strings and a date string, stored without any behavior.
 */
package com.talrolin.zf.base.model.build;

public class DocItem350
{
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String date;
}

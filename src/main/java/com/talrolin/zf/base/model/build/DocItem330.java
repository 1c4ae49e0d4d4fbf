/*
 * Two text strings and a date, with no methods or checks.
 */
package com.talrolin.zf.base.model.build;

public class DocItem330
{
    public String text1;
    public String text2;
    public String date;
}

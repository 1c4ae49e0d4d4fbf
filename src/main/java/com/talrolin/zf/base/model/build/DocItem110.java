/*
 * Plain holder of summary, date and result strings, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem110
{
    public String summary;
    public String date;
    public String result;
}

/*
 * Summary, date, reason and result strings, held with no behavior.
 */
package com.talrolin.zf.base.model.build;

public class DocItem40
{
    public String summary;
    public String date;
    public String reason;
    public String result;
}

/*
 * Start date, name, phone, reason and date strings, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem50
{
    public String date_start;
    public String name;
    public String phone;
    public String reason;
    public String date;
}

/*
 * Eight strings: a name and phone, four help_ fields, an attachment and a date.
 */
package com.talrolin.zf.base.model.build;

public class DocItem240
{
    public String name;
    public String phone;
    public String help_name;
    public String help_doc;
    public String help_reason;
    public String help_info;
    public String attached;
    public String date;
}

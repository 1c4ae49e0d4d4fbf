/*
 * Holds six strings with no behavior; every field starts null.
 */
package com.talrolin.zf.base.model.build;

public class DocItem210
{
    public String trans_name;
    public String name;
    public String phone;
    public String trans_info;
    public String attached;
    public String date;
}

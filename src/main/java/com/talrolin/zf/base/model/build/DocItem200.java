/*
 * Plain holder of trans_name, trans_info, attached and date strings.
 */
package com.talrolin.zf.base.model.build;

public class DocItem200
{
    public String trans_name;
    public String trans_info;
    public String attached;
    public String date;
}

/*
 * Six strings, including date, address, time, shu_ji and zhu_chi, with no methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem90
{
    public String date;
    public String address;
    public String hui_date;
    public String time;
    public String shu_ji;
    public String zhu_chi;
}

/*
 * Plain holder of date, address, litigant and id_num strings, with no methods.
 */
package com.talrolin.zf.base.model;

public class DocNote5 {
    public String date;
    public String address;
    public String litigant;
    public String id_num;
}

/*
 * Plain string holder for start, end, address and litigant, with no behaviour.
 */
package com.talrolin.zf.base.model;

public class DocNote3 {
    public String start;
    public String end;
    public String address;
    public String litigant;
}

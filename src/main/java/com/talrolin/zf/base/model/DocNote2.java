/*
 * Like DocNote1's address, start and end strings, but it holds the litigant as a full Litigant
 * object.
 */
package com.talrolin.zf.base.model;

public class DocNote2 {
    public String address;
    public String start;
    public String end;
    public Litigant litigant;
}

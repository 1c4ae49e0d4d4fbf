/*
 * Plain holder of address, start and end strings, plus a litigant given as a string.
 */
package com.talrolin.zf.base.model;

public class DocNote1 {
    public String address;
    public String start;
    public String end;
    public String litigant;
}

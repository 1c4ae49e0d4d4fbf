/*
 * Plain holder of seven strings: litigant, address, doc_reason, date, zhuchi, huibao and chuxi.
 */
package com.talrolin.zf.base.model;

public class DocNote4 {
    public String litigant;
    public String address;
    public String doc_reason;
    public String date;
    public String zhuchi;
    public String huibao;
    public String chuxi;
}

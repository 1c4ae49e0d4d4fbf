/*
 * Plain string holder for a document's name, serial, type, parties, receipt, date and address.
 */
package com.talrolin.zf.base.model.build;

public class DocItem130
{
    public String doc_name;
    public String doc_serial;
    public String type;
    public String shou_name;
    public String song_name;
    public String receive;
    public String date;
    public String address;
}

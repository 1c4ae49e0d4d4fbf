/*
 * Four strings, three trans_ fields and a date, held without methods.
 */
package com.talrolin.zf.base.model.build;

public class DocItem220
{
    public String trans_name;
    public String trans_info;
    public String trans_text;
    public String date;
}

/*
 * Document strings plus an index list of DocItem190Index rows, which stays null until a caller
 * assigns it.
 */
package com.talrolin.zf.base.model.build;

import java.util.List;

public class DocItem190
{
    public String b1;
    public String b2;
    public List<DocItem190Index> index;
    public String pages;
    public String store;
    public String end_date;
    public String serial;
    public String remark;
    public String date;
    public String verify;
    public String result;
}

/*
 * Name, phone, two texts and a date around a list of DocItemListData rows.
 */
package com.talrolin.zf.base.model.build;

import java.util.List;

public class DocItem360
{
    public String name;
    public String phone;
    public String text1;
    public String text2;
    public List<DocItemListData> index;
    public String date;
}

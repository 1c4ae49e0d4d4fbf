/*
 * Contact and text strings around a DocItemListData list, plus date and result, with no behavior.
 */
package com.talrolin.zf.base.model.build;

import java.util.List;

public class DocItem325
{
    public String name;
    public String phone;
    public String text1;
    public List<DocItemListData> index;
    public String text2;
    public String date;
    public String result;
}

/*
 * Holds a list of DocItemListData rows plus goods, date and address strings.
 */
package com.talrolin.zf.base.model.build;

import java.util.List;

public class DocItem300
{
    public List<DocItemListData> index;
    public String goods_store;
    public String goods_address;
    public String date;
    public String address;
}

/*
 * Generic page of list results with the current page number, items per page and the URL of the
 * next page.
 */
package com.talrolin.zf.base.model.extra;

import java.util.List;

/**
 * 分页列表
 */
public class PageList<T> {
    public int current_page;
    public List<T> data;
    public String next_page_url;
    public int per_page;
}

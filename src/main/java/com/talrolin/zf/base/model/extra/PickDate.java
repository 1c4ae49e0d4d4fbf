/*
 * Date-range filter that holds display text plus start and end strings. It is Serializable, so it
 * can travel in an Intent or Bundle extra.
 */
package com.talrolin.zf.base.model.extra;

import java.io.Serializable;

/**
 * 日期筛选类
 */
public class PickDate implements Serializable {
    public String date_text;//用于显示的日期文字
    public String date_start;//开始日期
    public String date_end;//结束日期

    public PickDate(String date_text, String date_start, String date_end) {
        // Each null argument becomes "", so the constructor never leaves a field null.
        this.date_text = date_text==null? "":date_text;
        this.date_start = date_start==null?"":date_start;
        this.date_end = date_end==null?"":date_end;
    }
}

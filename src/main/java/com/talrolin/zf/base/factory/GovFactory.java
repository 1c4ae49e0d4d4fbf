/*
 * Supplies the government-data tag catalogue. getTagData hands out the full id-to-label list: it
 * reads the list from DBCache first, and builds and stores it there only when the cache returns
 * null. getTag turns a single tag id back into its label through a switch, with 0 as the catch-all
 * entry.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.base.model.extra.FilterData;

import java.util.LinkedList;
import java.util.List;

/**
 * 政务数据factory
 */

public class GovFactory {
    /**
     * Whatever DBCache.getGovTag returns is used when it is non-null, so after the first build
     * later calls skip the construction below. An empty cached list is still returned as is,
     * because only null triggers a rebuild.
     */
    public static List<FilterData> getTagData() {
        List<FilterData> govTag = DBCache.getGovTag();
        if (govTag != null) {
            return govTag;
        }
        // Entries are added in id order 0 through 23, so in this built list each entry's position
        // equals its id.
        List<FilterData> list = new LinkedList<>();
        list.add(new FilterData(0, "综合"));
        list.add(new FilterData(1, "动物卫生监督"));
        list.add(new FilterData(2, "兽药"));
        list.add(new FilterData(3, "农药"));
        list.add(new FilterData(4, "畜牧兽医"));
        list.add(new FilterData(5, "屠宰"));
        list.add(new FilterData(6, "饲料"));
        list.add(new FilterData(7, "种子"));
        list.add(new FilterData(8, "肥料"));
        list.add(new FilterData(9, "野生动植物保护"));
        list.add(new FilterData(10, "植物检疫"));
        list.add(new FilterData(11, "植物新品种保护"));
        list.add(new FilterData(12, "转基因"));
        list.add(new FilterData(13, "渔业水产"));
        list.add(new FilterData(14, "乳品质量安全"));
        list.add(new FilterData(15, "农作物病虫害防治"));
        list.add(new FilterData(16, "农业机械"));
        list.add(new FilterData(17, "土壤污染防治"));
        list.add(new FilterData(18, "基本农田"));
        list.add(new FilterData(19, "农产品质量安全"));
        list.add(new FilterData(20, "农村集体资产"));
        list.add(new FilterData(21, "农村土地承包"));
        list.add(new FilterData(22, "农经"));
        list.add(new FilterData(23, "草原"));
        // The built list is handed to the cache before it is returned, so the next call can take
        // the early return above.
        DBCache.setGovTag(list);
        return list;
    }


    /**
     * Maps a tag id to its label without consulting the cache; 0 and any id outside 1–23, such as
     * -1 or 24, fall through to 综合.
     */
    public static String getTag(int tag) {
        switch (tag) {
            case 1:
                return "动物卫生监督";
            case 2:
                return "兽药";
            case 3:
                return "农药";
            case 4:
                return "畜牧兽医";
            case 5:
                return "屠宰";
            case 6:
                return "饲料";
            case 7:
                return "种子";
            case 8:
                return "肥料";
            case 9:
                return "野生植物保护";
            case 10:
                return "植物检疫";
            case 11:
                return "植物新品种保护";
            case 12:
                return "转基因";
            case 13:
                return "渔业水产";
            case 14:
                return "乳品质量安全";
            case 15:
                return "农作物病虫害防治";
            case 16:
                return "农业机械";
            case 17:
                return "土壤污染防治";
            case 18:
                return "基本农田";
            case 19:
                return "农产品质量安全";
            case 20:
                return "农村集体资产";
            case 21:
                return "农村土地承包";
            case 22:
                return "农经";
            case 23:
                return "草原";
            case 0:
            default:
                return "综合";
        }
    }


}

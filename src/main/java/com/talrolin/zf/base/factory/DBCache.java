/*
 * Keeps small cached settings under one store table: an integer law choice mode and a list of
 * filter tags saved as JSON. The readers turn stored values back into typed results, and clear
 * hands the whole table to DB.destroy at once.
 */
package com.talrolin.zf.base.factory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.DB;

import java.util.List;

/**
 * 本地缓存
 */
public class DBCache {

    private static final String MID = "cache";
    private static final String LAWS_CHOICE = "laws_choice";

    public static int getLawsChoice() {
        return DB.decodeInt(MID, LAWS_CHOICE, 0);
    }

    /**
     * 法规选择模式，直接展开
     */
    public static boolean isLawsChoice() {
        // Only values above 1 turn choice mode on; the default 0 and a stored 1 both read as off.
        return DB.decodeInt(MID, LAWS_CHOICE, 0) > 1;
    }

    public static void setLawsChoice(int isChoice) {
        DB.encode(MID, LAWS_CHOICE, isChoice);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////// 机关标签数据 //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private static final String GOV_TAG = "GOV_TAG";

    public static List<FilterData> getGovTag() {
        final String json = DB.decodeString(MID, GOV_TAG);
        // No stored JSON means no cached tags, so callers must handle a null list.
        if (json.isEmpty()) {
            return null;
        }
        final Gson gson = new Gson();
        try {
            return gson.fromJson(json, new TypeToken<List<FilterData>>() {
            }.getType());
        } catch (Exception e) {
            // A malformed or mismatched JSON string is treated like an empty cache rather than
            // thrown to the caller.
            return null;
        }
    }

    public static void setGovTag(List<FilterData> data) {
        DB.encode(MID, GOV_TAG, new Gson().toJson(data));
    }

    public static void clear() {
        DB.destroy(MID);
    }
}

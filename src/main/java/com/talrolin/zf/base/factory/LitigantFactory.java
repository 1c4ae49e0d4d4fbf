/*
 * Builds the identity-card type choices and maps litigant type codes to display names.
 */
package com.talrolin.zf.base.factory;

import android.util.SparseArray;

public class LitigantFactory {

    /**
     * SparseArray.append keeps keys sorted even when they are added out of order, so with
     * showCompany true the index order is 0, 1, 2, 3, 4, 11.
     */
    public static SparseArray<String> getCardTypeData(boolean showCompany) {
        SparseArray<String> data = new SparseArray<>();
        data.append(0, "其他证件");
        data.append(1, "身份证");
        if (showCompany) data.append(11, "营业执照");
        data.append(2, "户口本");
        data.append(3, "驾驶证");
        data.append(4, "护照");
        return data;
    }

    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "个体工商户";
            case 2:
                return "单位";
            default:
                return "个人";
        }
    }
}

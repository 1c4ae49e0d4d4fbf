/*
 * Maps integer document type codes, spaced by tens with a few in-between values such as 35, 245
 * and 325, to display names, a filter list and the activity class that builds each document, and
 * maps a review status integer to a label. All four methods are static and keep no state, so they
 * can be called in any order. getItemTypeData, getTypeName and getIntent share the same set of
 * codes, except that 10 has a name but no filter entry and no activity. Codes outside the known
 * set fall back to an unknown name, a default status label or a null class, and no method throws
 * for them.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.doc.build.Build100BuChuFaJueDingActivity;
import com.talrolin.zf.doc.build.Build110ChuFaJueDingShenPiActivity;
import com.talrolin.zf.doc.build.Build120ChuFaJueDingShuActivity;
import com.talrolin.zf.doc.build.Build130SongDaHuiZhengActivity;
import com.talrolin.zf.doc.build.Build140ZeLingGaiZhengActivity;
import com.talrolin.zf.doc.build.Build150LvXingCuiGaoActivity;
import com.talrolin.zf.doc.build.Build160YanQiJiaoNaTongZhiActivity;
import com.talrolin.zf.doc.build.Build170QiangZhiXingShenQingActivity;
import com.talrolin.zf.doc.build.Build180JieAnBaoGaoActivity;
import com.talrolin.zf.doc.build.Build190AnJianGuiDangActivity;
import com.talrolin.zf.doc.build.Build200AnJianYiSongActivity;
import com.talrolin.zf.doc.build.Build20DangChangChuFaActivity;
import com.talrolin.zf.doc.build.Build210FanZuiAnYiSongActivity;
import com.talrolin.zf.doc.build.Build220ZhiDingGuanXiaActivity;
import com.talrolin.zf.doc.build.Build230AnJianJiaoBanActivity;
import com.talrolin.zf.doc.build.Build240XieZhuDiaoChaActivity;
import com.talrolin.zf.doc.build.Build245XieZhuDiaoChaGaoZhiActivity;
import com.talrolin.zf.doc.build.Build300ZhengJvDengJiTongZhiActivity;
import com.talrolin.zf.doc.build.Build30LiAnShenPiActivity;
import com.talrolin.zf.doc.build.Build310ZhengJvDengJiChuLiActivity;
import com.talrolin.zf.doc.build.Build320ChouYangPingZhengActivity;
import com.talrolin.zf.doc.build.Build325ChouYangJieGuoGaoZhiActivity;
import com.talrolin.zf.doc.build.Build330ChaFengJueDingActivity;
import com.talrolin.zf.doc.build.Build335ChaFengQingDanActivity;
import com.talrolin.zf.doc.build.Build340JieChuChaFengJueDingActivity;
import com.talrolin.zf.doc.build.Build345JieChuChaFengQingDanActivity;
import com.talrolin.zf.doc.build.Build350FaMoWuChuLiActivity;
import com.talrolin.zf.doc.build.Build35BuLiAnShenPiActivity;
import com.talrolin.zf.doc.build.Build360ChanPinQueRenActivity;
import com.talrolin.zf.doc.build.Build40ChuLiYiJianActivity;
import com.talrolin.zf.doc.build.Build50ZhongZhiDiaoChaActivity;
import com.talrolin.zf.doc.build.Build55HuiFuDiaoChaActivity;
import com.talrolin.zf.doc.build.Build60CheXiaoLiAnActivity;
import com.talrolin.zf.doc.build.Build70ShiXianGaoZhiFeiTingActivity;
import com.talrolin.zf.doc.build.Build80ShiXianGaoZhiTingActivity;
import com.talrolin.zf.doc.build.Build90TingZhengTongZhiActivity;
import com.talrolin.zf.doc.build.Build95TingZhengBaoGaoActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * Only a holder for the lookup methods; the three code-keyed methods must be edited together when
 * a document type is added, or a type can appear in the filter yet resolve to the unknown name or
 * a null activity.
 */
public class DocItemFactory {
    /**
     * Builds the filter choices from scratch on every call, so each caller gets its own list and
     * may add or remove entries without affecting later calls. The 37 entries run in ascending
     * code order from 20 to 360, and that order holds because the list is only appended to.
     */
    public static List<FilterData> getItemTypeData() {
        // LinkedList keeps insertion order, but indexed access walks from one end, so iterate over
        // the result rather than calling get(i) in a loop.
        List<FilterData> list = new LinkedList<>();
        // Each entry pairs the numeric code with the same DocNameCode constant that getTypeName
        // returns for it, so filtering by code and labelling by name stay consistent; code 10 is
        // not included here even though getTypeName knows it, so it can never be picked as a
        // filter.
        list.add(new FilterData(20, DocNameCode.DOC_ITEM_TYPE_20));
        list.add(new FilterData(30, DocNameCode.DOC_ITEM_TYPE_30));
        list.add(new FilterData(35, DocNameCode.DOC_ITEM_TYPE_35));
        list.add(new FilterData(40, DocNameCode.DOC_ITEM_TYPE_40));
        list.add(new FilterData(50, DocNameCode.DOC_ITEM_TYPE_50));
        list.add(new FilterData(55, DocNameCode.DOC_ITEM_TYPE_55));
        list.add(new FilterData(60, DocNameCode.DOC_ITEM_TYPE_60));
        list.add(new FilterData(70, DocNameCode.DOC_ITEM_TYPE_70));
        list.add(new FilterData(80, DocNameCode.DOC_ITEM_TYPE_80));
        list.add(new FilterData(90, DocNameCode.DOC_ITEM_TYPE_90));
        list.add(new FilterData(95, DocNameCode.DOC_ITEM_TYPE_95));
        list.add(new FilterData(100, DocNameCode.DOC_ITEM_TYPE_100));
        list.add(new FilterData(110, DocNameCode.DOC_ITEM_TYPE_110));
        list.add(new FilterData(120, DocNameCode.DOC_ITEM_TYPE_120));
        list.add(new FilterData(130, DocNameCode.DOC_ITEM_TYPE_130));
        list.add(new FilterData(140, DocNameCode.DOC_ITEM_TYPE_140));
        list.add(new FilterData(150, DocNameCode.DOC_ITEM_TYPE_150));
        list.add(new FilterData(160, DocNameCode.DOC_ITEM_TYPE_160));
        list.add(new FilterData(170, DocNameCode.DOC_ITEM_TYPE_170));
        list.add(new FilterData(180, DocNameCode.DOC_ITEM_TYPE_180));
        list.add(new FilterData(190, DocNameCode.DOC_ITEM_TYPE_190));
        list.add(new FilterData(200, DocNameCode.DOC_ITEM_TYPE_200));
        list.add(new FilterData(210, DocNameCode.DOC_ITEM_TYPE_210));
        list.add(new FilterData(220, DocNameCode.DOC_ITEM_TYPE_220));
        list.add(new FilterData(230, DocNameCode.DOC_ITEM_TYPE_230));
        list.add(new FilterData(240, DocNameCode.DOC_ITEM_TYPE_240));
        // 245 sits between 240 and 300 just as in the other two methods; insert new codes at their
        // numeric position to keep the list ascending.
        list.add(new FilterData(245, DocNameCode.DOC_ITEM_TYPE_245));
        list.add(new FilterData(300, DocNameCode.DOC_ITEM_TYPE_300));
        list.add(new FilterData(310, DocNameCode.DOC_ITEM_TYPE_310));
        list.add(new FilterData(320, DocNameCode.DOC_ITEM_TYPE_320));
        list.add(new FilterData(325, DocNameCode.DOC_ITEM_TYPE_325));
        list.add(new FilterData(330, DocNameCode.DOC_ITEM_TYPE_330));
        list.add(new FilterData(335, DocNameCode.DOC_ITEM_TYPE_335));
        list.add(new FilterData(340, DocNameCode.DOC_ITEM_TYPE_340));
        list.add(new FilterData(345, DocNameCode.DOC_ITEM_TYPE_345));
        list.add(new FilterData(350, DocNameCode.DOC_ITEM_TYPE_350));
        list.add(new FilterData(360, DocNameCode.DOC_ITEM_TYPE_360));

        // Every code in the returned list has a case in getIntent, so a code chosen from this list
        // always resolves to a non-null activity class.
        return list;
    }

    /**
     * Resolves a code by exact match only, with no range logic, so values lying between known
     * codes, such as 25 or 355, fall through to DOC_ITEM_TYPE_UNKNOWN, as do zero and negatives.
     */
    public static String getTypeName(int noteType) {
        switch (noteType) {
            // Code 10 has a name here but no filter entry and no case in getIntent, which returns
            // null for it, so such a record can be labelled but not mapped to a builder activity.
            case 10:
                return DocNameCode.DOC_ITEM_TYPE_10;
            case 20:
                return DocNameCode.DOC_ITEM_TYPE_20;
            case 30:
                return DocNameCode.DOC_ITEM_TYPE_30;
            case 35:
                return DocNameCode.DOC_ITEM_TYPE_35;
            case 40:
                return DocNameCode.DOC_ITEM_TYPE_40;
            case 50:
                return DocNameCode.DOC_ITEM_TYPE_50;
            case 55:
                return DocNameCode.DOC_ITEM_TYPE_55;
            case 60:
                return DocNameCode.DOC_ITEM_TYPE_60;
            case 70:
                return DocNameCode.DOC_ITEM_TYPE_70;
            case 80:
                return DocNameCode.DOC_ITEM_TYPE_80;
            case 90:
                return DocNameCode.DOC_ITEM_TYPE_90;
            case 95:
                return DocNameCode.DOC_ITEM_TYPE_95;
            case 100:
                return DocNameCode.DOC_ITEM_TYPE_100;
            case 110:
                return DocNameCode.DOC_ITEM_TYPE_110;
            case 120:
                return DocNameCode.DOC_ITEM_TYPE_120;
            case 130:
                return DocNameCode.DOC_ITEM_TYPE_130;
            case 140:
                return DocNameCode.DOC_ITEM_TYPE_140;
            case 150:
                return DocNameCode.DOC_ITEM_TYPE_150;
            case 160:
                return DocNameCode.DOC_ITEM_TYPE_160;
            case 170:
                return DocNameCode.DOC_ITEM_TYPE_170;
            case 180:
                return DocNameCode.DOC_ITEM_TYPE_180;
            case 190:
                return DocNameCode.DOC_ITEM_TYPE_190;
            case 200:
                return DocNameCode.DOC_ITEM_TYPE_200;
            case 210:
                return DocNameCode.DOC_ITEM_TYPE_210;
            case 220:
                return DocNameCode.DOC_ITEM_TYPE_220;
            case 230:
                return DocNameCode.DOC_ITEM_TYPE_230;
            case 240:
                return DocNameCode.DOC_ITEM_TYPE_240;
            case 245:
                return DocNameCode.DOC_ITEM_TYPE_245;
            case 300:
                return DocNameCode.DOC_ITEM_TYPE_300;
            case 310:
                return DocNameCode.DOC_ITEM_TYPE_310;
            case 320:
                return DocNameCode.DOC_ITEM_TYPE_320;
            case 325:
                return DocNameCode.DOC_ITEM_TYPE_325;
            case 330:
                return DocNameCode.DOC_ITEM_TYPE_330;
            case 335:
                return DocNameCode.DOC_ITEM_TYPE_335;
            case 340:
                return DocNameCode.DOC_ITEM_TYPE_340;
            case 345:
                return DocNameCode.DOC_ITEM_TYPE_345;
            case 350:
                return DocNameCode.DOC_ITEM_TYPE_350;
            case 360:
                return DocNameCode.DOC_ITEM_TYPE_360;
        }

        // Reached for any code without a case, for example 0, 15 or 400, so the method never
        // returns null unless a DocNameCode constant itself is null.
        return DocNameCode.DOC_ITEM_TYPE_UNKNOWN;
    }

    /**
     * Turns a review status into a fixed label: 0 has its own label, 1 to 3 share one label text
     * that differs only in the digit in parentheses, and every other value, including negatives
     * and anything from 4 up, gets the default label instead of an error.
     */
    public static String getVerifyStatus(int status) {

        switch (status) {
            case 0:
                return "审核完成";
            // The labels for 1, 2 and 3 carry the status value itself as the parenthesised digit;
            // a status of 4 currently falls to the default label, so a further stage needs its own
            // case.
            case 1:
                return "审核中（1）";
            case 2:
                return "审核中（2）";
            case 3:
                return "审核中（3）";
        }

        // Default for every status without a case, for example -1 or 7, so an unexpected status
        // still yields a non-null label, though it cannot be told apart from a status that really
        // needs no review.
        return "无需审核";
    }

    /**
     * Looks up the Build activity class for a document code; it hands back only the class object
     * and launches nothing, leaving the caller to decide how to start it.
     */
    public static Class<?> getIntent(int noteType) {
        switch (noteType) {
            // The cases cover exactly the 37 codes of getItemTypeData, one class per code, and
            // match getTypeName for every code except 10.
            case 20:
                return Build20DangChangChuFaActivity.class;
            case 30:
                return Build30LiAnShenPiActivity.class;
            case 35:
                return Build35BuLiAnShenPiActivity.class;
            case 40:
                return Build40ChuLiYiJianActivity.class;
            case 50:
                return Build50ZhongZhiDiaoChaActivity.class;
            case 55:
                return Build55HuiFuDiaoChaActivity.class;
            case 60:
                return Build60CheXiaoLiAnActivity.class;
            case 70:
                return Build70ShiXianGaoZhiFeiTingActivity.class;
            case 80:
                return Build80ShiXianGaoZhiTingActivity.class;
            case 90:
                return Build90TingZhengTongZhiActivity.class;
            case 95:
                return Build95TingZhengBaoGaoActivity.class;
            case 100:
                return Build100BuChuFaJueDingActivity.class;
            case 110:
                return Build110ChuFaJueDingShenPiActivity.class;
            case 120:
                return Build120ChuFaJueDingShuActivity.class;
            case 130:
                return Build130SongDaHuiZhengActivity.class;
            case 140:
                return Build140ZeLingGaiZhengActivity.class;
            case 150:
                return Build150LvXingCuiGaoActivity.class;
            case 160:
                return Build160YanQiJiaoNaTongZhiActivity.class;
            case 170:
                return Build170QiangZhiXingShenQingActivity.class;
            case 180:
                return Build180JieAnBaoGaoActivity.class;
            case 190:
                return Build190AnJianGuiDangActivity.class;
            case 200:
                return Build200AnJianYiSongActivity.class;
            case 210:
                return Build210FanZuiAnYiSongActivity.class;
            case 220:
                return Build220ZhiDingGuanXiaActivity.class;
            case 230:
                return Build230AnJianJiaoBanActivity.class;
            case 240:
                return Build240XieZhuDiaoChaActivity.class;
            case 245:
                return Build245XieZhuDiaoChaGaoZhiActivity.class;
            case 300:
                return Build300ZhengJvDengJiTongZhiActivity.class;
            case 310:
                return Build310ZhengJvDengJiChuLiActivity.class;
            case 320:
                return Build320ChouYangPingZhengActivity.class;
            case 325:
                return Build325ChouYangJieGuoGaoZhiActivity.class;
            case 330:
                return Build330ChaFengJueDingActivity.class;
            case 335:
                return Build335ChaFengQingDanActivity.class;
            case 340:
                return Build340JieChuChaFengJueDingActivity.class;
            case 345:
                return Build345JieChuChaFengQingDanActivity.class;
            case 350:
                return Build350FaMoWuChuLiActivity.class;
            case 360:
                return Build360ChanPinQueRenActivity.class;

        }

        // Code 10 and any code without a case yield null, so callers must check the result before
        // using it.
        return null;
    }
}

/*
 * Maps the integer codes used for case records to Chinese display labels in two forms. List
 * builders feed filter pickers with FilterData(code, label) pairs, and switch lookups turn a
 * single stored code back into a label. Several lists repeat the pairs found in a lookup, so
 * editing a label in one place leaves the other unchanged.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.base.model.extra.FilterData;

import java.util.LinkedList;
import java.util.List;

/**
 * 案件管理转换数据
 */
public class DocFactory {
    // 程序类型
    public static List<FilterData> getDocTypeData() {
        // Each call builds a fresh list, so callers can reorder or trim it without affecting other
        // callers. The entries are in display order, not code order: 3 comes before 2, and 6 is
        // left out.
        final List<FilterData> list = new LinkedList<>();
        list.add(new FilterData(0, "全部案件"));
        list.add(new FilterData(1, "准备执法"));
        list.add(new FilterData(3, "一般程序"));
        list.add(new FilterData(2, "简易程序"));
        list.add(new FilterData(4, "案件移交"));
        list.add(new FilterData(5, "监督检查"));
        list.add(new FilterData(7, "作废记录"));
        return list;
    }

    /**
     * Codes jump from 1 to 3, so 2 has no entry in this list.
     */
    public static List<FilterData> getVerifyData() {
        final List<FilterData> list = new LinkedList<>();
        list.add(new FilterData(0, "待审核"));
        list.add(new FilterData(1, "已发起"));
        list.add(new FilterData(3, "已同意"));
        return list;
    }

    // 发现途径
    public static List<FilterData> getDocCaseData() {
        final List<FilterData> list = new LinkedList<>();
        // These eight pairs match getDocCase case for case.
        list.add(new FilterData(0, "检查发现"));
        list.add(new FilterData(1, "群众举报"));
        list.add(new FilterData(2, "群众投诉"));
        list.add(new FilterData(3, "上级交办"));
        list.add(new FilterData(4, "有关部门移送"));
        list.add(new FilterData(5, "媒体曝光"));
        list.add(new FilterData(6, "监督抽查"));
        list.add(new FilterData(7, "违法行为人交代"));
        return list;
    }

    // 调查取证
    public static List<FilterData> getFileData() {
        final List<FilterData> list = new LinkedList<>();
        // Codes start at 1 here and match getFileType; there is no entry for 0.
        list.add(new FilterData(1, "照片"));
        list.add(new FilterData(2, "视频"));
        list.add(new FilterData(3, "录音"));
        list.add(new FilterData(4, "复印"));
        list.add(new FilterData(5, "票据"));
        list.add(new FilterData(6, "材料"));
        return list;
    }

    // 记录笔录
    public static List<FilterData> getNoteData() {
        final List<FilterData> list = new LinkedList<>();
        list.add(new FilterData(1, "现场检查（勘验）笔录"));
        list.add(new FilterData(2, "询问笔录"));
        list.add(new FilterData(3, "查封（扣押）现场笔录"));
        list.add(new FilterData(4, "重大案件集体讨论记录"));
        list.add(new FilterData(5, "陈诉申辩笔录"));
        list.add(new FilterData(6, "听证笔录"));
        return list;
    }

    // 检查类型
    public static String getCheckType(int checkType) {
        switch (checkType) {
            case 1: return "无问题";
            case 2: return "问题不大";
            case 3: return "有问题";
            // Any code other than 1 to 3, including 0, reads as not yet checked.
            default: return "未检查";
        }
    }

    public static String getDocCase(int docCase) {
        switch (docCase) {
            case 0: return "检查发现";
            case 1: return "群众举报";
            case 2: return "群众投诉";
            case 3: return "上级交办";
            case 4: return "有关部门移送";
            case 5: return "媒体曝光";
            case 6: return "监督抽查";
            case 7: return "违法行为人交代";
            // Codes outside 0 to 7, such as a negative value, fall back to an "other source"
            // label.
            default: return "其他途径";
        }
    }

    // 程序类别
    public static String getDocType(int docType) {
        switch (docType) {
            case 2: return "简易程序";
            case 3: return "一般程序";
            case 4: return "案件移交";
            case 5: return "监督检查";
            case 6: return "协助调查";
            case 7: return "作废记录";
            // Codes 0 and 1, which the picker list labels separately, have no case here and return
            // this default label, as does any unknown code.
            default: return "行政执法";
        }
    }

    public static String getFileType(int caseType) {
        switch (caseType) {
            case 1: return "照片";
            case 2: return "视频";
            case 3: return "录音";
            case 4: return "复印";
            case 5: return "票据";
            case 6: return "材料";
            // Unknown codes, including 0, return the generic fallback label.
            default: return "其他";
        }
    }

    public static String getNoteType(int noteType) {
        switch (noteType) {
            case 1: return "现场检查（勘验）笔录";
            case 2: return "询问笔录";
            case 3: return "查封（扣押）现场笔录";
            case 4: return "重大案件集体讨论记录";
            case 5: return "陈诉申辩笔录";
            case 6: return "听证笔录";
            // Uses the same fallback as getFileType, so 0 and unknown codes share one label.
            default: return "其他";
        }
    }
}

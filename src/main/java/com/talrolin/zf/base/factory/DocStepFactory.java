/*
 * Supplies, for a numeric case stage, the list of document steps offered at that stage and a
 * display name for the stage. getStepTip matches the stage exactly and calls one private builder,
 * and each builder fills a new LinkedList with DocStep entries. Most entries pair a label with the
 * Activity class that opens that document; the evidence and record entries carry the number 2 or 3
 * and a label instead. No state is kept between calls, so changing a returned list does not affect
 * later calls. Stage codes without a builder of their own fall through to getVerify.
 */
package com.talrolin.zf.base.factory;

import com.talrolin.zf.base.model.extra.DocStep;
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
import com.talrolin.zf.doc.build.Build60CheXiaoLiAnActivity;
import com.talrolin.zf.doc.build.Build70ShiXianGaoZhiFeiTingActivity;
import com.talrolin.zf.doc.build.Build80ShiXianGaoZhiTingActivity;
import com.talrolin.zf.doc.build.Build90TingZhengTongZhiActivity;
import com.talrolin.zf.doc.build.Build95TingZhengBaoGaoActivity;
import com.talrolin.zf.doc.option.DocCheckActivity;
import com.talrolin.zf.doc.option.DocDestroyActivity;
import com.talrolin.zf.option.user.UserCardActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * Has only static methods and no fields.
 */
public class DocStepFactory {

    /**
     * Each branch needs an exact match, so in-between values are not rounded to a nearby stage:
     * step 40 returns the twenty-entry list from getStep40, while 25, -1 or 101 match no branch
     * and get the two-entry list from getVerify.
     */
    public static List<DocStep> getStepTip(int step) {
        if (step == 0) {
            return getStep0();
        } else if (step == 20) {
            return getStep20();
        } else if (step == 30) {
            return getStep30();
        } else if (step == 40) {
            return getStep40();
        } else if (step == 50) {
            return getStep50();
        } else if (step == 60) {
            return getStep60();
        } else if (step == 70) {
            return getStep70();
        } else if (step == 80) {
            return getStep80();
        } else if (step == 90) {
            return getStep90();
        } else if (step == 99) {
            return getStep99();
        } else {
            // Reached for every code not listed above, including -1 and the approval codes 101 to
            // 105 that getStepName knows.
            return getVerify();
        }
    }

    /**
     * Gives the display name for a stage code. It covers the stages that getStepTip dispatches on,
     * plus -1 and the approval codes 101 to 105, which have no step list of their own.
     */
    public static String getStepName(int step) {
        switch (step) {
            case -1: return "作废";
            case 0: return "开始";
            case 20: return "执法";
            case 30: return "立案";
            case 40: return "处理";
            case 50: return "告知";
            case 60: return "听证";
            case 70: return "决定";
            case 80: return "执行";
            case 90: return "结案";
            case 99: return "已归档";
            case 101: return "立案审批";
            case 102: return "不予立案审批";
            case 103: return "撤销立案审批";
            case 104: return "案件处理审批";
            case 105: return "处罚决定审批";
            // Unknown codes get an empty string rather than null, so callers can show the result
            // without a null check.
            default: return "";
        }
    }
    
    /**
     * Nine entries for the starting stage. It begins with the credential card and inspection
     * screens, has the evidence and record pair, and ends with the DocDestroyActivity void record.
     */
    private static List<DocStep> getStep0() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("出示证件", UserCardActivity.class));
        stepList.add(new DocStep("执法检查", DocCheckActivity.class));
        // The evidence and record entries are built from a number and a label with no Activity
        // class. The same pair, 2 and 3, appears in the lists for stages 0, 30, 40, 50 and 60 and
        // in the fallback list, but not for 20, 70, 80, 90 or 99.
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        stepList.add(new DocStep("当场行政处罚决定书", Build20DangChangChuFaActivity.class));
        stepList.add(new DocStep("行政处罚立案审批表", Build30LiAnShenPiActivity.class));
        stepList.add(new DocStep("案件移送函", Build200AnJianYiSongActivity.class));
        stepList.add(new DocStep("行政处罚不予立案审批表", Build35BuLiAnShenPiActivity.class));
        stepList.add(new DocStep("作废记录", DocDestroyActivity.class));
        return stepList;
    }

    /**
     * Six entries. Four of them are the reminder, deferred payment, service receipt and
     * enforcement steps that stage 80 also offers, and it ends with the same archiving Activity
     * that stage 90 offers alone.
     */
    private static List<DocStep> getStep20() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("责令改正通知书", Build140ZeLingGaiZhengActivity.class));
        stepList.add(new DocStep("履行行政处罚决定催告书", Build150LvXingCuiGaoActivity.class));
        stepList.add(new DocStep("延期（分期）缴纳罚款通知书", Build160YanQiJiaoNaTongZhiActivity.class));
        stepList.add(new DocStep("送达回证", Build130SongDaHuiZhengActivity.class));
        stepList.add(new DocStep("强制执行申请书", Build170QiangZhiXingShenQingActivity.class));
        stepList.add(new DocStep("案件归档", Build190AnJianGuiDangActivity.class));
        return stepList;
    }

    /**
     * Sixteen entries. After the processing-opinion and revoke-filing entries, the remaining
     * fourteen match the last fourteen of getStep40 in the same order, so a change to that
     * evidence-handling block has to be made in both methods.
     */
    private static List<DocStep> getStep30() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("案件处理意见书", Build40ChuLiYiJianActivity.class));
        stepList.add(new DocStep("撤销立案审批表", Build60CheXiaoLiAnActivity.class));
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        stepList.add(new DocStep("证据先行登记保存通知书", Build300ZhengJvDengJiTongZhiActivity.class));
        stepList.add(new DocStep("先行登记保存物品处理通知书", Build310ZhengJvDengJiChuLiActivity.class));
        stepList.add(new DocStep("抽样取证凭证", Build320ChouYangPingZhengActivity.class));
        stepList.add(new DocStep("抽样检测结果告知书", Build325ChouYangJieGuoGaoZhiActivity.class));
        stepList.add(new DocStep("查封（扣押）决定书", Build330ChaFengJueDingActivity.class));
        stepList.add(new DocStep("查封（扣押）财物清单", Build335ChaFengQingDanActivity.class));
        stepList.add(new DocStep("解除查封（扣押）决定书", Build340JieChuChaFengJueDingActivity.class));
        stepList.add(new DocStep("解除查封（扣押）财物清单", Build345JieChuChaFengQingDanActivity.class));
        stepList.add(new DocStep("罚没物品处理记录", Build350FaMoWuChuLiActivity.class));
        stepList.add(new DocStep("产品确认通知书", Build360ChanPinQueRenActivity.class));
        stepList.add(new DocStep("协助调查函", Build240XieZhuDiaoChaActivity.class));
        stepList.add(new DocStep("协助调查结果告知函", Build245XieZhuDiaoChaGaoZhiActivity.class));
        return stepList;
    }

    /**
     * Twenty entries: the two prior-notice variants for non-hearing and hearing cases come first.
     * Correction, service receipt, referral and revoke-filing follow, and then the same
     * fourteen-entry evidence-handling block as stage 30.
     */
    private static List<DocStep> getStep40() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("行政处罚事先告知书（适用非听证案件)", Build70ShiXianGaoZhiFeiTingActivity.class));
        stepList.add(new DocStep("行政处罚事先告知书（适用听证案件）", Build80ShiXianGaoZhiTingActivity.class));
        stepList.add(new DocStep("责令改正通知书", Build140ZeLingGaiZhengActivity.class));
        stepList.add(new DocStep("送达回证", Build130SongDaHuiZhengActivity.class));
        stepList.add(new DocStep("案件移送函", Build200AnJianYiSongActivity.class));
        stepList.add(new DocStep("撤销立案审批表", Build60CheXiaoLiAnActivity.class));
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        stepList.add(new DocStep("证据先行登记保存通知书", Build300ZhengJvDengJiTongZhiActivity.class));
        stepList.add(new DocStep("先行登记保存物品处理通知书", Build310ZhengJvDengJiChuLiActivity.class));
        stepList.add(new DocStep("抽样取证凭证", Build320ChouYangPingZhengActivity.class));
        stepList.add(new DocStep("抽样检测结果告知书", Build325ChouYangJieGuoGaoZhiActivity.class));
        stepList.add(new DocStep("查封（扣押）决定书", Build330ChaFengJueDingActivity.class));
        stepList.add(new DocStep("查封（扣押）财物清单", Build335ChaFengQingDanActivity.class));
        stepList.add(new DocStep("解除查封（扣押）决定书", Build340JieChuChaFengJueDingActivity.class));
        stepList.add(new DocStep("解除查封（扣押）财物清单", Build345JieChuChaFengQingDanActivity.class));
        stepList.add(new DocStep("罚没物品处理记录", Build350FaMoWuChuLiActivity.class));
        stepList.add(new DocStep("产品确认通知书", Build360ChanPinQueRenActivity.class));
        stepList.add(new DocStep("协助调查函", Build240XieZhuDiaoChaActivity.class));
        stepList.add(new DocStep("协助调查结果告知函", Build245XieZhuDiaoChaGaoZhiActivity.class));
        return stepList;
    }

    /**
     * Three entries: the penalty decision approval form and the evidence and record pair. Stage 60
     * offers the same approval form after its hearing documents.
     */
    private static List<DocStep> getStep50() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("行政处罚决定审批表", Build110ChuFaJueDingShenPiActivity.class));
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        return stepList;
    }

    /**
     * Six entries in the order a hearing runs: notice, service receipt, hearing report, then the
     * decision approval form and the evidence and record pair.
     */
    private static List<DocStep> getStep60() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("行政处罚听证会通知书", Build90TingZhengTongZhiActivity.class));
        stepList.add(new DocStep("送达回证", Build130SongDaHuiZhengActivity.class));
        stepList.add(new DocStep("行政处罚听证会报告书", Build95TingZhengBaoGaoActivity.class));
        stepList.add(new DocStep("行政处罚决定审批表", Build110ChuFaJueDingShenPiActivity.class));
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        return stepList;
    }

    /**
     * Six entries covering both the penalty decision and the no-penalty decision, plus correction,
     * service receipt, revoke-filing and referral. This stage has no evidence and record pair.
     */
    private static List<DocStep> getStep70() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("行政处罚决定书", Build120ChuFaJueDingShuActivity.class));
        stepList.add(new DocStep("责令改正通知书", Build140ZeLingGaiZhengActivity.class));
        stepList.add(new DocStep("不予行政处罚决定书", Build100BuChuFaJueDingActivity.class));
        stepList.add(new DocStep("送达回证", Build130SongDaHuiZhengActivity.class));
        stepList.add(new DocStep("撤销立案审批表", Build60CheXiaoLiAnActivity.class));
        stepList.add(new DocStep("案件移送函", Build200AnJianYiSongActivity.class));
        return stepList;
    }

    /**
     * Eight entries for carrying out the decision. It is led by the closing report and also offers
     * the handling of pre-registered, sealed and confiscated items.
     */
    private static List<DocStep> getStep80() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("行政处罚结案报告", Build180JieAnBaoGaoActivity.class));
        stepList.add(new DocStep("履行行政处罚决定催告书", Build150LvXingCuiGaoActivity.class));
        stepList.add(new DocStep("延期（分期）缴纳罚款通知书", Build160YanQiJiaoNaTongZhiActivity.class));
        stepList.add(new DocStep("强制执行申请书", Build170QiangZhiXingShenQingActivity.class));
        stepList.add(new DocStep("送达回证", Build130SongDaHuiZhengActivity.class));
        stepList.add(new DocStep("先行登记保存物品处理通知书", Build310ZhengJvDengJiChuLiActivity.class));
        stepList.add(new DocStep("解除查封（扣押）决定书", Build340JieChuChaFengJueDingActivity.class));
        stepList.add(new DocStep("罚没物品处理记录", Build350FaMoWuChuLiActivity.class));
        return stepList;
    }

    /**
     * A single archiving entry, the same Activity that stage 20 lists last.
     */
    private static List<DocStep> getStep90() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep("案件归档", Build190AnJianGuiDangActivity.class));
        return stepList;
    }

    /**
     * An archived case gets an empty list rather than the fallback list, so a caller that reads
     * the first entry without checking the size would throw IndexOutOfBoundsException from
     * LinkedList.
     */
    private static List<DocStep> getStep99() {
        List<DocStep> stepList = new LinkedList<>();
        return stepList;
    }

    /**
     * Fallback for every code getStepTip does not match, offering only the evidence and record
     * pair.
     */
    private static List<DocStep> getVerify() {
        List<DocStep> stepList = new LinkedList<>();
        stepList.add(new DocStep(2, "调查取证"));
        stepList.add(new DocStep(3, "笔录输入"));
        return stepList;
    }
}

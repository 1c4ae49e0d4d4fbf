/*
 * Turns a litigant record into display text. getText picks the field set by litigant type, and
 * getOcrText summarizes what was read from a scanned card, chosen by card_type. Neither method
 * throws on a null record: getText returns an empty string and getOcrText returns "" too. Null
 * fields print as the text null.
 */
package com.talrolin.zf.base.format;

import com.talrolin.zf.base.model.Litigant;

public class LitigantFormat {
    public static String getText(Litigant litigant) {
        if (litigant == null) return "";
        // Type 0 is the personal layout; LitigantFactory.getTypeName names 1 as 个体工商户, 2 as 单位 and
        // everything else, including 0, as 个人.
        if (litigant.type == 0) {
            return "名称：" + litigant.name +
                    "\n电话：" + litigant.phone +
                    "\n地址：" + litigant.address +
                    "\n性别：" + litigant.sex +
                    "\n民族：" + litigant.nation +
                    "\n生日：" + litigant.birthday +
                    "\n身份证：" + litigant.id_num;
        } else if (litigant.type == 1) {
            // Type 1 repeats the personal fields and adds work_name and work_id_num at the end.
            return "名称：" + litigant.name +
                    "\n电话：" + litigant.phone +
                    "\n地址：" + litigant.address +
                    "\n性别：" + litigant.sex +
                    "\n民族：" + litigant.nation +
                    "\n生日：" + litigant.birthday +
                    "\n身份证：" + litigant.id_num +
                    "\n字号：" + litigant.work_name +
                    "\n注册码：" + litigant.work_id_num;
        } else if (litigant.type == 2) {
            // Type 2 drops the personal details and shows com_person and com_id_num instead.
            return "名称：" + litigant.name +
                    "\n地址：" + litigant.address +
                    "\n负责人：" + litigant.com_person +
                    "\n电话：" + litigant.phone +
                    "\n信用码：" + litigant.com_id_num;
        }
        // Any other type, such as 3 or -1, yields an empty string.
        return "";
    }

    public static String getOcrText(Litigant litigant) {
        if (litigant == null) return "";
        // card_type codes match LitigantFactory.getCardTypeData: 1 is the identity card and 11 the
        // business licence.
        if (litigant.card_type == 1) {
            return "已识别身份证信息" +
                    "\n姓名：" + litigant.name +
                    "\n性别：" + litigant.sex +
                    "\n民族：" + litigant.nation +
                    "\n生日：" + litigant.birthday +
                    "\n地址：" + litigant.address +
                    "\n身份证：" + litigant.id_num;
        } else if (litigant.card_type == 11) {
            return "已识别营业执照信息" +
                    "\n名称：" + litigant.name +
                    "\n信用码：" + litigant.com_id_num +
                    "\n负责人：" + litigant.com_person +
                    "\n公司地址：" + litigant.address;
        }
        // Other card types, including 0, 2, 3 and 4 from that same list, get the
        // recognition-failed message.
        return "识别证照失败";
    }
}

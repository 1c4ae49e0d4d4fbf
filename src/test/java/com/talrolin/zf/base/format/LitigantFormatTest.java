/*
 * Fixes how LitigantFormat writes a litigant as labelled lines: getText picks the fields by type,
 * getOcrText picks them by card_type, and null gives an empty string.
 */
package com.talrolin.zf.base.format;

import static org.junit.Assert.assertEquals;

import com.talrolin.zf.base.model.Litigant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LitigantFormatTest {

    /**
     * Every field holds a different single character, so each assertion shows which field lands
     * under which label.
     */
    private static Litigant litigant(int type, int cardType) {
        Litigant l = new Litigant();
        l.type = type;
        l.card_type = cardType;
        l.name = "名";
        l.phone = "电";
        l.address = "址";
        l.sex = "男";
        l.nation = "汉";
        l.birthday = "1990-01-02";
        l.id_num = "身";
        l.work_name = "字";
        l.work_id_num = "注";
        l.com_person = "负";
        l.com_id_num = "信";
        return l;
    }

    @Test
    public void litigantsAreWrittenOutByTypeAndCardType() {
        assertEquals("名称：名\n电话：电\n地址：址\n性别：男\n民族：汉\n生日：1990-01-02\n身份证：身",
                LitigantFormat.getText(litigant(0, 0)));
        // Type 1 is type 0's text followed by two more lines, so changing type 0's output moves
        // both assertions.
        assertEquals(LitigantFormat.getText(litigant(0, 0)) + "\n字号：字\n注册码：注", LitigantFormat.getText(litigant(1, 0)));
        assertEquals("名称：名\n地址：址\n负责人：负\n电话：电\n信用码：信", LitigantFormat.getText(litigant(2, 0)));
        // Type 3 gives empty text, while card type 2 below gives the failure message instead.
        assertEquals("", LitigantFormat.getText(litigant(3, 0)));
        assertEquals("", LitigantFormat.getText(null));

        assertEquals("已识别身份证信息\n姓名：名\n性别：男\n民族：汉\n生日：1990-01-02\n地址：址\n身份证：身",
                LitigantFormat.getOcrText(litigant(0, 1)));
        assertEquals("已识别营业执照信息\n名称：名\n信用码：信\n负责人：负\n公司地址：址", LitigantFormat.getOcrText(litigant(2, 11)));
        assertEquals("识别证照失败", LitigantFormat.getOcrText(litigant(0, 2)));
        assertEquals("", LitigantFormat.getOcrText(null));
    }
}

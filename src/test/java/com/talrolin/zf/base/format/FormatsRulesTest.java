package com.talrolin.zf.base.format;

import static org.junit.Assert.assertEquals;

import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Litigant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormatsRulesTest {

    @Test
    public void litigantTextFollowsItsType() {
        Litigant l = new Litigant();
        l.name = "陈建国";
        l.phone = "139";
        l.address = "城关镇";
        l.sex = "男";
        l.nation = "汉";
        l.birthday = "1975-03-12";
        l.id_num = "3301";
        l.work_name = "建国农资店";
        l.work_id_num = "92330";
        l.com_person = "陈";
        l.com_id_num = "9133";
        l.type = 0;
        assertEquals("名称：陈建国\n电话：139\n地址：城关镇\n性别：男\n民族：汉\n生日：1975-03-12\n身份证：3301",
                LitigantFormat.getText(l));
        l.type = 1;
        assertEquals(LitigantFormat.getText(copy(l, 0)) + "\n字号：建国农资店\n注册码：92330", LitigantFormat.getText(l));
        l.type = 2;
        assertEquals("名称：陈建国\n地址：城关镇\n负责人：陈\n电话：139\n信用码：9133", LitigantFormat.getText(l));
        l.type = 3;
        assertEquals("", LitigantFormat.getText(l));
        assertEquals("", LitigantFormat.getText(null));
        l.card_type = 11;
        assertEquals("已识别营业执照信息\n名称：陈建国\n信用码：9133\n负责人：陈\n公司地址：城关镇", LitigantFormat.getOcrText(l));
        l.card_type = 1;
        assertEquals(true, LitigantFormat.getOcrText(l).startsWith("已识别身份证信息\n姓名：陈建国\n性别：男"));
        l.card_type = 0;
        assertEquals("识别证照失败", LitigantFormat.getOcrText(l));
    }

    @Test
    public void officersAreNumberedAndFilesListTheirFields() {
        assertEquals("1、张明 33010019001\n2、李华 33010019002", DocOfficerFormat.getText(
                List.of(new DocOfficer(1, "张明", "33010019001"), new DocOfficer(2, "李华", "33010019002"))));
        assertEquals("", DocOfficerFormat.getText(List.of()));
        assertEquals("", DocOfficerFormat.getText(null));
        DocFile f = new DocFile();
        f.provider = "陈建国";
        f.upload_date = "2024年06月01日";
        f.address = "门店";
        f.info = "购货单";
        f.updated_at = "2024-06-01 10:00:00";
        assertEquals("证据提供：陈建国\n提供时间：2024年06月01日\n收集地点：门店\n证据内容：购货单\n更新时间：2024-06-01 10:00:00",
                DocFileFormat.getText(f));
        assertEquals("", DocFileFormat.getText(null));
    }

    private static Litigant copy(Litigant l, int type) {
        Litigant c = new Litigant();
        c.name = l.name;
        c.phone = l.phone;
        c.address = l.address;
        c.sex = l.sex;
        c.nation = l.nation;
        c.birthday = l.birthday;
        c.id_num = l.id_num;
        c.type = type;
        return c;
    }
}

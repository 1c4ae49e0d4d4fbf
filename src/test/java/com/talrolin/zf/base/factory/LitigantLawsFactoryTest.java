package com.talrolin.zf.base.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LitigantLawsFactoryTest {

    @Test
    public void litigantTypesAndCardTypesAndLawLevelsAreNamed() {
        assertEquals("个人", LitigantFactory.getTypeName(0));
        assertEquals("个体工商户", LitigantFactory.getTypeName(1));
        assertEquals("单位", LitigantFactory.getTypeName(2));
        assertEquals("个人", LitigantFactory.getTypeName(9));
        SparseArray<String> person = LitigantFactory.getCardTypeData(false);
        SparseArray<String> company = LitigantFactory.getCardTypeData(true);
        assertEquals(5, person.size());
        assertTrue(person.indexOfKey(11) < 0);
        assertEquals("身份证", person.get(1));
        assertEquals(6, company.size());
        assertEquals("营业执照", company.get(11));
        String[] levels = {"其他", "条例", "办法", "法规", "法律", "其他"};
        int[] codes = {0, 6, 7, 8, 9, 10};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(levels[i], LawsFactory.getLawLevel(codes[i]));
        }
    }
}

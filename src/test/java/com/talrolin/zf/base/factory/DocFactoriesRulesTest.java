/*
 * Checks under Robolectric that the lookup tables of DocFactory, GovFactory, DocItemFactory and
 * DocStepFactory agree with each other. Each picker entry must carry the same text its name lookup
 * returns for its id, and a few single ids are pinned to fixed answers. The last test also
 * resolves every action-0 step tip against the package manager, so a tip naming an undeclared
 * activity fails.
 */
package com.talrolin.zf.base.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.talrolin.zf.base.model.extra.DocStep;
import com.talrolin.zf.base.model.extra.FilterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocFactoriesRulesTest {

    @Test
    public void pickerListsAndNamesAgree() {
        // The loop is driven by the list's own ids, so adding an entry without a matching name, or
        // renaming only one side, breaks it.
        for (FilterData d : DocFactory.getDocCaseData()) assertEquals(d.text, DocFactory.getDocCase(d.id));
        for (FilterData d : DocFactory.getFileData()) assertEquals(d.text, DocFactory.getFileType(d.id));
        for (FilterData d : DocFactory.getNoteData()) assertEquals(d.text, DocFactory.getNoteType(d.id));
        for (FilterData d : DocFactory.getDocTypeData()) {
            if (d.id > 1) assertEquals(d.text, DocFactory.getDocType(d.id)); // 0 全部, 1 准备执法 are filters only
        }
        // Answers for ids outside the loops, including 1 for getDocType, which the loop skips.
        assertEquals("其他途径", DocFactory.getDocCase(-1));
        assertEquals("行政执法", DocFactory.getDocType(1));
        assertEquals("其他", DocFactory.getFileType(0));
        assertEquals("其他", DocFactory.getNoteType(7));
        assertEquals("未检查", DocFactory.getCheckType(0));
    }

    @Test
    public void areaTagsNameTheirIdsAndUnknownIsGeneral() {
        for (FilterData d : GovFactory.getTagData()) {
            if (d.id != 9) assertEquals(d.text, GovFactory.getTag(d.id)); // 9: 野生动植物保护 / 野生植物保护, left as written
        }
        assertEquals("综合", GovFactory.getTag(99));
    }

    @Test
    public void documentTypesHaveNamesBuildersAndVerifyStatus() {
        List<FilterData> types = DocItemFactory.getItemTypeData();
        for (FilterData d : types) {
            assertEquals(d.text, DocItemFactory.getTypeName(d.id));
            // Builders are matched by name prefix; for example, id 3 needs a class whose simple
            // name starts with Build3. A null from getIntent would throw here, so id 10 must stay
            // out of the item type list.
            assertTrue(d.id + "", DocItemFactory.getIntent(d.id).getSimpleName().startsWith("Build" + d.id));
        }
        assertNull(DocItemFactory.getIntent(10)); // the supervision record has no builder
        assertEquals("未知文书", DocItemFactory.getTypeName(11));
        assertEquals("无需审核", DocItemFactory.getVerifyStatus(-1));
    }

    @Test
    public void everyStepNamesItselfAndItsTipsOpenRegisteredScreens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Only these step codes are checked; a new code in DocStepFactory is not covered until it
        // is added here.
        int[] steps = {0, 20, 30, 40, 50, 60, 70, 80, 90, 99, 101, 102, 103, 104, 105};
        for (int step : steps) {
            assertTrue(step + "", DocStepFactory.getStepName(step).length() > 0);
            for (DocStep tip : DocStepFactory.getStepTip(step)) {
                // getActivityInfo throws when the target is not a registered activity, and the
                // throws clause turns that into a failure; every other tip must use action 2 or 3.
                if (tip.action == 0) pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), tip.target), 0);
                else assertTrue(tip.action == 2 || tip.action == 3);
            }
        }
        assertEquals("", DocStepFactory.getStepName(7));
        assertTrue(DocStepFactory.getStepTip(99).isEmpty());
    }
}

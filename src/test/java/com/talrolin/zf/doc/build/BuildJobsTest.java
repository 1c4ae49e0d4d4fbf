/*
 * Opens every document builder from the add menu and saves it. It then checks that one builder
 * shows its fourth field again when reopened. The first test goes through DocItemFactory's item
 * types by menu row, so row i must open the builder for type i's code. Each empty submit must
 * return to the case screen and leave an item of that type on the server. The second test saves a
 * 170 request with two fields typed and reopens it by item_id.
 */
package com.talrolin.zf.doc.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;
import com.talrolin.zf.doc.item.DocItemAddActivity;

import org.junit.Test;

import java.util.List;

public class BuildJobsTest extends DocTestBase {

    @Test
    public void everyBuilderOpensFromTheMenuAndSaves() {
        login();
        int docId = newCase();
        List<FilterData> types = DocItemFactory.getItemTypeData();
        // The count is fixed, so a type added to or removed from the factory list fails here.
        assertEquals(37, types.size());
        for (int i = 0; i < types.size(); i++) {
            int code = types.get(i).id;
            // A fresh menu is launched for every row, against the same case.
            DocItemAddActivity menu = launch(DocItemAddActivity.class, docIntent(DocItemAddActivity.class, docId));
            clickRow(menu.findViewById(R.id.data_list), i);
            android.app.Activity builder = next(DocItemFactory.getIntent(code).asSubclass(android.app.Activity.class));
            click(builder, R.id.submit);
            assertEquals("code " + code, DocShowActivity.class.getName(), nextIntent().getComponent().getClassName());
            // The message carries the code so a failing builder can be told apart.
            assertTrue("code " + code, items(docId).stream().anyMatch(it -> it.type == code));
        }
    }

    @Test
    public void aReopenedEnforcementRequestShowsItsFourthFieldInTheFourthInput() {
        login();
        int docId = newCase();
        Build170QiangZhiXingShenQingActivity build = launch(Build170QiangZhiXingShenQingActivity.class,
                docIntent(Build170QiangZhiXingShenQingActivity.class, docId));
        type(build, R.id.t3, "逾期未履行");
        type(build, R.id.t4, "申请强制执行罚款");
        click(build, R.id.submit);
        next(DocShowActivity.class);
        int itemId = items(docId).stream().filter(it -> it.type == 170).findFirst().get().id;

        Build170QiangZhiXingShenQingActivity again = launch(Build170QiangZhiXingShenQingActivity.class,
                docIntent(Build170QiangZhiXingShenQingActivity.class, docId).putExtra("item_id", itemId));
        // The fourth input must hold the fourth saved field, not some other one.
        assertEquals("申请强制执行罚款", text(again, R.id.t4));
    }
}

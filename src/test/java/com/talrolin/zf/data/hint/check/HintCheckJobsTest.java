/*
 * Walks the check template screens as a user would: filter the list, add a template with a law
 * article, edit it to attach punishment articles, add and delete a punishment discretion, then
 * delete the template. A second test picks a template into DocCheckActivity. The add and edit
 * screens are kept by their controllers because the law picker hands its choice back to them as a
 * new intent, and back() resumes a screen once the one above it has finished.
 */
package com.talrolin.zf.data.hint.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrolin.zf.R;
import com.talrolin.zf.data.DataJobsBase;
import com.talrolin.zf.data.law.LawChoiceActivity;
import com.talrolin.zf.data.law.LawDirectoryActivity;
import com.talrolin.zf.data.law.LawIndexActivity;
import com.talrolin.zf.doc.option.DocCheckActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class HintCheckJobsTest extends DataJobsBase {

    /** Picks articles `rows` of the first law through the picker, and confirms them back to the caller. */
    private void pickLaws(int... rows) {
        // The path runs directory, article index, chosen-articles screen. Row numbers are
        // positions in the first law's article list, and clickOwn is used because each row has a
        // choice button with the same id.
        LawDirectoryActivity dir = next(LawDirectoryActivity.class);
        clickRow(list(dir), 0);
        LawIndexActivity index = next(LawIndexActivity.class);
        for (int row : rows) {
            clickRow(list(index), row);
        }
        clickOwn(index, R.id.choice);
        LawChoiceActivity choice = next(LawChoiceActivity.class);
        click(choice, R.id.confirm);
    }

    @Test
    public void templatesAreListedAddedEditedGivenPunishmentsAndDeleted() {
        tapHome(R.id.home_my, R.id.zf_check);
        HintCheckListActivity list = next(HintCheckListActivity.class);
        clickRow(list.findViewById(R.id.filter_list), 2);       // 兽药
        assertEquals("经营假兽药", rowText(list, 0, R.id.name));
        int before = rows(list);

        click(list, R.id.hint_add);
        ActivityController<HintCheckAddActivity> add = nextKept(HintCheckAddActivity.class);
        click(add.get(), R.id.submit);
        assertEquals("检查事项不能为空", toast());
        type(add.get(), R.id.reason, "经营劣兽药");
        click(add.get(), R.id.according_choice);
        pickLaws(1);
        // deliver hands the picker's result intent to the kept add screen, and article row 1 fills
        // according.
        assertTrue(text(deliver(add), R.id.according).startsWith("第三十三条"));
        click(add.get(), R.id.submit);
        assertEquals("检查要点已添加", toast());
        assertTrue(add.get().isFinishing());

        back(list);
        assertEquals(before + 1, rows(list));
        // The new template is appended after the existing rows, so its position equals the old
        // count.
        int mine = before;
        clickInRow(list, mine, R.id.edit);
        ActivityController<HintCheckEditActivity> edit = nextKept(HintCheckEditActivity.class);
        click(edit.get(), R.id.punish_choice);
        pickLaws(0, 2);
        String punish = text(deliver(edit), R.id.punish);
        // Two picked articles are written as a numbered list, one per line.
        assertTrue(punish, punish.startsWith("1、第三十二条") && punish.contains("\n2、第五十一条"));
        click(edit.get(), R.id.submit);
        assertEquals("检查要点已修改", toast());
        back(list);

        clickInRow(list, mine, R.id.show);
        HintCheckShowActivity show = next(HintCheckShowActivity.class);
        assertEquals("经营劣兽药", text(show, R.id.title));
        click(show, R.id.addItem);
        HintPunishAddActivity punishAdd = next(HintPunishAddActivity.class);
        click(punishAdd, R.id.submit);
        assertEquals("处罚类别不能为空", toast());
        type(punishAdd, R.id.type, "一般");
        type(punishAdd, R.id.text, "货值金额2倍罚款");
        click(punishAdd, R.id.submit);
        assertEquals("处罚裁量已添加", toast());
        // Resuming the show screen makes it list the new discretion at row 0.
        back(show);
        assertEquals("货值金额2倍罚款", rowText(show, 0, R.id.text));
        clickInRow(show, 0, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("处罚裁量已删除", toast());
        assertEquals(0, rows(show));

        clickInRow(list, mine, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("检查要点已删除", toast());
        assertEquals(before, rows(list));
    }

    @Test
    public void aTemplateIsPickedIntoACase() {
        login();
        DocCheckActivity check = launch(DocCheckActivity.class);
        click(check, R.id.hint_choice);
        HintCheckListActivity list = next(HintCheckListActivity.class);
        clickRow(list.findViewById(R.id.filter_list), 2);
        clickInRow(list, 0, R.id.choice);
        assertTrue(list.isFinishing());
        back(check);
        assertEquals("经营假兽药", text(check, R.id.reason));
        // Once the choice has reached the case screen, app.checkHint is left null.
        assertNull(app.checkHint);
    }
}

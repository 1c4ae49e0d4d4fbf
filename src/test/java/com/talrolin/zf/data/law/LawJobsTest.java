/*
 * Exercises the law screens in three ways. Plain browsing goes from home by area filter, index and
 * search, with the choice button hidden. Picking articles starts from the check-add screen: ticks
 * in the index and in search add to one count, and LawChoiceActivity confirms them back to the
 * asking screen. A loop over DBCache choice modes checks which screen, if any, a confirm opens.
 */
package com.talrolin.zf.data.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.data.DataJobsBase;
import com.talrolin.zf.data.hint.check.HintCheckAddActivity;
import com.talrolin.zf.data.hint.check.HintCheckEditActivity;
import com.talrolin.zf.data.hint.check.HintCheckListActivity;
import com.talrolin.zf.doc.option.DocPunishActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LawJobsTest extends DataJobsBase {

    /**
     * Sets the word and fires the keyboard's search action on the field, then settles so the
     * results or the empty-word toast are in place before the caller asserts.
     */
    private static void search(LawSearchActivity search, String word) {
        EditText field = search.findViewById(R.id.search_word);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void lawsAreBrowsedByAreaTagAndLevelAndSearched() {
        tapHome(R.id.home_enforce, R.id.enforce_tool_law);
        LawDirectoryActivity dir = next(LawDirectoryActivity.class);
        assertEquals(View.GONE, dir.findViewById(R.id.choice).getVisibility());
        assertEquals("中华人民共和国行政处罚法", rowText(dir, 0, R.id.name));
        clickRow(dir.findViewById(R.id.filter_list), 2);        // 兽药
        assertEquals(1, rows(dir));
        clickRow(list(dir), 0);
        LawIndexActivity index = next(LawIndexActivity.class);
        assertEquals("兽药管理条例", text(index, R.id.title));
        assertEquals(3, rows(index));
        // Row 0 of the index is an article with nothing below it, so tapping it starts no screen.
        clickRow(list(index), 0);                                // an article: nothing below it
        assertNull(nextIntent());

        click(index, R.id.search);
        LawSearchActivity search = next(LawSearchActivity.class);
        // A word of only a space counts as empty and is refused with a toast.
        search(search, " ");
        assertEquals("请输入搜索关键字", toast());
        search(search, "假兽药");
        assertEquals(1, rows(search));
        assertTrue(rowText(search, 0, R.id.name).startsWith("第四十七条"));
    }

    @Test
    public void articlesTickedReviewedAndRemovedAreConfirmedBackToTheAskingScreen() {
        tapHome(R.id.home_my, R.id.zf_check);
        click(next(HintCheckListActivity.class), R.id.hint_add);
        // The add screen is kept as a controller because the chosen articles are delivered back to
        // it after the law screens close.
        ActivityController<HintCheckAddActivity> add = nextKept(HintCheckAddActivity.class);
        click(add.get(), R.id.according_choice);
        LawDirectoryActivity dir = next(LawDirectoryActivity.class);
        assertEquals("确定选择 ( 0 )", text(dir, R.id.choice));
        clickRow(list(dir), 0);
        LawIndexActivity index = next(LawIndexActivity.class);
        clickRow(list(index), 0);
        clickRow(list(index), 1);
        assertTrue(((CheckBox) list(index).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.choice)).isChecked());
        clickOwn(index, R.id.search);
        LawSearchActivity search = next(LawSearchActivity.class);
        search(search, "当场");
        clickRow(list(search), 0);
        // Two index rows and one search hit make the count of 3 shown on the search screen's own
        // button.
        assertEquals("确定选择 ( 3 )", own(search, R.id.choice).getText().toString());

        clickOwn(search, R.id.choice);
        LawChoiceActivity choice = next(LawChoiceActivity.class);
        assertEquals(3, rows(choice));
        clickInRow(choice, 0, R.id.del);
        assertEquals(2, rows(choice));
        click(choice, R.id.confirm);
        String according = text(deliver(add), R.id.according);
        // The two articles left after one is removed come back numbered from 1, one per line, and
        // the shared app.laws selection is cleared once confirmed.
        assertTrue(according, according.startsWith("1、第三十三条") && according.contains("\n2、第五十一条"));
        assertNull(app.laws);
    }

    @Test
    public void theLawChoiceModeDecidesBrowsingAndWhereAConfirmGoes() {
        login();
        // Modes 0 and 1 are not a choice mode (isLawsChoice is true only above 1), so confirm just
        // finishes. 11, 12 and 16 each open the target at the same index.
        int[] modes = {0, 1, 11, 12, 16};
        Class<?>[] targets = {null, null, HintCheckAddActivity.class, HintCheckEditActivity.class, DocPunishActivity.class};
        for (int i = 0; i < modes.length; i++) {
            DBCache.setLawsChoice(modes[i]);
            assertEquals(modes[i] > 1, DBCache.isLawsChoice());
            LawChoiceActivity choice = launch(LawChoiceActivity.class);
            click(choice, R.id.confirm);
            assertTrue(choice.isFinishing());
            Intent next = nextIntent();
            // Compares class names so that a null target matches no started intent.
            assertEquals(targets[i] == null ? null : targets[i].getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
    }
}

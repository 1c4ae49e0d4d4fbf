/*
 * Robolectric tests that walk the case screens through their UI, from creating a case to showing,
 * switching and restoring it. Each test calls login() before launching a screen, then clicks views
 * and follows the chooser screens that open. A return to an earlier screen goes through back() on
 * that screen's ActivityController. The shared app.docData holds the case that is currently
 * loaded, and the tests check that it follows the intent's doc_id across new intents, stops and a
 * rebuilt process.
 */
package com.talrolin.zf.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrolin.zf.R;
import com.talrolin.zf.base.adapter.DocOfficerAdapter;
import com.talrolin.zf.base.factory.DocStepFactory;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.doc.file.DocFileFragment;
import com.talrolin.zf.doc.item.DocItemFragment;
import com.talrolin.zf.doc.note.DocNoteFragment;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.talrolin.zf.doc.option.DocCheckActivity;
import com.talrolin.zf.doc.option.DocOptionFragment;
import com.talrolin.zf.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class DocJobsTest extends DocTestBase {

    @Test
    public void createCaseRefusesEachMissingChoiceInOrderThenOpensTheNewCase() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.enforce_work_zf);
        ActivityController<DocCreateActivity> create = nextScreen(DocCreateActivity.class);
        click(create.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_litigant_hint), toast());

        click(create.get(), R.id.litigant);
        LitigantChoiceActivity litigants = next(LitigantChoiceActivity.class);
        // Picking row 0 finishes the chooser, and back(create) returns to the create screen, whose
        // litigant field must then show the picked name.
        clickRow(litigants.findViewById(R.id.data_list), 0);
        assertTrue(litigants.isFinishing());
        back(create);
        assertTrue(text(create.get(), R.id.litigant).contains("陈建国"));
        click(create.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_officer_hint), toast());

        click(create.get(), R.id.officer);
        DocOfficerChoiceActivity choice = next(DocOfficerChoiceActivity.class);
        RecyclerView officers = choice.findViewById(R.id.data_list);
        click(choice, R.id.confirm); // only the user, chosen on load
        assertEquals(app.getString(R.string.doc_officer_must_choice), toast());
        // Rows are found by officer id through rowOf rather than by list position. Tapping officer
        // 1 must give the choice tip toast, and adding officer 2 then lets confirm finish the
        // chooser.
        clickRow(officers, rowOf(officers, 1));
        assertEquals(app.getString(R.string.doc_officer_choice_tip), toast());
        clickRow(officers, rowOf(officers, 2));
        click(choice, R.id.confirm);
        assertTrue(choice.isFinishing());
        back(create);
        // (?s) lets . match line breaks, so the numbered officers may sit on separate lines; 张明
        // must be listed first and 李华 second.
        assertTrue(text(create.get(), R.id.officer).matches("(?s)1、张明.*2、李华.*"));
        click(create.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_case_hint), toast());

        click(create.get(), R.id.doc_case);
        // Chooses index 1 in the case dialog; after that no hint is left, and submit opens
        // DocShowActivity and finishes the create screen.
        pickInDialog(1);
        click(create.get(), R.id.submit);
        DocShowActivity show = next(DocShowActivity.class);
        assertTrue(create.get().isFinishing());
        assertEquals(1, app.docData.litigant.id);
        assertEquals(2, app.docData.docOfficers.size());
        // The doc_id extra, read with a default of 0, must equal the id held in app.docData.
        assertEquals(show.getIntent().getIntExtra("doc_id", 0), app.docData.doc_id);
    }

    @Test
    public void caseScreenShowsSummaryNextStepsAndFourTabs() {
        login();
        int docId = newCase();
        DocShowActivity show = launch(DocShowActivity.class, docIntent(DocShowActivity.class, docId));
        String info = text(show, R.id.info);
        // The year from the loaded archives sits inside the full-width brackets of the case
        // number.
        assertTrue(info, info.contains("案件编号：﹝ " + app.docData.docArchives.year + " ﹞ "));
        assertTrue(info, info.contains("当事人员：陈建国") && info.contains("张明(经办人) 李华"));
        assertEquals("当前阶段：开始", text(show, R.id.tip_title));
        RecyclerView steps = show.findViewById(R.id.data_list);
        // Stage 0 is the "开始" stage shown in the title, so the step list must hold exactly the
        // tips DocStepFactory gives for step 0.
        assertEquals(DocStepFactory.getStepTip(0).size(), steps.getAdapter().getItemCount());
        clickRow(steps, 1); // 执法检查
        assertEquals(DocCheckActivity.class.getName(), nextIntent().getComponent().getClassName());

        TabLayout tabs = show.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        String[] names = {"办案", "文书", "证据", "笔录"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText());
            // Each tab is selected and settled in turn, so after the loop the last tab, 笔录, must
            // have a resumed DocNoteFragment.
            tabs.getTabAt(i).select();
            settle();
        }
        assertTrue(show.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.talrolin.zf.doc.note.DocNoteFragment && f.isResumed()));
    }

    @Test
    public void caseScreenBroughtBackForAnotherCaseShowsThatCase() {
        login();
        int first = newCase();
        int other = newCase();
        ActivityController<DocShowActivity> show = Robolectric.buildActivity(DocShowActivity.class,
                docIntent(DocShowActivity.class, first)).setup();
        settle();
        // A new intent reaching the running screen must replace app.docData with the other case,
        // and the info line must show that case's serial.
        show.newIntent(docIntent(DocShowActivity.class, other));
        settle();
        assertEquals(other, app.docData.doc_id);
        assertTrue(text(show.get(), R.id.info).contains("﹞ " + app.docData.docArchives.serial + "号"));

        // the new case's answer arrives while the user is away; coming back builds its pages anew
        show.newIntent(docIntent(DocShowActivity.class, first));
        // The screen is paused, saved and stopped before settle(), so the first case's data is
        // loaded while the screen is not showing.
        show.pause().saveInstanceState(new Bundle()).stop();
        settle();
        // Restarting after that load must show the first case, with doc_id and serial taken from
        // app.docData.
        show.restart().start().resume();
        settle();
        assertEquals(first, app.docData.doc_id);
        assertTrue(text(show.get(), R.id.info).contains("﹞ " + app.docData.docArchives.serial + "号"));
    }

    @Test
    public void caseScreenRestoredAfterTheAppLeftMemoryLoadsTheTabItWasOn() {
        login();
        int docId = newCase();
        Class<?>[] pages = {DocOptionFragment.class, DocItemFragment.class, DocFileFragment.class, DocNoteFragment.class};
        for (int i = 0; i < 4; i++) {
            ActivityController<DocShowActivity> show = Robolectric.buildActivity(DocShowActivity.class,
                    docIntent(DocShowActivity.class, docId)).setup();
            settle();
            ((TabLayout) show.get().findViewById(R.id.tab)).getTabAt(i).select();
            settle();
            Bundle state = new Bundle();
            show.pause().saveInstanceState(state).stop();
            app.docData = null; // a new process starts with no case loaded
            // A new activity is built from the same intent and the saved Bundle. It must reload
            // the case from the intent and resume the fragment of tab i, listed in the same order
            // in pages.
            DocShowActivity restored = Robolectric.buildActivity(DocShowActivity.class, show.getIntent()).setup(state).get();
            settle();
            assertEquals(docId, app.docData.doc_id);
            Class<?> page = pages[i];
            assertTrue(page.getSimpleName(), restored.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> page.isInstance(f) && f.isResumed()));
        }
    }

    /**
     * Scans the adapter's data in order and returns the index of the first officer whose id
     * matches. It throws an AssertionError when no row matches, so a test fails at once instead of
     * clicking a wrong row.
     */
    private static int rowOf(RecyclerView list, int officerId) {
        List<DocOfficer> data = ((DocOfficerAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (data.get(i).id == officerId) return i;
        throw new AssertionError("no officer " + officerId);
    }
}

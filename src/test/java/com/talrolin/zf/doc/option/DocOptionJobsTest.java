/*
 * Robolectric tests that drive a case's option screens end to end: recording a check result from a
 * hint template, entering a punishment with legal bases picked through the law directory, editing
 * archive data, and voiding a case. Each test signs in, creates a fresh case, and uses open to
 * start the case screen and tap one of its buttons. It then works the chosen screen and its
 * pickers, checking the toast for each refused submit. Last, it reads the saved values from
 * app.docData once the case screen is started next. pickLaws chains the law directory, index and
 * choice screens, then hands the result back to the waiting punish screen as a new intent, so the
 * caller must keep that screen's controller.
 */
package com.talrolin.zf.doc.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.data.hint.check.HintCheckListActivity;
import com.talrolin.zf.data.law.LawChoiceActivity;
import com.talrolin.zf.data.law.LawDirectoryActivity;
import com.talrolin.zf.data.law.LawIndexActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.talrolin.zf.home.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import rxhttp.RxHttp;

public class DocOptionJobsTest extends DocTestBase {

    @Test
    public void checkResultTakesAPickedTemplate() {
        login();
        int docId = newCase();
        ActivityController<DocCheckActivity> check = open(docId, R.id.check, DocCheckActivity.class);
        // Submitting with no reason proves the screen refuses an empty reason; the toast is the
        // reason label followed by the shared must-have-text tip.
        click(check.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_reason) + app.getString(R.string.tip_must_have_text), toast());

        click(check.get(), R.id.hint_choice);
        HintCheckListActivity hints = next(HintCheckListActivity.class);
        clickRow(hints.findViewById(R.id.filter_list), 2); // 兽药
        // Taps the choice button inside the first data row rather than the row itself, and that
        // pick must close the hint list.
        clickChild(hints.findViewById(R.id.data_list), 0, R.id.choice);
        assertTrue(hints.isFinishing());
        // The check screen is resumed before its fields are read, as the hint list has finished.
        back(check);
        assertEquals("经营假兽药", text(check.get(), R.id.reason));
        click(check.get(), R.id.submit);
        assertEquals("检查结果已保存", toast());
        next(DocShowActivity.class);
        // The saved record carries the picked template's id 11 and its stored result text, not
        // only the reason shown on screen.
        assertEquals(11, app.docData.docCheck.hint_id);
        assertEquals("现场查见经营的兽药成分与国家标准不符。", app.docData.docCheck.check_result);
    }

    @Test
    public void punishmentTakesLegalBasesBackThroughTheLawPicker() {
        login();
        int docId = newCase();
        // The check result is posted straight to the server so the case already has template 11,
        // whose discretion hint the punish screen then shows as two numbered levels.
        RxHttp.postForm(Url.DOC_CHECK_RESULT).add("doc_id", docId).add("hint_id", 11).add("doc_reason", "经营假兽药")
                .asResponse(String.class).blockingFirst();
        ActivityController<DocPunishActivity> punish = open(docId, R.id.punish, DocPunishActivity.class);
        assertEquals("处罚裁量提示：\n1、一般\n货值金额2倍以上3倍以下罚款\n2、较重\n货值金额3倍以上5倍以下罚款",
                text(punish.get(), R.id.punish_hint));
        // Submit checks the punishment text first, then the check bases, then the punish bases, so
        // each field is filled only after its own refusal toast is seen.
        click(punish.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_punish) + app.getString(R.string.tip_must_have_text), toast());
        type(punish.get(), R.id.punish, "罚款二千元");

        // Index rows 0 and 1 are ticked, and the check-bases field lists them numbered from 1.
        pickLaws(punish, R.id.law_check_choice, 0, 1);
        assertTrue(text(punish.get(), R.id.law_check).matches("(?s)1、第三十二条.*\n2、第三十三条.*"));
        click(punish.get(), R.id.submit);
        assertEquals(app.getString(R.string.doc_law_punish) + app.getString(R.string.tip_must_have_text), toast());
        // A single article, row 2, fills the punish bases with no number in front.
        pickLaws(punish, R.id.law_punish_choice, 2);
        assertTrue(text(punish.get(), R.id.law_punish).startsWith("第五十一条"));
        click(punish.get(), R.id.submit);
        assertEquals("处罚裁量已保存", toast());
        next(DocShowActivity.class);
        assertEquals("罚款二千元", app.docData.docCheck.punishment);
        assertTrue(app.docData.docCheck.law_punish.startsWith("第五十一条"));
    }

    @Test
    public void archiveDataEditsDateYearSerialLitigantOfficersAndSource() {
        login();
        int docId = newCase();
        ActivityController<DocEditActivity> edit = open(docId, R.id.archive, DocEditActivity.class);
        // Before any edit, the serial field's hint shows the current serial from app.docData.
        assertEquals(String.valueOf(app.docData.docArchives.serial),
                ((android.widget.TextView) edit.get().findViewById(R.id.serial)).getHint().toString());
        click(edit.get(), R.id.created_at);
        // The field shows only the date part of the picked datetime, so 2024-05-06 00:00:00
        // becomes 2024年05月06日.
        pickDate(edit.get(), "date_start", "2024-05-06 00:00:00");
        assertEquals("2024年05月06日", text(edit.get(), R.id.created_at));
        type(edit.get(), R.id.year, "2023");
        type(edit.get(), R.id.serial, "77");
        click(edit.get(), R.id.litigant);
        clickRow(next(LitigantChoiceActivity.class).findViewById(R.id.data_list), 0);
        back(edit);
        click(edit.get(), R.id.officer);
        DocOfficerChoiceActivity officers = next(DocOfficerChoiceActivity.class);
        clickRow(officers.findViewById(R.id.data_list), 2); // 王芳 joins the two already chosen
        // Confirming keeps the two officers already chosen and adds row 2, so three are saved.
        click(officers, R.id.confirm);
        back(edit);
        click(edit.get(), R.id.doc_case);
        // Index 2 of the dialog list is picked and comes back as doc_case 2.
        pickInDialog(2);
        click(edit.get(), R.id.submit);
        next(DocShowActivity.class);
        DocData d = app.docData;
        // The stored created_at keeps the full datetime from the picker, not the displayed form.
        assertEquals("2024-05-06 00:00:00", d.docArchives.created_at);
        assertEquals(2023, d.docArchives.year);
        assertEquals(77, d.docArchives.serial);
        assertEquals(2, d.docArchives.doc_case);
        assertEquals(3, d.docOfficers.size());
    }

    @Test
    public void voidingACaseGoesBackHome() {
        login();
        int docId = newCase();
        ActivityController<DocOptionAdvanceActivity> advance = open(docId, R.id.advance, DocOptionAdvanceActivity.class);
        // Voiding is reached through the advance screen's destroy button.
        click(advance.get(), R.id.destroy);
        DocDestroyActivity destroy = next(DocDestroyActivity.class);
        click(destroy, R.id.confirm);
        assertEquals("已作废", toast());
        // After confirming, the app goes home and the destroy screen closes.
        next(HomeActivity.class);
        assertTrue(destroy.isFinishing());
        // The case screen is launched again so app.docData is read after the void, where the
        // archive type is 7.
        launch(DocShowActivity.class, docIntent(DocShowActivity.class, docId));
        assertEquals(7, app.docData.docArchives.type);
    }

    /** Opens the case and taps a button of its 办案 tab. */
    private <T extends Activity> ActivityController<T> open(int docId, int button, Class<T> screen) {
        // Each call launches a fresh case screen for the given id; the tapped button's screen
        // comes back as a controller so the caller can resume it or hand it new intents.
        DocShowActivity show = launch(DocShowActivity.class, docIntent(DocShowActivity.class, docId));
        click(show, button);
        return nextScreen(screen);
    }

    /** Directory -> first law -> tick articles -> 已选 -> confirm; the singleTask screen gets onNewIntent. */
    private void pickLaws(ActivityController<DocPunishActivity> punish, int button, int... articles) {
        // Only the first law in the directory is used; articles are row positions in that law's
        // index, ticked in the order given.
        click(punish.get(), button);
        LawDirectoryActivity dir = next(LawDirectoryActivity.class);
        clickRow(dir.findViewById(R.id.data_list), 0);
        LawIndexActivity index = next(LawIndexActivity.class);
        for (int a : articles) clickRow(index.findViewById(R.id.data_list), a);
        // outsideLists returns the first match outside any RecyclerView, which is the screen's own
        // button.
        outsideLists(index.getWindow().getDecorView(), R.id.choice).performClick(); // rows have a `choice` too
        settle();
        LawChoiceActivity chosen = next(LawChoiceActivity.class);
        click(chosen, R.id.confirm);
        // Confirming starts the punish screen again; newIntent delivers that intent to the
        // existing controller's instance.
        punish.newIntent(nextIntent());
        settle();
    }

    private static View outsideLists(View view, int id) {
        // Depth-first search: the view itself is matched before the RecyclerView cutoff, so a list
        // whose own id matches is still returned, but nothing inside a list is visited; null means
        // no match.
        if (view.getId() == id) return view;
        if (!(view instanceof android.view.ViewGroup) || view instanceof RecyclerView) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = outsideLists(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        clickRow(list, position); // lays the rows out
        // findViewHolderForAdapterPosition returns null for an unbound row, so the row must be
        // laid out by clickRow or this line throws.
        View child = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        child.performClick();
        settle();
    }
}

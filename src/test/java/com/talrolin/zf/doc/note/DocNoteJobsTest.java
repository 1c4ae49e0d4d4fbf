/*
 * Tests the notes tab of a case. It adds each of six note types through its header screen into the
 * body screen, then edits, prints and deletes a note. openNotes makes a case, opens it from the
 * list and keeps the show controller and notes fragment that list() and rows() read. header()
 * checks that the add dialog leads to the screen DocNoteFactory names for the type, and runs that
 * screen as a resumable controller. dialogTexts reads every row of the open list dialog, and the
 * phrase check uses it to find a phrase's position.
 */
package com.talrolin.zf.doc.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocNoteAdapter;
import com.talrolin.zf.base.factory.DocNoteFactory;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.doc.CaseJobsBase;
import com.talrolin.zf.doc.DocShowActivity;

import com.google.gson.Gson;
import com.talrolin.zf.base.model.DocNote2;
import com.talrolin.zf.base.model.Litigant;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocNoteJobsTest extends CaseJobsBase {

    private ActivityController<DocShowActivity> show;
    private DocNoteFragment page;

    private void openNotes() {
        show = openFromList(newCase(Url.DOC_CREATE), DocShowActivity.class);
        page = tab(show.get(), 3, DocNoteFragment.class);
    }

    private RecyclerView list() {
        return page.getView().findViewById(R.id.data_list);
    }

    private List<DocNote> rows() {
        return ((DocNoteAdapter) list().getAdapter()).getData();
    }

    /** Notes tab -> add -> type N: the header screen DocNoteFactory names, with its address filled in. */
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> header(int type) {
        page.getView().findViewById(R.id.add).performClick();
        // Dialog rows count from zero, so type N is row N - 1.
        dialogRow(type - 1);
        Intent intent = nextIntent();
        assertEquals(DocNoteFactory.getIntent(type).getName(), intent.getComponent().getClassName());
        // The cast is unchecked because DocNoteFactory returns a plain class. Keeping a controller
        // lets comeBack resume the header after a picker.
        ActivityController<Activity> c = resumable((Class<Activity>) DocNoteFactory.getIntent(type), intent);
        type(c.get(), R.id.address, "农资街" + type + "号");
        return c;
    }

    /** The rows of the JListDialog on screen. */
    private static List<String> dialogTexts() {
        RecyclerView rows = dialog().findViewById(R.id.j_dialog_list);
        // Measure specs of 0 mean UNSPECIFIED, so every row is measured. The 8000-tall layout then
        // binds them all before the children are read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 8000);
        List<String> out = new ArrayList<>();
        // Only bound children are read, so the list must fit inside the layout height.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.j_dialog_list_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void addsTheHeaderOfEachTypeThenWritesTheBodyWithPhrases() {
        login();
        openNotes();
        DocNoteTextActivity body = null;
        // Only types 1 and 2 get extra fields: a start time for type 1 and a litigant for type 2.
        for (int type = 1; type <= 6; type++) {
            ActivityController<Activity> c = header(type);
            if (type == 1) {
                click(c.get(), R.id.start);
                pickDate(c.get(), "date_text", "2024-03-05 09:00");
                assertEquals("2024-03-05 09:00", text(c.get(), R.id.start));
            }
            if (type == 2) {
                click(c.get(), R.id.litigant);
                pickLitigant("陈建国");
                // Resuming the header lets it show the litigant picked on the other screen.
                comeBack(c);
                assertEquals("陈建国", text(c.get(), R.id.litigant));
            }
            click(c.get(), R.id.submit);
            await(c.get()::isFinishing);
            // Saving a header starts the body screen with the type as an extra. Only type 2's body
            // is kept for the phrase check.
            Intent toBody = nextIntent();
            assertEquals(type, toBody.getIntExtra("type", 0));
            if (type == 2) body = resumable(DocNoteTextActivity.class, toBody).get();
        }
        comeBack(show);
        // Six headers give six note rows.
        await(() -> rows().size() == 6);

        // the phrase list of the 询问笔录: header values, the litigant, the type's phrases, my name and number
        click(body, R.id.hint);
        List<String> hints = dialogTexts();
        for (String h : new String[]{"农资街2号", "陈建国", "13900000000", "330100197503120011", "张明", "33010019001",
                "你是否清楚今天我们为何找你？"}) {
            // contains is used rather than positions, since a position is only found later,
            // through indexOf.
            assertTrue(h + " in " + hints, hints.contains(h));
        }
        type(body, R.id.text, "问：答：");
        ((android.widget.EditText) body.findViewById(R.id.text)).setSelection(2);
        // With the caret after the first two chars, the picked phrase goes in at the caret,
        // between the two typed halves, not at the end.
        dialogRow(hints.indexOf("你是否清楚今天我们为何找你？"));
        assertEquals("问：你是否清楚今天我们为何找你？答：", text(body, R.id.text));
        click(body, R.id.submit);
        await(body::isFinishing);
        comeBack(show);
        // Row 1 is the type 2 note, in the order the notes were added.
        await(() -> rows().get(1).text.equals("问：你是否清楚今天我们为何找你？答："));
    }

    @Test
    public void editsTheHeaderAndTheBodyPrintsAndDeletes() throws Exception {
        login();
        openNotes();
        // A type 2 note is stored straight over the API, with header JSON built from DocNote2 and
        // a litigant read from the server, so the edit starts from known saved data.
        DocNote2 info = new DocNote2();
        info.address = "农资街2号";
        info.litigant = RxHttp.postForm(Url.LITIGANT_SHOW).add("litigant_id", 1).asResponse(Litigant.class).blockingFirst();
        RxHttp.postForm(Url.DOC_NOTE_STORE).add("doc_id", app.docData.doc_id).add("note_id", 0).add("type", 2)
                .add("info", new Gson().toJson(info)).asResponse(DocNote.class).blockingFirst();
        // Resuming the case screen makes the tab reload and show the stored note.
        comeBack(show);
        await(() -> rows().size() == 1);

        clickInRow(list(), 0, R.id.edit);
        DocNoteTextActivity body = next(DocNoteTextActivity.class);
        click(body, R.id.edit);
        DocNote2XunWenActivity head = next(DocNote2XunWenActivity.class);
        // The header fields fill asynchronously from the saved info, so the test waits for the
        // address.
        await(() -> text(head, R.id.address).equals("农资街2号"));
        assertEquals("陈建国", text(head, R.id.litigant));
        type(head, R.id.address, "农资街9号");
        click(head, R.id.submit);
        await(head::isFinishing);
        // The body is saved after the header edit, and the stored info must then hold the new
        // address along with the earlier litigant.
        type(body, R.id.text, "现场询问记录");
        click(body, R.id.submit);
        await(body::isFinishing);
        comeBack(show);
        await(() -> rows().get(0).text.equals("现场询问记录"));
        DocNote2 saved = new Gson().fromJson(rows().get(0).info, DocNote2.class);
        assertEquals("农资街9号", saved.address);
        assertEquals("陈建国", saved.litigant.name); // kept though not picked again
        clickInRow(list(), 0, R.id.edit);
        DocNoteTextActivity again = next(DocNoteTextActivity.class);
        click(again, R.id.back);
        assertTrue(again.isFinishing());

        clickInRow(list(), 0, R.id.print);
        PrintDocActivity print = next(PrintDocActivity.class);
        await(() -> text(print, R.id.print).equals(print.getString(R.string.doc_print)));
        click(print, R.id.print);
        assertTrue(printedPdf(print).startsWith("%PDF"));

        clickInRow(list(), 0, R.id.del);
        // Deleting needs a confirmation; after it the list empties and a toast reports the delete.
        confirm();
        await(() -> rows().isEmpty());
        assertEquals("笔录已删除", toast());
    }
}

/*
 * Tests the evidence tab of a case, reached from the home list, and the add, edit, preview, print
 * and delete screens behind it. openEvidence sets the show controller and page fragment that
 * rows() and list() read, so every test calls it first. add() takes one file type through the type
 * dialog, the provider, the date and, for types 1 to 3, a media upload, then waits for the add
 * screen to finish. Callers then use comeBack(show) so the tab reloads. The last test also stores
 * rows straight over the API to check which previews are refused.
 */
package com.talrolin.zf.doc.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocFileAdapter;
import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.doc.CaseJobsBase;
import com.talrolin.zf.doc.DocShowActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import rxhttp.RxHttp;

public class DocFileJobsTest extends CaseJobsBase {

    private ActivityController<DocShowActivity> show;
    private DocFileFragment page;

    /** Home -> list -> the case -> evidence tab. */
    private void openEvidence(int docId) {
        show = openFromList(docId, DocShowActivity.class);
        // Tab 2 is the evidence tab.
        page = tab(show.get(), 2, DocFileFragment.class);
    }

    private List<DocFile> rows() {
        return ((DocFileAdapter) list().getAdapter()).getData();
    }

    private RecyclerView list() {
        // page must already be set by openEvidence.
        return page.getView().findViewById(R.id.data_list);
    }

    /** Evidence tab -> add -> type N -> provider, date, (media upload) -> save. */
    private DocFileAddActivity add(int type, File media) {
        page.getView().findViewById(R.id.add).performClick();
        // Dialog rows count from zero, so type N is row N - 1.
        dialogRow(type - 1);
        DocFileAddActivity add = next(DocFileAddActivity.class);
        if (media != null) {
            click(add, R.id.upload);
            // the gallery opens for a photo, a video or a sound (PictureMimeType 1, 2, 3)
            assertEquals(type, com.luck.picture.lib.config.PictureSelectionConfig.getInstance().chooseMode);
            pick(add, media);
            // The upload runs asynchronously, so the test waits for the upload label to show the
            // finished text before going on.
            await(() -> text(add, R.id.upload).equals(add.getString(R.string.doc_file_upload_finish)));
        }
        type(add, R.id.provider, "陈建国" + type);
        click(add, R.id.upload_date);
        pickDate(add, "date_start", "2024-03-05 00:00:00");
        click(add, R.id.submit);
        // The save goes to the server asynchronously, and the screen finishing is the sign that it
        // is done.
        await(add::isFinishing);
        return add;
    }

    @Test
    public void addsAFileOfEachTypeFromTheTypeDialog() throws Exception {
        login();
        openEvidence(newCase(Url.DOC_CREATE));
        String[] media = {"a.jpg", "a.mp4", "a.mp3"};
        for (int type = 1; type <= 6; type++) {
            // Types 1 to 3 get a three-byte file for their medium. Types 4 to 6 get no media, and
            // their upload control must be gone.
            DocFileAddActivity add = add(type, type <= 3 ? file(media[type - 1], new byte[]{1, 2, 3}) : null);
            assertEquals(type <= 3 ? View.VISIBLE : View.GONE, add.findViewById(R.id.upload).getVisibility());
            comeBack(show);
        }
        // The test expects rows in the order they were added, so row N - 1 holds type N.
        await(() -> rows().size() == 6);
        for (int type = 1; type <= 6; type++) {
            DocFile f = rows().get(type - 1);
            assertEquals(type, f.type);
            // The pick returns a date-time under date_start, but the list shows it reformatted as
            // a date.
            assertEquals("2024年03月05日", f.upload_date);
            // For types 1 to 3, the url must end with the file name minus its first character, for
            // example .jpg from a.jpg. Types 4 to 6 must not, and Math.min makes them check
            // against the last media name.
            assertEquals(type <= 3, f.url.endsWith(media[Math.min(type, 3) - 1].substring(1)));
        }
    }

    @Test
    public void editsPreviewsPrintsAndDeletesAPhoto() throws Exception {
        login();
        openEvidence(newCase(Url.DOC_CREATE));
        add(1, file("b.jpg", new byte[]{9, 9}));
        comeBack(show);
        await(() -> rows().size() == 1);

        clickInRow(list(), 0, R.id.edit);
        DocFileEditActivity edit = next(DocFileEditActivity.class);
        // The edit screen shows the saved provider as the field's hint, not as its text.
        assertEquals("陈建国1", ((android.widget.TextView) edit.findViewById(R.id.provider)).getHint().toString());
        type(edit, R.id.info, "农药三箱");
        click(edit, R.id.submit);
        await(edit::isFinishing);
        comeBack(show);
        await(() -> "农药三箱".equals(rows().get(0).info));

        DocFile photo = rows().get(0);
        clickInRow(list(), 0, R.id.list_doc_type);
        // Tapping the type icon saves the file in the external cache under its stored url path,
        // then starts an external preview.
        File saved = new File(show.get().getExternalCacheDir() + photo.url);
        await(saved::exists);
        assertTrue(nextIntent().getComponent().getClassName().contains("PictureExternalPreview"));

        clickInRow(list(), 0, R.id.print);
        PrintDocActivity print = next(PrintDocActivity.class);
        // The test waits for the print button to show its print text before tapping it.
        await(() -> text(print, R.id.print).equals(print.getString(R.string.doc_print)));
        click(print, R.id.print);
        assertTrue(printedPdf(print).startsWith("%PDF"));

        clickInRow(list(), 0, R.id.del);
        // Deleting needs a confirmation first.
        confirm();
        await(() -> rows().isEmpty());
        assertEquals("证据已删除", toast());
    }

    @Test
    public void refusesEmptyProviderOrDateAndUnsafeOrUnsupportedPreviews() throws Exception {
        login();
        int docId = newCase(Url.DOC_CREATE);
        openEvidence(docId);
        page.getView().findViewById(R.id.add).performClick();
        // Row 3 is type 4, which has no upload, so only the provider and date checks apply.
        dialogRow(3);
        DocFileAddActivity add = next(DocFileAddActivity.class);
        // The provider is checked before the date, so each refusal toast appears in turn and the
        // screen stays open.
        click(add, R.id.submit);
        assertEquals("提供人不能为空", toast());
        type(add, R.id.provider, "陈建国");
        click(add, R.id.submit);
        assertEquals("上传日期不能为空", toast());
        assertTrue(!add.isFinishing());

        // a stored path that leaves the cache folder, and a paper copy (type 4), are not opened
        RxHttp.postForm(Url.DOC_FILE_STORE).add("doc_id", docId).add("type", 1).add("provider", "x")
                .add("upload_date", "x").add("url", "/../../escape.jpg").asResponse(String.class).blockingFirst();
        RxHttp.postForm(Url.DOC_FILE_STORE).add("doc_id", docId).add("type", 4).add("provider", "x")
                .add("upload_date", "x").asResponse(String.class).blockingFirst();
        comeBack(show);
        await(() -> rows().size() == 2);
        for (int row = 0; row < 2; row++) {
            // Toasts are reset for each row so the check reads only this tap's message, and no
            // intent may have been started.
            org.robolectric.shadows.ShadowToast.reset();
            clickInRow(list(), row, R.id.list_doc_type);
            assertEquals("暂不支持打开此类文件", toast());
            assertNull(nextIntent());
        }
    }
}

/*
 * Tests the document tab of a case. A type-120 item is posted over the API, then listed, opened,
 * printed, handed to its builder and deleted. Printed is a Robolectric shadow of PrintManager, set
 * up through @Config. Its print() stores the job name, adapter and attributes in static fields and
 * returns null, so the test can read what the view screen asked to print. listOf finds the list of
 * the first fragment of a given class on the case screen.
 */
package com.talrolin.zf.doc.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;
import com.talrolin.zf.doc.build.Build120ChuFaJueDingShuActivity;

import com.talrolin.zf.base.util.PdfPrintAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;

import rxhttp.RxHttp;

/**
 * The shadow replaces PrintManager for every test in this class.
 */
@Config(shadows = DocItemJobsTest.Printed.class)
public class DocItemJobsTest extends DocTestBase {

    /** Keeps what the screen hands PrintManager (the system's print dialog does not run on the JVM). */
    @Implements(PrintManager.class)
    public static class Printed {
        /**
         * Static, so the test reads them without holding the shadow instance; they keep the values
         * of the latest print call.
         */
        static String name;
        static PrintDocumentAdapter adapter;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            Printed.name = name;
            Printed.adapter = adapter;
            Printed.attributes = attributes;
            // No print job is returned; callers get null.
            return null;
        }
    }

    @Test
    public void documentListViewDownloadPrintEditAndDeleteAfterConfirm() throws Exception {
        login();
        int docId = newCase();
        // Posts a 120 document with tag 2 and punish text straight to the build endpoint, with
        // item_id 0.
        RxHttp.postForm(Url.DOC_BUILD + 120).add("doc_id", docId).add("item_id", 0).add("tag", 2)
                .add("punish", "警告").asResponse(String.class).blockingFirst();
        DocShowActivity show = launch(DocShowActivity.class, docIntent(DocShowActivity.class, docId));
        ((TabLayout) show.findViewById(R.id.tab)).getTabAt(1).select();
        settle();
        RecyclerView list = listOf(show, DocItemFragment.class);
        // The list loads asynchronously, so the test waits for the single row.
        await(() -> ((com.talrolin.zf.base.adapter.DocItemAdapter) list.getAdapter()).getData().size() == 1);
        clickRow(list, 0);
        String row = shown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_doc_info));
        // The row summary must start with the tag's name, followed by a review-status line.
        assertTrue(row, row.startsWith("类别：兽药\n状态：无需审核"));

        DocItemShowActivity view = next(DocItemShowActivity.class);
        // The view screen writes the document as a PDF into its external cache. The test waits for
        // the file and then checks its header.
        await(() -> view.getExternalCacheDir().listFiles((d, n) -> n.endsWith(".pdf")).length > 0);
        File pdf = view.getExternalCacheDir().listFiles((d, n) -> n.endsWith(".pdf"))[0];
        // ISO-8859-1 maps each byte to one char, so the header bytes can be compared as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        click(view, R.id.print);
        assertEquals("moaPrint", Printed.name);
        // Printing must go through PdfPrintAdapter on A4 with no margins.
        assertTrue(Printed.adapter instanceof PdfPrintAdapter);
        assertEquals(PrintAttributes.MediaSize.ISO_A4, Printed.attributes.getMediaSize());
        assertEquals(PrintAttributes.Margins.NO_MARGINS, Printed.attributes.getMinMargins());

        click(view, R.id.edit);
        assertEquals(Build120ChuFaJueDingShuActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(view, R.id.del);
        // The delete only happens after the dialog is confirmed; then the screen closes and the
        // server holds no items for the case.
        clickInDialog(R.id.j_dialog_confirm);
        assertEquals("文书已删除", toast());
        assertTrue(view.isFinishing());
        assertTrue(items(docId).isEmpty());
    }

    static RecyclerView listOf(DocShowActivity show, Class<?> fragment) {
        // get() throws if the case screen has no fragment of that class.
        View root = show.getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
        return root.findViewById(R.id.data_list);
    }
}

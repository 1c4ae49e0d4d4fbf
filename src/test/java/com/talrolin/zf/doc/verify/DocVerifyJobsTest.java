/*
 * Robolectric tests of document approval: an approver rejects and then passes a filed document,
 * and the approvals list opened from home is filtered by state. Cases are submitted for approval
 * by posting straight to the build endpoint. verify then walks the case screen, its approval
 * block, the document item and the approval screen, dating the decision through the date picker.
 * The archive's step and type are read from app.docData once the case screen is started next.
 */
package com.talrolin.zf.doc.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.DocVerifyAdapter;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;
import com.talrolin.zf.doc.item.DocItemShowActivity;
import com.talrolin.zf.home.HomeActivity;

import org.junit.Test;

import java.util.List;

import rxhttp.RxHttp;

public class DocVerifyJobsTest extends DocTestBase {

    @Test
    public void approverRejectsThenPassesAFiledForm() {
        login();
        int docId = newCase();
        submitForApproval(docId);
        verify(docId, R.id.reject, "2024-06-02 00:00:00");
        assertEquals("已驳回", toast());
        next(DocShowActivity.class);
        // A rejection returns the case to step 0, from which it is submitted again below.
        assertEquals(0, app.docData.docArchives.step);

        submitForApproval(docId);
        verify(docId, R.id.pass, "2024-06-03 00:00:00");
        assertEquals("审核已通过", toast());
        next(DocShowActivity.class);
        // Passing moves the case to step 30 with archive type 3.
        assertEquals(30, app.docData.docArchives.step);
        assertEquals(3, app.docData.docArchives.type);
    }

    @Test
    public void approvalsListFollowsItsFilter() {
        login();
        int passed = newCase();
        int pending = newCase();
        submitForApproval(passed);
        int passedItem = items(passed).get(0).id;
        // The first case's item is approved directly through the server with type 1, so only the
        // second stays pending.
        RxHttp.postForm(Url.DOC_VERIFY_UPDATE).add("item_id", passedItem).add("created_at", "2024-06-03 00:00:00")
                .add("type", 1).asResponse(String.class).blockingFirst();
        submitForApproval(pending);
        int pendingItem = items(pending).get(0).id;

        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.enforce_work_verify);
        DocVerifyListActivity list = next(DocVerifyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.data_list);
        assertTrue(ids(rows).contains(pendingItem));
        clickRow(list.findViewById(R.id.filter_list), 2); // 已同意
        assertTrue(ids(rows).contains(passedItem) && !ids(rows).contains(pendingItem));
        // Rows are located by item id rather than by a fixed position.
        clickRow(rows, ids(rows).indexOf(passedItem));
        TextView info = rows.findViewHolderForAdapterPosition(ids(rows).indexOf(passedItem)).itemView
                .findViewById(R.id.list_doc_info);
        assertTrue(info.getText().toString().startsWith("类别：兽药\n")); // the tapped row shows the document's area tag
        DocShowActivity show = next(DocShowActivity.class);
        // The tapped row must open the case screen for the passed case's doc_id.
        assertEquals(passed, show.getIntent().getIntExtra("doc_id", 0));
    }

    private static void submitForApproval(int docId) {
        // The step number 30 is appended to the build path.
        RxHttp.postForm(Url.DOC_BUILD + 30).add("doc_id", docId).add("item_id", 0).add("tag", 2)
                .add("summary", "立案").asResponse(String.class).blockingFirst();
    }

    /** Case screen -> its approval block -> the document -> 审核, dated through the picker. */
    private void verify(int docId, int button, String date) {
        DocShowActivity show = launch(DocShowActivity.class, docIntent(DocShowActivity.class, docId));
        click(show, R.id.verify);
        DocItemShowActivity item = next(DocItemShowActivity.class);
        assertEquals(View.VISIBLE, item.findViewById(R.id.verify).getVisibility());
        click(item, R.id.verify);
        DocVerifyShowActivity verify = next(DocVerifyShowActivity.class);
        click(verify, R.id.created_at);
        pickDate(verify, "date_start", date);
        // Only June dates with a single-digit day fit this check: 2024-06-02 00:00:00 gives 2024,
        // then 年06月0, then the tenth character 2, then 日, so 2024年06月02日.
        assertEquals(date.substring(0, 4) + "年06月0" + date.charAt(9) + "日", text(verify, R.id.created_at));
        type(verify, R.id.result, "同意");
        // button is the reject or the pass id; it submits the decision with the result text
        // already typed.
        click(verify, button);
    }

    private static List<Integer> ids(RecyclerView rows) {
        // Returns the item ids in adapter order, so indexOf on the result gives a row position.
        return ((DocVerifyAdapter) rows.getAdapter()).getData().stream().map(d -> d.id)
                .collect(java.util.stream.Collectors.toList());
    }
}

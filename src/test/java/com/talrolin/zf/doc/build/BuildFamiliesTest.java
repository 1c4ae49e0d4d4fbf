/*
 * Runs three kinds of document builder end to end and checks what the server saved in each item's
 * info JSON, not just what the screen shows. The text-form test shows that smart filling only
 * works once a check result exists, that a picked tag and date are saved, and that reopening with
 * item_id edits the same item. The list-row test takes six builders through BuildItemDataActivity.
 * The catalogue test uses the 190 screens with a long-press drag. Child screens return their rows
 * through returnTo, and lists are laid out by hand before any row is touched.
 */
package com.talrolin.zf.doc.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import rxhttp.RxHttp;

/** One test per builder family: text with a picked date and tag, list rows through BuildItemData, the 190 catalogue. */
public class BuildFamiliesTest extends DocTestBase {

    @Test
    public void newDocumentIsPrefilledTaggedDatedSavedThenEditedAgain() {
        login();
        int docId = newCase();
        Build30LiAnShenPiActivity empty = launch(Build30LiAnShenPiActivity.class,
                docIntent(Build30LiAnShenPiActivity.class, docId));
        assertNotEquals(app.getString(R.string.doc_item_smart_success), toast()); // nothing known yet
        // An empty summary shows that a case with no check result gives the 30 builder nothing to
        // fill in.
        assertEquals("", text(empty, R.id.summary));
        // Saving a check result is what gives later builders data to fill from; the 120 builder
        // launched next must then report a smart-fill success.
        RxHttp.postForm(Url.DOC_CHECK_RESULT).add("doc_id", docId).add("hint_id", 11).add("doc_reason", "经营假兽药")
                .add("check_result", "查见假兽药").asResponse(String.class).blockingFirst();

        Build120ChuFaJueDingShuActivity build = launch(Build120ChuFaJueDingShuActivity.class,
                docIntent(Build120ChuFaJueDingShuActivity.class, docId));
        assertEquals(app.getString(R.string.doc_item_smart_success), toast());
        assertEquals("查见假兽药", text(build, R.id.check));
        click(build, R.id.tag);
        // Row 2 of the tag dialog is the one whose tag 2 is checked on the saved item below.
        pickInDialog(2);
        assertEquals("兽药", text(build, R.id.tag));
        click(build, R.id.date);
        // The pick returns a full date-time under date_start. The screen shows only a reformatted
        // date, while the saved info keeps the whole string.
        pickDate(build, "date_start", "2024-06-01 00:00:00");
        assertEquals("2024年06月01日", text(build, R.id.date));
        click(build, R.id.submit);
        next(DocShowActivity.class);
        // items() reads the case's documents back from the server, so these checks cover what was
        // posted, not what the form holds.
        DocItems item = items(docId).stream().filter(i -> i.type == 120).findFirst().get();
        assertEquals(2, item.tag);
        assertEquals("2024-06-01 00:00:00", info(item).get("date").getAsString());

        // Passing item_id reopens the saved document, and the tag and date must come back from its
        // info before any new pick.
        Build120ChuFaJueDingShuActivity again = launch(Build120ChuFaJueDingShuActivity.class,
                docIntent(Build120ChuFaJueDingShuActivity.class, docId).putExtra("item_id", item.id));
        assertEquals("兽药", text(again, R.id.tag));
        assertEquals("2024年06月01日", text(again, R.id.date));
        type(again, R.id.punish, "罚款一千元");
        click(again, R.id.submit);
        next(DocShowActivity.class);
        // A single type-120 item after the second save shows the edit changed the item instead of
        // adding a new one.
        assertEquals(1, items(docId).stream().filter(i -> i.type == 120).count());
        JsonObject edited = info(items(docId).stream().filter(i -> i.id == item.id).findFirst().get());
        assertEquals("罚款一千元", edited.get("punish").getAsString());
        assertEquals("2024-06-01 00:00:00", edited.get("date").getAsString()); // no new pick: the saved date stays
    }

    @Test
    public void listRowDocumentsAddDeleteRenumberAndSaveTheirRows() {
        login();
        int docId = newCase();
        // Map.of has no fixed order, but each pass filters items by its own type, so the builders
        // may run in any order on the same case.
        Map<Class<? extends Activity>, Integer> builders = Map.of(Build300ZhengJvDengJiTongZhiActivity.class, 300,
                Build320ChouYangPingZhengActivity.class, 320, Build325ChouYangJieGuoGaoZhiActivity.class, 325,
                Build335ChaFengQingDanActivity.class, 335, Build345JieChuChaFengQingDanActivity.class, 345,
                Build360ChanPinQueRenActivity.class, 360);
        for (Map.Entry<Class<? extends Activity>, Integer> b : builders.entrySet()) {
            Activity build = launch(b.getKey(), docIntent(b.getKey(), docId));
            // The index field opens the row editor. Confirming an empty add dialog must be refused
            // with the first column's name followed by the must-have text.
            click(build, R.id.index);
            BuildItemDataActivity rows = next(BuildItemDataActivity.class);
            click(rows, R.id.add);
            clickInDialog(R.id.dialog_add_confirm);
            assertEquals(app.getString(R.string.doc_item_data_t1) + app.getString(R.string.tip_must_have_text), toast());
            // Three rows are added by their second column and row 0 is deleted. The two rows left
            // must have their first column renumbered, so the old second row becomes row 0 and row
            // 1 reads 2.
            for (String name : new String[]{"甲", "乙", "丙"}) addRow(rows, R.id.dialog_add_t2_text, name);
            clickChild(rows.findViewById(R.id.data_list), 0, R.id.del);
            click(rows, R.id.confirm);
            // The builder only gets the rows through its result callback, so the child's result is
            // replayed into it here.
            returnTo(build, rows);
            assertEquals("已添加 2 个列表", text(build, R.id.index));
            // Only for type 300 does the test pick a date and look for it in the saved info.
            if (b.getValue() == 300) {
                click(build, R.id.date);
                pickDate(build, "date_text", "2024-06-01 09:30");
            }
            click(build, R.id.submit);
            next(DocShowActivity.class);
            DocItems item = items(docId).stream().filter(i -> i.type == b.getValue()).findFirst().get();
            JsonArray index = info(item).getAsJsonArray("index");
            assertEquals("乙", index.get(0).getAsJsonObject().get("t2").getAsString());
            assertEquals("2", index.get(1).getAsJsonObject().get("t1").getAsString());
            if (b.getValue() == 300) assertEquals("2024-06-01 09:30", info(item).get("date").getAsString());
        }
    }

    @Test
    public void archiveCatalogueAddsDragsDeletesAndRenumbers() {
        login();
        int docId = newCase();
        Build190AnJianGuiDangActivity build = launch(Build190AnJianGuiDangActivity.class,
                docIntent(Build190AnJianGuiDangActivity.class, docId));
        click(build, R.id.index);
        Build190AnJianMuLuActivity catalogue = next(Build190AnJianMuLuActivity.class);
        click(catalogue, R.id.add);
        clickInDialog(R.id.dialog_add_confirm);
        assertEquals(app.getString(R.string.doc_item_190_index_p4) + app.getString(R.string.tip_must_have_text), toast());
        // Take four entries A, B, C, D. Deleting D and then dragging A below C leaves B, C, A, and
        // p1 is renumbered 1, 2, 3 in that order.
        for (String name : new String[]{"立案审批表", "询问笔录", "处罚决定书", "送达回证"}) {
            addRow(catalogue, R.id.dialog_add_p4_text, name);
        }
        RecyclerView list = catalogue.findViewById(R.id.data_list);
        clickChild(list, 3, R.id.del);
        drag(list, 0, 2);
        // The long press that starts the drag must make the device vibrate for 200 ms, as read
        // back from the shadow Vibrator.
        assertEquals(200, shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE))
                .getMilliseconds());
        click(catalogue, R.id.confirm);
        returnTo(build, catalogue);
        assertEquals("已添加 3 个目录列表", text(build, R.id.index));
        click(build, R.id.date);
        pickDate(build, "date_text", "2024-06-01 09:30");
        click(build, R.id.submit);
        next(DocShowActivity.class);
        JsonArray index = info(items(docId).stream().filter(i -> i.type == 190).findFirst().get()).getAsJsonArray("index");
        assertEquals(3, index.size());
        String[] order = {"询问笔录", "处罚决定书", "立案审批表"};
        for (int i = 0; i < 3; i++) {
            assertEquals(order[i], index.get(i).getAsJsonObject().get("p4").getAsString());
            assertEquals(String.valueOf(i + 1), index.get(i).getAsJsonObject().get("p1").getAsString());
        }
    }

    private static JsonObject info(DocItems item) {
        // info is a JSON string, and parsing it lets tests read saved fields such as date, punish
        // or index.
        return JsonParser.parseString(item.info).getAsJsonObject();
    }

    private static void addRow(Activity screen, int field, String text) {
        // The text field is looked up on the latest dialog, so it must be the one this add click
        // just opened.
        click(screen, R.id.add);
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(field)).setText(text);
        clickInDialog(R.id.dialog_add_confirm);
    }

    /** The finished child's setResult reaches the builder's registerForActivityResult callback. */
    private static void returnTo(Activity parent, Activity child) {
        // A result can only be replayed from a finished child, so an unfinished one fails the test
        // first.
        assertTrue(child.isFinishing());
        // The child's own start intent serves as the request, and the child's result code and data
        // go with it to the parent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        settle();
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that were never bound, so the
        // list is laid out first.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    private static void layout(RecyclerView list) {
        // Measured exactly 1080 wide and at most 4000 tall, then laid out at that size, so the few
        // rows these tests add get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /** Long-press row `from`, move the finger down over row `to`, lift. */
    private static void drag(RecyclerView list, int from, int to) {
        layout(list);
        View a = list.findViewHolderForAdapterPosition(from).itemView;
        // The finger starts 10 px inside the row's left edge, at its vertical middle.
        float x = a.getLeft() + 10, y = (a.getTop() + a.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a second after ACTION_DOWN lets the long-press timeout pass, so the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each of at most 40 moves goes down one eighth of the dragged row's height, so five row
        // heights at most. The loop stops early once the finger is within 2 px of the target row's
        // bottom.
        for (int step = 0; step < 40; step++) {
            // While the target row is unbound, b falls back to a, and the break test cannot fire.
            View b = list.findViewHolderForAdapterPosition(to) == null ? a : list.findViewHolderForAdapterPosition(to).itemView;
            y += a.getHeight() / 8f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Laying out again after each move keeps row bounds current as rows swap under the
            // finger.
            layout(list);
            if (b != a && y > b.getBottom() - 2) break;
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Lifting and then idling again lets the drop and any renumbering finish before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }
}

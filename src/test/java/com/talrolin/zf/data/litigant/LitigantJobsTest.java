/*
 * Covers the litigant screens end to end against the server. Litigants are made directly through
 * the store endpoint. The tests then walk listing with paging, search, the show screen, the three
 * type-specific add and edit forms, and picking a litigant for a new case. Card photos are fed
 * through the picker result while Url.BASE briefly points at a MockWebServer whose canned
 * recognition answer fills the form. The search helper and store are shared with
 * LitigantRulesTest.
 */
package com.talrolin.zf.data.litigant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.data.DataJobsBase;
import com.talrolin.zf.doc.DocCreateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rxhttp.RxHttp;

public class LitigantJobsTest extends DataJobsBase {

    /** Adds a litigant to the server's state through its store endpoint (what the add screens post). */
    static Litigant store(int type, String name) {
        // Blocks on the first response so the litigant exists before any screen loads. The
        // returned Litigant carries the server's id, which callers use to open its show screen.
        return RxHttp.postForm(Url.LITIGANT_STORE).add("type", type).add("name", name).add("phone", "13700000000")
                .add("com_person", "王经理").asResponse(Litigant.class).blockingFirst();
    }

    /** Picks a card photo of type `row` in the card-type list; the recognition is answered with `json`. */
    private static void cardPhoto(Activity screen, int row, String json) throws Exception {
        // Tapping photo opens a card-type list dialog, and the chosen row starts the picker for a
        // result.
        click(screen, R.id.photo);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.j_dialog_list), row);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The file's content is irrelevant: the upload is answered by the mock server's queued
        // response whatever it receives.
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        String base = Url.BASE;
        try (MockWebServer ocr = new MockWebServer()) {
            // The canned json goes in as the data of a code-200 envelope.
            ocr.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + json + "}"));
            // The trailing slash is dropped so BASE plus an endpoint path does not double it. The
            // finally block restores BASE even when an assertion fails, so later requests reach
            // the usual server again.
            Url.BASE = ocr.url("").toString().replaceAll("/$", "");
            // Delivering the picker result starts the recognition upload. takeRequest then blocks
            // for that request and checks it went to the OCR path.
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
            settle();
            assertTrue(ocr.takeRequest().getPath().endsWith(Url.LITIGANT_OCR));
        } finally {
            Url.BASE = base;
        }
    }

    private static void search(LitigantSearchActivity search, String word) {
        EditText field = search.findViewById(R.id.search_word);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void litigantsAreListedPageByPageSearchedViewedEditedAndDeleted() {
        login();
        // Eleven litigants are more than the 10 rows of the first page, so scrolling to row 9 must
        // load more.
        for (int i = 0; i < 11; i++) {
            store(0, "列表当事人" + i);
        }
        tapHome(R.id.home_enforce, R.id.enforce_work_litigant);
        LitigantListActivity list = next(LitigantListActivity.class);
        assertEquals(10, rows(list));
        RecyclerView rows = list(list);
        rows.scrollToPosition(9);
        layout(rows);                                            // the last row shown asks for page 2
        assertTrue(rows(list) > 10);

        click(list, R.id.search);
        LitigantSearchActivity search = next(LitigantSearchActivity.class);
        search(search, "  ");
        assertEquals("请输入搜索关键字", toast());
        search(search, "列表当事人3");
        assertEquals(1, rows(search));
        clickRow(list(search), 0);
        // Picking a search hit finishes the search screen and opens that litigant's show screen.
        assertTrue(search.isFinishing());
        LitigantShowActivity show = next(LitigantShowActivity.class);
        assertEquals("个人", text(show, R.id.title));
        assertTrue(text(show, R.id.info).startsWith("名称：列表当事人3\n电话：13700000000"));

        click(show, R.id.edit);
        LitigantEditPersonActivity edit = next(LitigantEditPersonActivity.class);
        assertEquals("列表当事人3", text(edit, R.id.person_name));
        type(edit, R.id.phone, "13711112222");
        click(edit, R.id.sex_girl);
        click(edit, R.id.submit);
        assertEquals("当事人信息已更新", toast());
        // Returning to the show screen must reflect both the new phone and the sex chosen on the
        // form.
        assertTrue(text(back(show), R.id.info).contains("电话：13711112222"));
        assertTrue(text(show, R.id.info).contains("性别：女"));

        click(show, R.id.del);
        clickDialog(R.id.j_dialog_confirm);
        assertEquals("当事人已删除", toast());
        assertTrue(show.isFinishing());
    }

    @Test
    public void aPersonABusinessAndACompanyAreAddedTheTypeButtonsSwitchingForms() throws Exception {
        tapHome(R.id.home_enforce, R.id.enforce_work_litigant);
        LitigantListActivity list = next(LitigantListActivity.class);
        click(list, R.id.litigant_add);
        LitigantAddPersonActivity person = next(LitigantAddPersonActivity.class);
        click(person, R.id.submit);
        assertEquals("姓名不能为空", toast());
        cardPhoto(person, 1, "{\"name\":\"赵卫东\",\"sex\":\"男\",\"nation\":\"汉\",\"birthday\":\"1980-05-06 00:00:00\","
                + "\"address\":\"某县东街1号\",\"id_num\":\"330100198005060013\",\"person_card\":\"/files/card.jpg\"}");
        assertEquals("赵卫东", text(person, R.id.person_name));
        // The recognised birthday's time part is cut to the date.
        assertEquals("1980-05-06", text(person, R.id.birthday));
        assertTrue(text(person, R.id.photo_tip).startsWith("已识别身份证信息\n姓名：赵卫东"));
        click(person, R.id.submit);
        assertEquals("联系电话不能为空", toast());
        type(person, R.id.phone, "13722223333");
        click(person, R.id.submit);
        assertEquals("当事人已添加", toast());
        assertTrue(person.isFinishing());

        click(list, R.id.litigant_add);
        person = next(LitigantAddPersonActivity.class);
        click(person, R.id.type_1);
        assertTrue(person.isFinishing());
        LitigantAddWorkActivity work = next(LitigantAddWorkActivity.class);
        type(work, R.id.person_name, "钱多");
        type(work, R.id.phone, "13733334444");
        type(work, R.id.work_name, "钱多农资店");
        click(work, R.id.submit);
        assertEquals("当事人已添加", toast());

        click(list, R.id.litigant_add);
        click(next(LitigantAddPersonActivity.class), R.id.type_2);
        LitigantAddComActivity com = next(LitigantAddComActivity.class);
        cardPhoto(com, 5, "{\"name\":\"丰收农业有限公司\",\"com_id_num\":\"91330100MA0000002Y\",\"com_person\":\"孙丰\","
                + "\"address\":\"某县工业园3号\",\"company_card\":\"/files/licence.jpg\"}");   // 营业执照
        assertEquals("丰收农业有限公司", text(com, R.id.company_name));
        assertEquals("孙丰", text(com, R.id.com_person));
        type(com, R.id.phone, "13744445555");
        click(com, R.id.submit);
        assertEquals("当事人已添加", toast());

        back(list);
        // The company added last heads the list and the person added first is at row 2, so the
        // list shows the newest first.
        assertTrue(text(list, R.id.info).startsWith("名称：丰收农业有限公司\n地址：某县工业园3号\n负责人：孙丰"));
        assertTrue(rowText(list, 1, R.id.info).contains("字号：钱多农资店"));
        assertTrue(rowText(list, 2, R.id.info).contains("身份证：330100198005060013"));
    }

    @Test
    public void aBusinessAndACompanyAreEditedInTheirOwnForms() {
        login();
        Litigant work = store(1, "孙记商行");
        Litigant com = store(2, "李氏饲料有限公司");
        // Opened directly with the stored litigant's id, bypassing the list.
        LitigantShowActivity show = launch(LitigantShowActivity.class,
                new Intent(app, LitigantShowActivity.class).putExtra("id", work.id));
        click(show, R.id.edit);
        LitigantEditWorkActivity editWork = next(LitigantEditWorkActivity.class);
        type(editWork, R.id.work_name, "孙记商行二店");
        click(editWork, R.id.submit);
        assertEquals("当事人信息已更新", toast());
        assertTrue(text(back(show), R.id.info).contains("字号：孙记商行二店"));

        show = launch(LitigantShowActivity.class, new Intent(app, LitigantShowActivity.class).putExtra("id", com.id));
        assertEquals("单位", text(show, R.id.title));
        click(show, R.id.edit);
        LitigantEditComActivity editCom = next(LitigantEditComActivity.class);
        // store sends the contact person, so the company form shows it on opening.
        assertEquals("王经理", text(editCom, R.id.com_person));
        type(editCom, R.id.com_id_num, "91330100MA0000003Z");
        click(editCom, R.id.submit);
        assertEquals("当事人信息已更新", toast());
        assertTrue(text(back(show), R.id.info).endsWith("信用码：91330100MA0000003Z"));
    }

    @Test
    public void aLitigantIsPickedForACaseFromTheListASearchOrANewEntry() {
        tapHome(R.id.home_enforce, R.id.enforce_work_zf);
        DocCreateActivity create = next(DocCreateActivity.class);
        click(create, R.id.litigant);
        LitigantChoiceActivity choice = next(LitigantChoiceActivity.class);
        // The first row's model is read from the adapter, so the expected field text comes from
        // LitigantFormat, not a fixed string.
        Litigant first = (Litigant) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(choice).getAdapter())
                .getData().get(0);
        clickRow(list(choice), 0);
        assertTrue(choice.isFinishing());
        back(create);
        assertEquals(LitigantFormat.getText(first), text(create, R.id.litigant));
        assertNull(app.litigant);

        click(create, R.id.litigant);
        choice = next(LitigantChoiceActivity.class);
        click(choice, R.id.search);
        LitigantSearchActivity search = next(LitigantSearchActivity.class);
        search(search, "陈建国");
        clickRow(list(search), 0);
        assertTrue(search.isFinishing());
        assertEquals("陈建国", app.litigant.name);
        assertTrue(back(choice).isFinishing());

        click(create, R.id.litigant);
        choice = next(LitigantChoiceActivity.class);
        click(choice, R.id.litigant_add);
        LitigantAddPersonActivity add = next(LitigantAddPersonActivity.class);
        type(add, R.id.person_name, "周新");
        type(add, R.id.phone, "13755556666");
        click(add, R.id.submit);
        assertEquals("周新", app.litigant.name);
        assertTrue(back(choice).isFinishing());
        assertFalse(back(create).isFinishing());
        assertTrue(text(create, R.id.litigant).startsWith("名称：周新"));
    }
}

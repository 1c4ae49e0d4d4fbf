/*
 * Robolectric tests of supervision inspections. One creates a supervision from the enforce tab of
 * home. The other takes an existing supervision through choosing inspection items, adding an
 * officer, switching the inspected party, building and printing the inspection record, and voiding
 * it. Each step taps a button on the supervision screen and works a picker through pickOfficer or
 * pickLitigant. It then resumes the waiting screen with comeBack and polls the info text with
 * await until the change appears.
 */
package com.talrolin.zf.doc.supervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.data.hint.check.HintSuperviseListActivity;
import com.talrolin.zf.doc.CaseJobsBase;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.talrolin.zf.doc.option.DocDestroyActivity;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.home.HomeEnforceFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rxhttp.RxHttp;

public class SuperviseJobsTest extends CaseJobsBase {

    /** Taps the officer `name` in the officer picker (the signed-in officer is chosen already) and confirms. */
    private void pickOfficer(String name) {
        DocOfficerChoiceActivity choice = next(DocOfficerChoiceActivity.class);
        RecyclerView rows = choice.findViewById(R.id.data_list);
        // Waits for the three officers to load; the loop below scans by position for name, so a
        // name not in the list runs past the end and throws.
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        int row = 0;
        while (!((com.talrolin.zf.base.adapter.DocOfficerAdapter) rows.getAdapter()).getData().get(row).name.equals(name)) row++;
        clickRow(rows, row);
        click(choice, R.id.confirm);
        assertTrue(choice.isFinishing());
    }

    @Test
    public void createsASupervisionFromTheEnforceTab() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        fragment(home, HomeEnforceFragment.class).getView().findViewById(R.id.enforce_work_supervise).performClick();
        // The create screen is wrapped in a controller so comeBack can resume it after each
        // picker.
        ActivityController<SuperviseCreateActivity> create = resumable(SuperviseCreateActivity.class, nextIntent());
        // Submit checks officers before the litigant, so they are added in that order.
        click(create.get(), R.id.submit);
        assertEquals("请选择执法人员", toast());
        click(create.get(), R.id.officer);
        pickOfficer("李华");
        comeBack(create);
        click(create.get(), R.id.submit);
        assertEquals("请选择当事人", toast());
        click(create.get(), R.id.litigant);
        pickLitigant("陈建国");
        comeBack(create);
        click(create.get(), R.id.submit);
        // Once both are chosen, submit closes the create screen and opens the new supervision.
        await(create.get()::isFinishing);

        SuperviseShowActivity show = next(SuperviseShowActivity.class);
        // The signed-in officer is listed first, ahead of the picked one.
        await(() -> text(show, R.id.info).startsWith("检查人员：张明 李华"));
        assertTrue(text(show, R.id.info).contains("被检查单位/人员：\n名称：陈建国"));
    }

    @Test
    public void choosesItemsChangesPartiesBuildsPrintsAndVoids() throws Exception {
        login();
        // A supervision is created through the server and opened from its list.
        ActivityController<SuperviseShowActivity> c = openFromList(newCase(Url.SUPERVISE_CREATE), SuperviseShowActivity.class);
        SuperviseShowActivity show = c.get();
        click(show, R.id.build);
        // Building a record is refused while no inspection items are chosen.
        assertEquals("暂无检查项目，无法生成文书", toast());

        click(show, R.id.check);
        HintSuperviseListActivity items = next(HintSuperviseListActivity.class);
        RecyclerView rows = items.findViewById(R.id.data_list);
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Picking the only hint row adds its two items, shown numbered in the info.
        clickInRow(rows, 0, R.id.choice);
        comeBack(c);
        await(() -> text(show, R.id.info).contains("检查项目：\n1、经营许可证是否有效\n2、进货查验记录是否完整"));

        click(show, R.id.officer);
        pickOfficer("王芳");
        comeBack(c);
        await(() -> text(show, R.id.info).startsWith("检查人员：张明 李华 王芳"));
        // The new litigant is created through the server so the picker can list it; its address
        // later prefills the record's place.
        RxHttp.postForm(Url.LITIGANT_STORE).add("type", 2).add("name", "丰收农资公司").add("address", "新街1号")
                .asResponse(com.talrolin.zf.base.model.Litigant.class).blockingFirst();
        click(show, R.id.litigant);
        pickLitigant("丰收农资公司");
        comeBack(c);
        await(() -> text(show, R.id.info).contains("名称：丰收农资公司"));

        click(show, R.id.build);
        SuperviseBuildActivity build = next(SuperviseBuildActivity.class);
        assertEquals("新街1号", text(build, R.id.address));
        // The record's time defaults to today, formatted as year, month and day with Chinese
        // markers.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()), text(build, R.id.time));
        // The checks run in a fixed order, opinion then place then time, so each field is emptied
        // only after the one before it is filled.
        click(build, R.id.submit);
        assertEquals("检查意见不可为空", toast());
        type(build, R.id.result, "未发现问题");
        type(build, R.id.address, "");
        click(build, R.id.submit);
        assertEquals("检查地点不可为空", toast());
        type(build, R.id.address, "新街1号");
        type(build, R.id.time, "");
        click(build, R.id.submit);
        assertEquals("检查时间不可为空", toast());
        click(build, R.id.time_pick);
        // Picking 2024-03-05 00:00:00 shows in the info as 2024年03月05日.
        pickDate(build, "date_start", "2024-03-05 00:00:00");
        click(build, R.id.submit);
        await(build::isFinishing);
        assertEquals("检查记录已生成", toast());
        comeBack(c);
        await(() -> text(show, R.id.info).contains("检查时间：2024年03月05日\n检查地点：新街1号\n检查意见：未发现问题"));

        assertEquals(View.VISIBLE, show.findViewById(R.id.print).getVisibility());
        click(show, R.id.print);
        PrintDocActivity print = next(PrintDocActivity.class);
        // The print button is tapped only after its text turns into the doc_print string.
        await(() -> text(print, R.id.print).equals(print.getString(R.string.doc_print)));
        click(print, R.id.print);
        // The output must start with the PDF file signature.
        assertTrue(printedPdf(print).startsWith("%PDF"));

        click(show, R.id.invalid);
        DocDestroyActivity destroy = next(DocDestroyActivity.class);
        click(destroy, R.id.confirm);
        await(destroy::isFinishing);
        assertEquals("已作废", toast());
        // Voiding sends the user back to home.
        assertEquals(HomeActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}

/*
 * Robolectric test of the case list tab on home. It covers filtering by case type, loading a
 * second page when the last row is laid out, and opening the right screen for each kind of row. It
 * also covers filtering by a date range from the date picker, and pull-to-refresh. Eleven cases
 * and one supervision are created through the server first, so one type spans two pages of ten.
 */
package com.talrolin.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.DocTestBase;
import com.talrolin.zf.doc.supervise.SuperviseShowActivity;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;

import rxhttp.RxHttp;

public class HomeListJobsTest extends DocTestBase {

    @Test
    public void caseListFiltersByTypeAndDatesRefreshesLoadsMoreAndOpensRows() {
        login();
        // Eleven cases are one more than a page, so the second page is needed to show them all.
        for (int i = 0; i < 11; i++) newCase();
        RxHttp.postForm(Url.SUPERVISE_CREATE).add("litigant_id", 1).add("officer[0]", 1).add("officer[1]", 2)
                .asResponse(DocArchives.class).blockingFirst();
        HomeActivity home = launch(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.home_tab)).setSelectedItemId(R.id.home_list);
        settle();
        RecyclerView filter = home.findViewById(R.id.filter_list);
        RecyclerView list = home.findViewById(R.id.data_list);

        clickRow(filter, 5); // 监督检查
        assertTrue(rows(list) >= 1);
        clickRow(list, 0);
        assertEquals(SuperviseShowActivity.class.getName(), nextIntent().getComponent().getClassName());

        clickRow(filter, 1); // 准备执法: page 1 holds 10, laying out the last row loads page 2
        assertEquals(10, rows(list));
        layout(list);
        settle();
        assertTrue(rows(list) >= 11);
        clickRow(list, 0);
        assertEquals(DocShowActivity.class.getName(), nextIntent().getComponent().getClassName());

        click(home, R.id.date_picker);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // The date picker is asked for with type 0.
        assertEquals(0, asked.getIntExtra("type", -1));
        // A January 2000 range is fed back as the picker's result, and no case falls inside it.
        shadowOf(home).receiveResult(asked, DatePicker.RESULT_CODE, new Intent()
                .putExtra("date_text", "2000").putExtra("date_start", "2000-01-01 00:00:00")
                .putExtra("date_end", "2000-01-31 23:59:59"));
        settle();
        assertEquals(0, rows(list));
        // After the range is applied, app.pickDate is left null.
        assertEquals(null, app.pickDate);

        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        // The main looper is advanced by two seconds so the delayed refresh runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // The refresh brings back a first page of ten rows.
        assertEquals(10, rows(list));
    }

    private static int rows(RecyclerView list) {
        // Counts loaded data, not laid-out rows.
        return ((com.talrolin.zf.base.adapter.DocListAdapter) list.getAdapter()).getData().size();
    }

    private static void layout(RecyclerView list) {
        // 8000 pixels of height let the list lay out every loaded row, including the last.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
    }
}

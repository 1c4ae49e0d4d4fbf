/*
 * Robolectric tests that sign in and launch HomeActivity. They check that the bottom tabs and the
 * pager follow each other, that the enforce tab loads its announcement and three latest messages,
 * and that the full list loads a second page and marks a row read on tap. Every message tap is
 * checked by assertMessagePage against the web screen it opens.
 */
package com.talrolin.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.AppMessageAdapter;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.AppMessage;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.option.AppMessageActivity;
import com.talrolin.zf.option.auth.SignInJobsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** The home shell: tabs, announcement, latest messages, all messages with load-more. */
public class HomeJobsTest extends AppTestBase {

    /** Lays a list out tall, binding its rows as scrolling to the bottom would. */
    public static void scrollDown(RecyclerView list) {
        // Width is exactly 1080 and height at most 20000, so every row of a short list gets space
        // and is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        settle();
    }

    private void assertMessagePage(String id) {
        ShadowWebView page = SignInJobsTest.page(next(BaseWebActivity.class));
        // The web screen must load the message by id under Url.BASE and send the stored login
        // token as a token header.
        assertEquals(Url.BASE + Url.MESSAGE_SHOW + "?id=" + id, page.getLastLoadedUrl());
        assertEquals(DBUser.getToken(), page.getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void tabsAndPagerMoveTogether() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        ViewPager2 pager = home.findViewById(R.id.home_pager);
        BottomNavigationView tabs = home.findViewById(R.id.home_tab);
        click(home, R.id.home_my);
        // home_my selects pager page 2; paging to 1 must select the home_list tab in turn, and
        // home_enforce returns to page 0.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.user_name).isShown());
        pager.setCurrentItem(1);
        settle();
        assertEquals(R.id.home_list, tabs.getSelectedItemId());
        click(home, R.id.home_enforce);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void enforceTabShowsTheAnnouncementAndLatestMessages() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        await(() -> text(home, R.id.app_tip).startsWith("系统公告"));
        RecyclerView latest = home.findViewById(R.id.data_list);
        await(() -> latest.getAdapter().getItemCount() == 3);
        clickRow(latest, 0);
        assertMessagePage("51");
    }

    @Test
    public void allMessagesLoadMoreAndOpen() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.app_message_all);
        AppMessageActivity all = next(AppMessageActivity.class);
        RecyclerView list = all.findViewById(R.id.data_list);
        scrollDown(list);
        List<AppMessage> data = ((AppMessageAdapter) list.getAdapter()).getData();
        // The list holds 11 messages after load-more; the second scrollDown checks that no further
        // page is appended.
        await(() -> data.size() == 11);
        scrollDown(list);
        assertEquals(11, data.size());
        assertEquals(0, data.get(0).read);
        clickRow(list, 0);
        // Tapping an unread message marks it read in place before its page opens.
        assertEquals(1, data.get(0).read);
        assertMessagePage("51");
    }
}

/*
 * Robolectric tests of the My tab and the screens it opens. They cover user details, font size and
 * dark theme settings, reordering area tags by drag, the push switch, clearing the cache and
 * logout. They also cover the version check, print help, service info and the data platform's scan
 * button. Each test signs in and opens the My tab through myTab, then reaches screens with open,
 * which taps a button and takes the started activity. Stored values are read back through
 * DBOption, DBUser, GovFactory and the push service rather than from the screens.
 */
package com.talrolin.zf.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.component.ScanCodeActivity;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.home.HomeJobsTest;
import com.talrolin.zf.option.auth.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The My tab, settings, version, print help, service and data platform. */
public class OptionJobsTest extends AppTestBase {

    /** Signs in and opens the My tab, as a user does after the start. */
    private HomeActivity myTab() {
        login();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_my);
        return home;
    }

    private <T extends android.app.Activity> T open(android.app.Activity from, int button, Class<T> screen) {
        // Returns the activity started by the tap, so screen must match what the button opens.
        click(from, button);
        return next(screen);
    }

    @Test
    public void myTabShowsTheUser() {
        HomeActivity home = myTab();
        assertEquals("张明", text(home, R.id.user_name));
        assertEquals(PHONE, text(home, R.id.user_phone));
        assertEquals("执法一队", text(home, R.id.user_group));
        assertNotNull(((ImageView) home.findViewById(R.id.user_avatar)).getDrawable());
    }

    @Test
    public void generalSettingsStoreFontSizeAndDarkTheme() {
        AppOptionActivity option = open(myTab(), R.id.app_option, AppOptionActivity.class);
        OptionGeneralActivity general = open(option, R.id.general, OptionGeneralActivity.class);
        ((CompoundButton) general.findViewById(R.id.big_font_switch)).setChecked(true);
        ((CompoundButton) general.findViewById(R.id.dark_theme_switch)).setChecked(true);
        // The big font switch stores a scale of 1.15, and the dark switch both stores night mode
        // and applies it app-wide.
        assertEquals(1.15f, DBOption.getFontScale(), 0.001);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DBOption.getDayNight());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A fresh launch must read the stored scale into its configuration and show both switches
        // on.
        OptionGeneralActivity again = launch(OptionGeneralActivity.class);
        assertEquals(1.15f, again.getResources().getConfiguration().fontScale, 0.001);
        assertTrue(((CompoundButton) again.findViewById(R.id.big_font_switch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.dark_theme_switch)).isChecked());
    }

    @Test
    public void areaTagsAreReordered() throws Exception {
        AppOptionActivity option = open(myTab(), R.id.app_option, AppOptionActivity.class);
        OptionGovTagActivity tags = open(option, R.id.gov_tag, OptionGovTagActivity.class);
        RecyclerView list = tags.findViewById(R.id.data_list);
        // Rows 0 and 2 must be bound for findViewHolderForAdapterPosition to return their holders.
        HomeJobsTest.scrollDown(list);
        // the drag: row 0 held and moved onto row 2
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0))).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        click(tags, R.id.confirm);
        assertEquals("已保存", toast());
        // After saving, the stored tag data is checked at position 0 and at position 2, where row
        // 0 was moved.
        assertEquals("动物卫生监督", GovFactory.getTagData().get(0).text);
        assertEquals("综合", GovFactory.getTagData().get(2).text);
    }

    @Test
    public void pushSwitchClearCacheAndLogout() throws Exception {
        AppOptionActivity option = open(myTab(), R.id.app_option, AppOptionActivity.class);
        OptionPrivacyActivity privacy = open(option, R.id.privacy, OptionPrivacyActivity.class);
        CompoundButton push = privacy.findViewById(R.id.app_push_switch);
        // The push switch starts on, and each change turns the push channel off or on at once.
        assertTrue(push.isChecked());
        push.setChecked(false);
        assertFalse(PushServiceFactory.getCloudPushService().isPushChannelOn());
        push.setChecked(true);
        assertTrue(PushServiceFactory.getCloudPushService().isPushChannelOn());

        File cached = new File(app.getCacheDir(), "doc.pdf");
        // A one-byte file in the cache directory gives clear_cache something to remove.
        Files.write(cached.toPath(), new byte[]{1});
        click(option, R.id.clear_cache);
        await(() -> "缓存已清除".equals(toast()));
        assertFalse(cached.exists());

        click(option, R.id.app_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.j_dialog_confirm).performClick();
        settle();
        Intent login = nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry exactly the new-task and clear-task flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // Logout clears auth and resets the user id to 0.
        assertFalse(DBUser.checkAuth());
        assertEquals(0, DBUser.getId());
    }

    @Test
    public void versionPageChecksForUpdates() throws Exception {
        AppOptionActivity option = open(myTab(), R.id.app_option, AppOptionActivity.class);
        AppVersionActivity version = open(option, R.id.version, AppVersionActivity.class);
        assertEquals("当前版本：1.0.0", text(version, R.id.app_version));
        click(version, R.id.app_update);
        // With the default server, the check reports no update.
        await(() -> "当前已是最新版本".equals(toast()));

        try (MockWebServer mock = new MockWebServer()) {
            // Requests are pointed at the mock server, with the trailing slash of its URL dropped.
            Url.BASE = mock.url("").toString().replaceAll("/$", "");
            // The one queued reply offers version 1.1.0, and the dialog's title and text must come
            // from its version and msg.
            mock.enqueue(new MockResponse().setBody(
                    "{\"code\":200,\"msg\":\"ok\",\"data\":{\"version\":\"1.1.0\",\"version_code\":2,\"msg\":\"修复问题\"}}"));
            click(version, R.id.app_update);
            // Polls until a dialog with a title view is showing, which happens only after the
            // reply is handled.
            await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.j_dialog_title) != null);
            Dialog news = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.1.0", ((TextView) news.findViewById(R.id.j_dialog_title)).getText().toString());
            assertEquals("修复问题", ((TextView) news.findViewById(R.id.j_dialog_text)).getText().toString());
        }
        // The login screen's check-update button must open the same version screen.
        open(launch(LoginActivity.class), R.id.login_check_update, AppVersionActivity.class);
    }

    @Test
    public void printHelpServiceAndDataPlatform() {
        HomeActivity home = myTab();
        AppPrintHelpActivity print = open(home, R.id.app_print, AppPrintHelpActivity.class);
        click(print, R.id.setting);
        // The setting button opens the system print settings.
        assertEquals(Settings.ACTION_PRINT_SETTINGS, nextIntent().getAction());
        click(print, R.id.download);
        // The download button opens a URI whose q query parameter is the plugin name.
        assertEquals("打印服务插件", nextIntent().getData().getQueryParameter("q"));
        // With checkActivities on, Robolectric throws when no activity resolves a started intent,
        // and the screen shows that as a toast; it is switched off again so later starts are not
        // checked.
        shadowOf(app).checkActivities(true);
        click(print, R.id.download);
        assertEquals("未找到可打开的应用", toast());
        shadowOf(app).checkActivities(false);

        AppServiceActivity service = open(home, R.id.app_service, AppServiceActivity.class);
        assertTrue(text(service, R.id.tip).contains("系统管理员"));
        click(service, R.id.back);
        // back must finish the service screen.
        assertTrue(service.isFinishing());

        AppPlatformActivity platform = open(home, R.id.app_data_platform, AppPlatformActivity.class);
        // The platform's scan button must start ScanCodeActivity.
        open(platform, R.id.scan, ScanCodeActivity.class);
    }
}

package com.talrolin.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.RxHttp;
import server.ZfServer;

/**
 * Runs the app under Robolectric against the stand-in server (one per test JVM), and follows the screens
 * the way a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** the seed's officer who can log in */
    protected static final String PHONE = "13800000000";

    protected static ZfServer server;
    protected MyApp app;

    @Before
    public void startServer() throws Exception {
        // One server per test JVM, shared by all tests. Port 0 lets it take a free port.
        if (server == null) {
            server = new ZfServer().start(0);
        }
        // The Url fields are static and are pointed at the server before each test, so every
        // request and image in the app goes there.
        Url.BASE = server.getBaseUrl();
        Url.HOST_CDN = Url.BASE + "/files/";
        Url.IMAGE_NONE = Url.BASE + "/files/none.png";
        // A system property carries the page address for the animal drug trace query.
        System.setProperty("zf.animal-drug", Url.BASE + Url.QUERY_ANIMAL_DRUG); // the trace service's stand-in page
        app = (MyApp) RuntimeEnvironment.getApplication();
    }

    /**
     * AppCompat keeps every live activity in a static set and recreates them all when the night mode changes;
     * Robolectric does not destroy a test's activities, so they are forgotten before the next test.
     */
    @After
    public void forgetScreens() throws Exception {
        // The static set of live activity delegates in AppCompat, reached by reflection. Clearing
        // it stops a later night mode change from recreating screens left over from earlier tests.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /** Idles the main looper until cond holds: the answers come from the io threads. */
    protected static void await(BooleanSupplier cond) {
        // Gives up after 10 seconds. The main looper is idled on every pass, because answers from
        // io threads are posted to it.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending requests finish and their answers arrive. */
    protected static void settle() {
        // Waits a fixed 300 ms, idling every 20 ms, instead of waiting for a condition. Slower
        // answers can still arrive after it returns.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume, and settle() lets its first
        // requests answer.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the app opened last, started as the system would. */
    protected <T extends Activity> T next(Class<T> screen) {
        // Takes the next started activity from the application's queue. Each call consumes one
        // entry.
        Intent intent = nextIntent();
        assertNotNull("no screen was opened", intent);
        // Fails when the app opened a different screen than expected, before that screen is
        // launched.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    protected Intent nextIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A page of the stand-in server, as a browser (or the web view's GET form) loads it. */
    protected static String page(String url) throws Exception {
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            return page.body().string();
        }
    }

    /** Clicks row `position` of a list, after laying it out. */
    protected static void clickRow(RecyclerView list, int position) {
        // The width is exactly 1080 and the height is at most 4000, so the rows are created. A
        // position beyond what fits has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Signs in as the seed's officer through the server's own login (what LoginActivity does). */
    protected void login() {
        // The protocol is agreed first, as the app requires before sign-in.
        DBOption.setAgreeProtocol();
        // Asks the server to issue a code, which smsCode then reads back for this phone.
        RxHttp.postForm(Url.AUTH_SEND_CODE).add("phone", PHONE).asResponse(String.class).blockingFirst();
        String token = RxHttp.postForm(Url.AUTH).add("phone", PHONE).add("code", server.smsCode(PHONE))
                .asResponse(String.class).blockingFirst();
        // The token is stored before the user info request is made.
        DBUser.setToken(token);
        DBUser.setUser(RxHttp.postForm(Url.OPTION_USER_INFO).asResponse(User.class).blockingFirst());
        // Marks the user data as just loaded, so DBOption.isUserNeedRefresh is false right after
        // sign-in.
        DBOption.setLastUserTime(System.currentTimeMillis());
    }
}

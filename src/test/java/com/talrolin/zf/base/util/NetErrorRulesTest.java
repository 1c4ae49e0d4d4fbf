package com.talrolin.zf.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.doc.option.DocDestroyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rxhttp.RxHttp;

/** What the user is told for each failure a request can end in (answers from MockWebServer). */
@RunWith(RobolectricTestRunner.class)
public class NetErrorRulesTest {
    private final MockWebServer web = new MockWebServer();
    private Application app;
    private Activity screen;

    @Before
    public void setUp() throws IOException {
        web.start();
        // BASE is kept without a trailing slash, because the Url paths are appended to it.
        Url.BASE = web.url("/").toString().replaceAll("/$", "");
        app = RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(DocDestroyActivity.class).setup().get(); // screens pass themselves
    }

    @After
    public void tearDown() throws IOException {
        web.shutdown();
    }

    /** Posts as the screens do, and hands the failure to NetError as their error callbacks do. */
    private String told(MockResponse answer) {
        web.enqueue(answer);
        // A success maps to null and any failure is returned as the value. blockingFirst then
        // never throws, and the exact Throwable reaches NetError.
        Throwable e = RxHttp.postForm(Url.DOC_SHOW).add("doc_id", 1).asResponse(DocData.class)
                .map(d -> (Throwable) null).onErrorReturn(t -> t).blockingFirst();
        return told(e);
    }

    private String told(Throwable e) {
        // Reset first so a toast from an earlier call is not read as this one's. A null result
        // means no toast was shown.
        ShadowToast.reset();
        NetError.showErrorMsg(screen, e);
        return ShadowToast.getTextOfLatestToast();
    }

    private static MockResponse code(int code, String msg) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    /** 503, 1004, 1001 and a server message are NetRulesTest's; these are the remaining branches. */
    @Test
    public void otherStatusesAreANetBreakAndAnEmptyMessageIsNotShown() {
        // An HTTP 500 carries no server code and is reported as a network break.
        assertEquals(app.getString(R.string.tip_net_break), told(new MockResponse().setResponseCode(500)));
        assertNull(told(code(10101, "")));
        // Neither failure opens another screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failuresWithoutACodeAreANetBreak() {
        assertEquals(app.getString(R.string.tip_net_break), told(new IOException("connection refused")));
        // any other exception carrying a numeric message is reported as a failed sign-in (as written)
        assertEquals(app.getString(R.string.tip_auth_fail), told(new IllegalStateException("42")));
    }
}

package com.talrolin.zf.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.doc.option.DocDestroyActivity;
import com.talrolin.zf.option.auth.LoginActivity;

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
        Throwable e = RxHttp.postForm(Url.DOC_SHOW).add("doc_id", 1).asResponse(DocData.class)
                .map(d -> (Throwable) null).onErrorReturn(t -> t).blockingFirst();
        return told(e);
    }

    private String told(Throwable e) {
        ShadowToast.reset();
        NetError.showErrorMsg(screen, e);
        return ShadowToast.getTextOfLatestToast();
    }

    private static MockResponse code(int code, String msg) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
    }

    @Test
    public void httpStatusesAndServerCodesBecomeTheirMessages() {
        assertEquals(app.getString(R.string.tip_net_maintenance), told(new MockResponse().setResponseCode(503)));
        assertEquals(app.getString(R.string.tip_net_break), told(new MockResponse().setResponseCode(500)));
        assertEquals("案件不存在", told(code(10101, "案件不存在")));
        assertNull(told(code(10101, "")));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals(app.getString(R.string.tip_auth_fail), told(code(1004, "认证失败")));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        DBUser.setToken("t");
        assertEquals(app.getString(R.string.tip_auth_repeat), told(code(1001, "重复登录")));
        assertFalse(DBUser.checkAuth());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void failuresWithoutACodeAreANetBreak() {
        assertEquals(app.getString(R.string.tip_net_break), told((Throwable) null));
        assertEquals(app.getString(R.string.tip_net_break), told(new IOException("connection refused")));
        assertEquals(app.getString(R.string.tip_net_break), told(new RuntimeException((String) null)));
        // any other exception carrying a numeric message is reported as a failed sign-in (as written)
        assertEquals(app.getString(R.string.tip_auth_fail), told(new IllegalStateException("42")));
    }
}

/*
 * Sends real app requests to a MockWebServer to check token and error handling end to end. The
 * first test follows a 401 through a token refresh and a retry, reading the recorded requests back
 * in the order they reached the server. The other two tests launch screens and wait for the toast,
 * and the next started screen, that each failure leads to.
 */
package com.talrolin.zf.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.MainActivity;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.User;
import com.talrolin.zf.option.AppVersionActivity;
import com.talrolin.zf.option.auth.LoginActivity;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rxhttp.RxHttp;

/** TokenInterceptor's refresh-and-retry, MyApp's token header and NetError's branches. */
public class NetRulesTest extends AppTestBase {

    private final MockWebServer mock = new MockWebServer();

    @After
    public void stopMock() throws IOException {
        mock.shutdown();
    }

    private void answer(int status, String json) {
        // BASE is set again at every enqueue because mock.url starts the server and fixes its
        // port. The trailing slash is cut because the Url paths begin with one, as tokenOf's path
        // check shows.
        Url.BASE = mock.url("").toString().replaceAll("/$", "");
        mock.enqueue(new MockResponse().setResponseCode(status).setBody(json));
    }

    private String tokenOf(String path) throws InterruptedException {
        // takeRequest blocks until the next recorded request, so calls must follow the order the
        // requests were sent.
        RecordedRequest request = mock.takeRequest();
        assertEquals(path, request.getPath());
        return request.getHeader("token");
    }

    @Test
    public void a401RefreshesTheTokenOnceAndRetries() throws Exception {
        DBUser.setToken("old");
        answer(401, "");
        answer(200, "{\"code\":200,\"msg\":\"ok\",\"data\":\"new\"}");
        answer(200, "{\"code\":200,\"msg\":\"ok\",\"data\":\"tip\"}");
        // Three queued answers are used in turn: the 401, the refresh that returns the new token,
        // and the retried call.
        assertEquals("tip", RxHttp.postForm(Url.MESSAGE_TIP).asResponse(String.class).blockingFirst());
        assertEquals("old", tokenOf(Url.MESSAGE_TIP));
        assertEquals("old", tokenOf(Url.TOKEN_REFRESH));
        assertEquals("new", tokenOf(Url.MESSAGE_TIP));
        assertEquals("new", DBUser.getToken());

        // refreshed less than 10 s ago: the retry goes without another refresh
        answer(401, "");
        // Both recorded requests below carry the new token, which shows the retry reused the
        // stored token without a refresh call.
        answer(200, "{\"code\":200,\"msg\":\"ok\",\"data\":\"tip2\"}");
        assertEquals("tip2", RxHttp.postForm(Url.MESSAGE_TIP).asResponse(String.class).blockingFirst());
        assertEquals("new", tokenOf(Url.MESSAGE_TIP));
        assertEquals("new", tokenOf(Url.MESSAGE_TIP));
    }

    @Test
    public void authFailuresSendTheUserToLogin() {
        // 1004: the stand-in does not know the token; the user stays stored
        DBOption.setAgreeProtocol();
        User user = new User();
        user.id = 1;
        DBUser.setUser(user);
        DBUser.setToken("unknown");
        launch(MainActivity.class);
        await(() -> app.getString(R.string.tip_auth_fail).equals(toast()));
        next(LoginActivity.class);
        assertEquals(1, DBUser.getId());

        // 1001: logged in elsewhere; the user is cleared
        answer(200, "{\"code\":1001,\"msg\":\"repeat\",\"data\":null}");
        launch(MainActivity.class);
        await(() -> app.getString(R.string.tip_auth_repeat).equals(toast()));
        next(LoginActivity.class);
        assertEquals(0, DBUser.getId());
        assertEquals("", DBUser.getToken());
    }

    @Test
    public void maintenanceAndServerMessagesAreShown() {
        AppVersionActivity version = launch(AppVersionActivity.class);
        answer(503, "");
        // Each click sends one request and uses up one queued answer, so an answer is queued just
        // before each click.
        click(version, R.id.app_update);
        await(() -> app.getString(R.string.tip_net_maintenance).equals(toast()));
        answer(200, "{\"code\":10106,\"msg\":\"服务已停用\",\"data\":null}");
        click(version, R.id.app_update);
        await(() -> "服务已停用".equals(toast()));
        // Neither the 503 nor the server message opens another screen.
        assertNull(nextIntent());
    }
}

/*
 * Serves canned JSON envelopes of code, msg and data from a MockWebServer and reads them back
 * through RxHttp's asResponse, asResponseList and asResponsePageList. The server hands out answers
 * in the order they were queued, so requests in a test must follow that order. Failures arrive as
 * a RuntimeException wrapping a ParseException; its localized message carries the server code and
 * its message carries the text.
 */
package com.talrolin.zf.base.model.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.Litigant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rxhttp.RxHttp;
import rxhttp.wrapper.exception.ParseException;

/** MoaResponse parses every answer of the app's server, through the rxhttp stand-in. */
public class MoaResponseTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() {
        // Runs before every test because each test instance gets its own server on a new port.
        Url.BASE = server.url("/").toString();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void dataComesBackAsObjectListAndPage() {
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":3,\"name\":\"张三\"}}");
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":1},{\"id\":2}]}");
        // A paged answer nests a second data array inside data, next to the paging fields.
        answer("{\"code\":200,\"msg\":\"ok\",\"data\":{\"current_page\":1,\"data\":[{\"id\":5}],\"next_page_url\":null}}");

        Litigant litigant = RxHttp.postForm(Url.LITIGANT_SHOW).add("litigant_id", 3)
                .asResponse(Litigant.class).blockingFirst();
        assertEquals("张三", litigant.name);

        List<Litigant> list = RxHttp.postForm(Url.LITIGANT_SEARCH).asResponseList(Litigant.class).blockingFirst();
        assertEquals(2, list.get(1).id);

        PageList<Litigant> page = RxHttp.postForm(Url.DOC_INDEX).asResponsePageList(Litigant.class).blockingFirst();
        assertEquals(5, page.data.get(0).id);
        assertNull(page.next_page_url);
    }

    @Test
    public void nullDataWithCodeZeroIsNoData() {
        answer("{\"code\":0,\"msg\":\"\",\"data\":null}");
        ParseException e = parseError();
        // With code 0, null data and an empty msg, a fixed no-data message replaces the empty one,
        // while the code still comes through as the localized message.
        assertEquals("没有查询到关联数据", e.getMessage());
        assertEquals("0", e.getLocalizedMessage());
    }

    @Test
    public void serverCodeAndMessageReachTheError() {
        answer("{\"code\":1004,\"msg\":\"请重新登录\",\"data\":null}");
        ParseException e = parseError();
        assertEquals("1004", e.getLocalizedMessage());
        assertEquals("请重新登录", e.getMessage());
    }

    private ParseException parseError() {
        try {
            RxHttp.postForm(Url.AUTH).asResponse(String.class).blockingFirst();
            fail();
            return null;
        } catch (RuntimeException e) {
            return (ParseException) e.getCause();
        }
    }
}

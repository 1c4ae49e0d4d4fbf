/*
 * Builds ThirdPushActivity with a title and an extras bundle, as a tapped push notification would,
 * and checks what it starts before finishing. With an id in the bundle, it starts HomeActivity and
 * BaseWebActivity on the message page with the token flag set. With a null bundle, it starts only
 * HomeActivity.
 */
package com.talrolin.zf.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.option.auth.SignInJobsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Opening a push notification, with and without a message id. */
public class ThirdPushJobsTest extends AppTestBase {

    private ThirdPushActivity open(Bundle ext) {
        Intent intent = new Intent(app, ThirdPushActivity.class)
                .putExtra(AndroidPopupActivity.EXTRA_TITLE, "通知").putExtra(AndroidPopupActivity.EXTRA_EXT, ext);
        return Robolectric.buildActivity(ThirdPushActivity.class, intent).setup().get();
    }

    @Test
    public void notificationOpensHomeAndTheMessage() {
        login();
        Bundle ext = new Bundle();
        ext.putString("id", "51");
        assertTrue(open(ext).isFinishing());
        Intent page = nextIntent();   // the last started: the message page, over Home
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Url.MESSAGE_SHOW + "?id=51", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra("token", false));
        next(HomeActivity.class);
        // Launching the page shows that the web view loads BASE plus the message path and sends
        // the stored token as a header.
        ShadowWebView web = SignInJobsTest.page(launch(BaseWebActivity.class, page));
        assertEquals(Url.BASE + Url.MESSAGE_SHOW + "?id=51", web.getLastLoadedUrl());
        assertEquals(DBUser.getToken(), web.getLastAdditionalHttpHeaders().get("token"));

        assertTrue(open(null).isFinishing());
        next(HomeActivity.class);
        // Nothing besides Home is started when the bundle is null.
        assertEquals(null, nextIntent());
    }
}

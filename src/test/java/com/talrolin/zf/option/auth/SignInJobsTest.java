/*
 * Drives the sign-in screens under Robolectric with the AppTestBase helpers. Each test starts an
 * activity, types into and clicks its views, then checks the toast, the values saved in DBOption
 * and DBUser, and which activity starts next. The first test goes from the launcher through the
 * protocol screen, answers its permission request by hand and follows the restart intent through
 * MainActivity to LoginActivity. The second marks the protocol agreed beforehand, so MainActivity
 * leads straight to login, and it takes the expected SMS code from the test server. The third
 * opens LoginActivity directly to check the prompts for empty fields.
 */
package com.talrolin.zf.option.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.talrolin.zf.AppTestBase;
import com.talrolin.zf.MainActivity;
import com.talrolin.zf.R;
import com.talrolin.zf.StartApp;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** A1-A4: the first start, the protocol, SMS login and the hidden one-key login. */
public class SignInJobsTest extends AppTestBase {

    /** The web page a BaseWebActivity screen loaded. */
    public static ShadowWebView page(Activity web) {
        // Assumes the WebView is the first child of the screen's base_web_view container; anything
        // else in that slot makes the cast fail.
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.base_web_view)).getChildAt(0));
    }

    @Test
    public void firstStartAgreesToTheProtocolThenGoesToLogin() throws Exception {
        // The cast holds only because nothing has marked the protocol agreed yet, which the check
        // before confirming also expects.
        ProtocolActivity protocol = (ProtocolActivity) StartApp.startFromLauncher(app); // as the start command does

        // Each protocol link opens a BaseWebActivity whose page URL is Url.BASE followed by that
        // document's path.
        click(protocol, R.id.protocol_user);
        assertEquals(Url.BASE + Url.APP_PROTOCOL, page(next(BaseWebActivity.class)).getLastLoadedUrl());
        click(protocol, R.id.protocol_privacy);
        assertEquals(Url.BASE + Url.APP_PRIVACY, page(next(BaseWebActivity.class)).getLastLoadedUrl());

        ((CompoundButton) protocol.findViewById(R.id.record_button)).setChecked(false);
        // With the record option unchecked, confirming must ask for exactly camera and phone state
        // in this order, since assertArrayEquals compares position by position.
        click(protocol, R.id.protocol_confirm);
        ShadowActivity.PermissionsRequest asked = shadowOf(protocol).getLastRequestedPermission();
        String[] wanted = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
        assertArrayEquals(wanted, asked.requestedPermissions);
        // Confirming alone does not save the agreement; it is saved only after the permission
        // result below.
        assertTrue(DBOption.needAgreeProtocol());
        // One grant and one denial are passed in, so the agreement is expected to be saved even
        // when a permission is refused.
        protocol.onRequestPermissionsResult(asked.requestCode, wanted,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        settle();

        assertFalse(DBOption.needAgreeProtocol());
        Intent again = nextIntent();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so the restart replaces the whole
        // task and no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags());
        // Launched with the restart intent now that the protocol is agreed, MainActivity goes on
        // to LoginActivity.
        launch(MainActivity.class, again);
        next(LoginActivity.class);
    }

    @Test
    public void smsLoginStoresTheUserAndOpensHome() {
        // Agreeing up front makes MainActivity skip the protocol screen.
        DBOption.setAgreeProtocol();
        launch(MainActivity.class);
        LoginActivity login = next(LoginActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.login_one_key).getVisibility());

        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_send_code);
        await(() -> "验证码已发送".equals(toast()));
        // Once a code is sent, the button shows a countdown text and is disabled.
        assertTrue(text(login, R.id.login_send_code).endsWith("秒后重新发送"));
        assertFalse(login.findViewById(R.id.login_send_code).isEnabled());

        // The wrong code can never match the server's: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        type(login, R.id.login_code, "000000".equals(server.smsCode(PHONE)) ? "111111" : "000000");
        click(login, R.id.login_submit);
        await(() -> "验证码错误".equals(toast()));

        type(login, R.id.login_code, server.smsCode(PHONE));
        click(login, R.id.login_submit);
        // Login is detected by the stored user id becoming 1, and the name and group checked next
        // are the ones this test server's login is expected to give.
        await(() -> DBUser.getId() == 1);
        assertEquals(app.getString(R.string.auth_login_success), toast());
        assertEquals("张明", DBUser.getName());
        assertEquals("执法一队", DBUser.getGroupName());
        assertFalse(DBOption.isUserNeedRefresh());
        next(HomeActivity.class);
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // With the phone empty, both sending a code and submitting show the phone prompt, so the
        // phone is checked before the code.
        click(login, R.id.login_send_code);
        assertEquals(app.getString(R.string.auth_login_phone), toast());
        click(login, R.id.login_submit);
        assertEquals(app.getString(R.string.auth_login_phone), toast());
        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_submit);
        assertEquals(app.getString(R.string.auth_login_code), toast());
        // No code was sent, so the send button never entered its countdown and is still enabled.
        assertTrue(login.findViewById(R.id.login_send_code).isEnabled());
    }
}

/*
 * Signs a user in with either a phone number and SMS code or the phone-number auth helper's
 * one-key flow, and both paths end in loginSuccess. The SMS path posts the number to the send-code
 * endpoint, then posts the number and code to the auth endpoint. The one-key path checks the
 * environment at startup, shows a bottom dialog on tap, and posts the token the helper returns.
 * The string each auth endpoint returns is saved as the user token, the profile is fetched, and
 * the home screen replaces the whole task. One helper and one listener are shared across these
 * steps; the listener is detached after each result and reattached before each token request.
 */
package com.talrolin.zf.option.auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.User;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.SendMessageTimer;
import com.talrolin.zf.databinding.ActivityLoginBinding;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.option.AppVersionActivity;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class LoginActivity extends BaseActivity {

    /**
     * Kept as a field so the lambdas and the anonymous listener can pass this activity wherever a
     * Context is needed.
     */
    private final Context context = this;
    private ActivityLoginBinding bindView;
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenResultListener;
    private SendMessageTimer sendMessageTimer;
    /**
     * The number the last code was sent to. doAuth posts this, not the field's current text, so
     * editing the number after sending still authenticates with the old one.
     */
    private String sendMsgPhone = "";
    /**
     * The orientation recorded when the view was set up; onConfigurationChanged compares against
     * it to decide whether to rebuild the screen.
     */
    private int last_orientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
        initOneKeyLogin();
    }

    private void initView() {
        last_orientation = getResources().getConfiguration().orientation;
        bindView.loginSendCode.setOnClickListener((v) -> {
            if (TextUtils.isEmpty(bindView.loginPhone.getText())) {
                ToastUtils.show(R.string.auth_login_phone);
                return;
            }
            sendCode();
        });
        bindView.loginSubmit.setOnClickListener((v) -> {
            if (TextUtils.isEmpty(bindView.loginPhone.getText())) {
                ToastUtils.show(R.string.auth_login_phone);
                return;
            }
            if (TextUtils.isEmpty(bindView.loginCode.getText())) {
                ToastUtils.show(R.string.auth_login_code);
                return;
            }
            // Falls back to the typed number only when no code was sent from this screen, so a
            // submit without tapping send still carries a phone number.
            if (sendMsgPhone == null || sendMsgPhone.equals("")) {
                sendMsgPhone = bindView.loginPhone.getText().toString().trim();
            }
            doAuth();
        });
        bindView.loginOneKey.setOnClickListener((v) -> showOneKeyDialog());
        bindView.loginCheckUpdate.setOnClickListener((v) -> startActivity(new Intent(context, AppVersionActivity.class)));
    }

    private void sendCode() {
        // A fresh timer is bound to the send button on each send. It starts only after the server
        // accepts the request, so a failed send starts no countdown.
        sendMessageTimer = new SendMessageTimer(bindView.loginSendCode);
        sendMsgPhone = bindView.loginPhone.getText().toString().trim();
        // Form POST whose response is read as a String. RxLife.toMain delivers it on the main
        // thread, bound to this activity's lifecycle.
        RxHttp.postForm(Url.AUTH_SEND_CODE)
                .add("phone", sendMsgPhone)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((resp) -> {
                    sendMessageTimer.start();
                    ToastUtils.show(resp);
                }, (err) -> NetError.showErrorMsg(context, err));
    }

    private void doAuth() {
        // The loading indicator is hidden in both the success and error branches, so neither path
        // leaves it showing.
        showLoading();
        RxHttp.postForm(Url.AUTH)
                .add("phone", sendMsgPhone)
                .add("code", bindView.loginCode.getText().toString().trim())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((resp) -> {
                    hideLoading();
                    loginSuccess(resp);
                }, (err) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    /**
     * Exchanges the one-key token for the same kind of server token the SMS path returns, then
     * shares loginSuccess.
     */
    private void doOneKeyLogin(String access_token) {
        showLoading();
        RxHttp.postForm(Url.AUTH_ONE_KEY)
                .add("access_token", access_token)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((resp) -> {
                    hideLoading();
                    loginSuccess(resp);
                }, (err) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    /**
     * Stored user data is cleared before the new token is saved, so no earlier profile survives
     * beside it. Navigation happens only after the profile request succeeds; on error the token
     * stays stored and the user stays on this screen.
     */
    private void loginSuccess(String token) {
        ToastUtils.show(R.string.auth_login_success);
        DBUser.clear();
        DBUser.setToken(token);
        RxHttp.postForm(Url.OPTION_USER_INFO)
                .asResponse(User.class)
                .to(RxLife.toMain(this))
                .subscribe((resp) -> {
                    DBUser.setUser(resp);
                    // Records when the profile was fetched, in epoch milliseconds.
                    DBOption.setLastUserTime(System.currentTimeMillis());
                    Intent intent = new Intent(context, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the home
                    // screen cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }, (err) -> NetError.showErrorMsg(context, err));
    }

    private void initOneKeyLogin() {
        // One listener serves both the environment check started below and later token requests,
        // and results are told apart only by the code in the returned JSON.
        tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only these three codes are acted on, and any other code is ignored here.
                    // This branch is the only place the one-key button is made visible.
                    if ("600024".equals(tokenRet.getCode())) {
                        bindView.loginOneKey.setVisibility(View.VISIBLE);
                    }
                    else if ("600001".equals(tokenRet.getCode())) {
                        hideLoading();
                    }
                    else if ("600000".equals(tokenRet.getCode())) {
                        // The helper page is closed and the listener detached before the token is
                        // posted, so no further callbacks arrive; showOneKeyDialog reattaches it
                        // for the next attempt.
                        authHelper.quitLoginPage();
                        authHelper.setAuthListener(null);
                        doOneKeyLogin(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Any failure, from the environment check or a token request, hides the loading
                // indicator and closes and detaches the helper page.
                hideLoading();
                try {
                    authHelper.quitLoginPage();
                    authHelper.setAuthListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // getInstance gets the listener now, so the result of checkEnvAvailable arrives through it
        // before any dialog is shown.
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     *  自定义授权页
     */
    private void showOneKeyDialog() {
        // Sizes are in dp. For a portrait screen 780 dp tall, the dialog is 468; subtracting 50
        // leaves 418, and each fifth is 83 after integer division. The slogan then sits at 41, the
        // number at 83, the login button at 166 and the switch text at 249.
        int dialogHeight = getDialogHeight();
        int activityHeightDp = dialogHeight - 50;
        int perHeightDp = activityHeightDp / 5;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText(getResources().getString(R.string.auth_login_one_key))
                .setNavTextColor(Color.BLACK)
                .setNavTextSizeDp(14)
                .setNavReturnImgPath("ic_close")
                .setWebNavTextColor(Color.BLACK)
                .setWebNavColor(Color.WHITE)
                .setLogoHidden(true)
                .setSloganTextColor(Color.GRAY)
                .setSloganTextSizeDp(12)
                .setSloganOffsetY(perHeightDp / 2)
                .setNumFieldOffsetY(perHeightDp)
                .setNumberColor(Color.BLACK)
                .setNumberSizeDp(18)
                .setLogBtnText(getResources().getString(R.string.auth_login_one_key))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(14)
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnHeight(35)
                .setLogBtnOffsetY(perHeightDp * 2)
                .setSwitchAccText(getResources().getString(R.string.auth_login_one_key_switch))
                .setSwitchAccTextColor(Color.BLACK)
                .setSwitchAccTextSizeDp(14)
                .setSwitchOffsetY(perHeightDp * 3)
                .setAppPrivacyOne(getResources().getString(R.string.protocol_user), Url.APP_PROTOCOL)
                .setAppPrivacyTwo(getResources().getString(R.string.protocol_privacy), Url.APP_PRIVACY)
                .setAppPrivacyColor(Color.GRAY, Color.BLUE)
                .setPrivacyState(true)
                .setCheckboxHidden(true)
                .setDialogHeight(dialogHeight)
                .setDialogBottom(true)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND)
                .create()
        );
        // Reattached here because each result handler sets the listener to null.
        authHelper.setAuthListener(tokenResultListener);
        authHelper.getLoginToken(context, 5000);
        // Shown after the request starts; the listener's handlers hide it.
        showLoading();
    }

    private int getDialogHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Converts the full display height from getRealMetrics to dp, rounded to the nearest whole
        // number: 2340 px at density 3.0 gives 780 dp.
        int screenHeightDp = (int) (dm.heightPixels / dm.density + 0.5f);
        int dialogHeight;
        // Portrait uses 60% of the height and other orientations 90%, truncated: 780 dp gives 468
        // in portrait, and 360 dp gives 324 in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialogHeight = (int)(screenHeightDp * 0.6);
        }
        else {
            dialogHeight = (int)(screenHeightDp * 0.9);
        }
        return dialogHeight;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog was sized for the old orientation, so a real rotation closes the helper page
        // and recreates the activity. recreate runs onCreate again, which records the new
        // orientation; other configuration changes leave the screen as it is.
        if (last_orientation != newConfig.orientation) {
            try {
                authHelper.quitLoginPage();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtils.show(R.string.tip_orientation_change);
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; otherwise the countdown from the last send is stopped
        // along with the activity.
        if (sendMessageTimer != null) {
            sendMessageTimer.cancel();
        }
    }

}

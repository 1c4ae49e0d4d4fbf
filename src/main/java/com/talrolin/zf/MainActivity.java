/*
 * Splash activity that decides where to go on launch. It opens the protocol page if agreement is
 * still needed and the login page if the user is not signed in. Otherwise it opens home, first
 * refetching the user from the server when a refresh is due. Every path ends in finish(), so Back
 * does not return here.
 */
package com.talrolin.zf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.User;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.home.HomeActivity;
import com.talrolin.zf.option.auth.LoginActivity;
import com.talrolin.zf.option.auth.ProtocolActivity;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.wrapper.exception.ParseException;

/**
 * 启动页：按协议、登录状态分发到对应页面
 */
public class MainActivity extends BaseActivity {

    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (DBOption.needAgreeProtocol()) {
            // 未同意协议
            startActivity(new Intent(context, ProtocolActivity.class));
            finish();
        } else if (!DBUser.checkAuth()) {
            // 未登录
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else if (DBOption.isUserNeedRefresh()) {
            refreshUser();
        } else {
            toHome();
        }
    }

    /**
     * 刷新用户信息后进入首页
     */
    @SuppressLint("CheckResult")
    private void refreshUser() {
        // RxLife.toMain delivers results on the main thread and ties the request to this
        // activity's lifecycle, so callbacks stop once it is destroyed.
        RxHttp.postForm(Url.OPTION_USER_INFO)
                .asResponse(User.class)
                .to(RxLife.toMain(this))
                .subscribe(user -> {
                    DBUser.setUser(user);
                    // The fresh user and the time it was fetched are both saved before home opens.
                    DBOption.setLastUserTime(System.currentTimeMillis());
                    toHome();
                }, e -> {
                    NetError.showErrorMsg(context, e);
                    if (e instanceof ParseException) {
                        // 服务端拒绝（如认证失败时 NetError 已打开登录页）
                        finish();
                    } else {
                        // 网络异常时沿用本地缓存的用户信息
                        toHome();
                    }
                });
    }

    /**
     * Finishing after starting home takes this splash off the back stack.
     */
    private void toHome() {
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }
}

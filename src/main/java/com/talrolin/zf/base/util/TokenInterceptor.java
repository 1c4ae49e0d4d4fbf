/*
 * OkHttp interceptor that retries a request once after the server answers with the auth-expired
 * code. It refreshes the token synchronously and resends the request with a new token header. It
 * closes the first response before the retry.
 */
package com.talrolin.zf.base.util;

import androidx.annotation.NonNull;

import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.factory.ErrorCode;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.RxHttp;

public class TokenInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        if (response.code() == ErrorCode.AUTH_EXPIRED) {
            response.close();
            return handleTokenInvalid(chain, request);
        } else {
            return response;
        }

    }

    /**
     * 处理token过期
     *
     * @param chain   拦截器链
     * @param request 请求体
     * @return 校验后的请求响应
     * @throws IOException 网络异常
     */
    private Response handleTokenInvalid(Chain chain, Request request) throws IOException {
        refreshToken();
        Request newRequest = request.newBuilder()
                                    .header("token", DBUser.getToken())
                                    .build();
        return chain.proceed(newRequest);
    }

    /**
     * 刷新Token，如果近期已刷新过Token，则不再刷新。
     */

    private void refreshToken() {

        if (DBOption.isTokenRefreshed())
            return;

        // The second check inside the lock lets concurrent expired requests wait here and then
        // skip the refresh if another thread has already done it.
        synchronized (this) {
            if (DBOption.isTokenRefreshed())
                return;
            RxHttp.postForm(Url.TOKEN_REFRESH)
                  .setSync()
                  .asResponse(String.class)
                  .subscribe(DBUser::setToken, err -> DBUser.setToken(""));
            // The refresh time is recorded whether the refresh succeeded or failed.
            DBOption.setLastTokenTime();
        }
    }
}

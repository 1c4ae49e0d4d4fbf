/*
 * Application object that, at process start, sets up storage, toasts, the shared OkHttp client
 * used by RxHttp, the night-mode setting and push. It also holds public fields that pages use to
 * hand results to one another.
 */
package com.talrolin.zf;

import android.app.Application;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hjq.toast.ToastUtils;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.model.CheckHint;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.extra.PickDate;
import com.talrolin.zf.base.model.extra.ScanData;
import com.talrolin.zf.base.util.TokenInterceptor;
import com.tencent.mmkv.MMKV;

import java.util.List;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

public class MyApp extends Application {

    // 页面之间传递的数据：选择页写入，调用页在 onResume 中读取后置空
    public DocData docData;
    public List<DocOfficer> officers;
    public Litigant litigant;
    public CheckHint checkHint;
    public SparseArray<Laws> laws;
    public PickDate pickDate;
    public ScanData scanData;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);

        // 每个请求都带上用户 token，token 过期时由 TokenInterceptor 刷新后重试
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", DBUser.getToken())
                        .build()))
                .build();
        // Interceptors run in the order they were added, so TokenInterceptor wraps the
        // token-header step. Each pass reads DBUser.getToken() afresh, including any retry
        // TokenInterceptor issues, and header() replaces any earlier token value.
        RxHttpPlugins.init(client);

        // Applies the stored night mode before any activity is created.
        AppCompatDelegate.setDefaultNightMode(DBOption.getDayNight());
        PushServiceFactory.init(this);
    }
}

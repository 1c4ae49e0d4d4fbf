/*
 * Stand-in for rxhttp (com.github.liujingxing.rxhttp) and the RxHttp class that its annotation processor
 * generates for this app; neither is served by Maven Central. Only the members the app calls: form posts,
 * multipart uploads and downloads really sent with OkHttp on RxJava 3, answers parsed through the app's own
 * MoaResponse (as the generated asResponse / asResponseList / asResponsePageList would).
 * A url that does not start with "http" is taken relative to Url.BASE, read at each request
 * (what the generated class does for a @DefaultDomain field).
 */
package rxhttp;

import com.google.gson.reflect.TypeToken;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.extra.MoaResponse;
import com.talrolin.zf.base.model.extra.PageList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    private final boolean post;
    private final String url;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private boolean sync;

    private RxHttp(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public RxHttp add(String key, Object value) {
        if (value != null) {
            params.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    /** 在调用线程上同步执行请求 */
    public RxHttp setSync() {
        sync = true;
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new MoaResponse<>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new MoaResponse<>(TypeToken.getParameterized(List.class, type).getType()));
    }

    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        Type pageType = TypeToken.getParameterized(PageList.class, type).getType();
        return asParser(new MoaResponse<>(pageType));
    }

    /** 下载到 destPath，发出保存的路径 */
    public Observable<String> asDownload(String destPath) {
        return asParser(response -> {
            File file = new File(destPath);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            return destPath;
        });
    }

    private <T> Observable<T> asParser(Parser<T> parser) {
        Observable<T> observable = Observable.fromCallable(() -> {
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                return parser.onParse(response);
            }
        });
        return sync ? observable : observable.subscribeOn(Schedulers.io());
    }

    private Request buildRequest() throws IOException {
        String full = url.startsWith("http") ? url : Url.BASE.replaceAll("/+$", "") + url;
        if (!post) {
            HttpUrl.Builder builder = HttpUrl.get(full).newBuilder();
            for (String[] p : params) {
                builder.addQueryParameter(p[0], p[1]);
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1]);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                multipart.addFormDataPart(p[0], p[1]);
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                // Every file goes up as application/octet-stream, while rxhttp's addFile picks the
                // media type from the file name's extension.
                multipart.addFormDataPart((String) f[0], file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(full).post(body).build();
    }
}

/*
 * Stand-in for rxhttp's RxHttpPlugins (see RxHttp.java): holds the OkHttpClient that every request uses.
 */
package rxhttp;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {

    private static OkHttpClient client = new OkHttpClient();

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}

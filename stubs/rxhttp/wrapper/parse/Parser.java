/*
 * Stand-in for rxhttp's Parser (see rxhttp/RxHttp.java).
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {

    T onParse(Response response) throws IOException;
}

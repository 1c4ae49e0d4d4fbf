/*
 * Stand-in for rxhttp's HttpStatusCodeException (see rxhttp/RxHttp.java): an answer outside 2xx;
 * getLocalizedMessage() is the status code, getMessage() the status message.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public final class HttpStatusCodeException extends IOException {

    private final int statusCode;

    /**
     * Keeps only the status code and message. rxhttp's version also keeps the request method, url,
     * headers and body text.
     */
    public HttpStatusCodeException(Response response) {
        super(response.message());
        this.statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}

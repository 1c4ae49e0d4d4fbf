/*
 * Stand-in for rxhttp's ParseException (see rxhttp/RxHttp.java): the server answered with an error code;
 * getLocalizedMessage() is that code, getMessage() the server's message.
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    /**
     * The response is ignored here. rxhttp's ParseException takes the request method, url and
     * headers from it.
     */
    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}

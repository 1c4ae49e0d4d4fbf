/*
 * Stand-in for rxhttp's Converter (see rxhttp/RxHttp.java): the answer's body as rawType<types...>, through Gson.
 */
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class Converter {

    private static final Gson GSON = new Gson();

    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        // This stub always parses with its own plain Gson, whereas rxhttp's Converter uses the
        // converter set through RxHttpPlugins.
        return GSON.fromJson(response.body().string(), type);
    }
}

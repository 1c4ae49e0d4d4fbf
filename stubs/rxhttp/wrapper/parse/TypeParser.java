/*
 * Stand-in for rxhttp's TypeParser (see rxhttp/RxHttp.java): a parser that knows the types it parses into.
 */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected final transient Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        types = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments() : new Type[0];
    }

    protected TypeParser(Type... types) {
        this.types = types;
    }
}

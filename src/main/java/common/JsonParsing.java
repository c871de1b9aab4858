/*
 * Parses JSON with a new Gson each call and throws Kotlin's null-expression exception, naming the
 * given expression, when the result is null.
 */
package common;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

/** Parses JSON into a class (Gson), checking the result is not null. */
public final class JsonParsing {
    private JsonParsing() {
    }

    public static <T> T parse(String json, Class<T> type, String expression) {
        T value = new Gson().fromJson(json, type);
        // A null result stops here with expression in the message instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}

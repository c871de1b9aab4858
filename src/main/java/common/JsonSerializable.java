/*
 * The Java-side contract for writing JSON; implementers can delegate toJSON to Defaults.
 */
package common;

/** A value that writes itself as JSON, as {@link JsonModel} does; {@link Defaults} writes it. */
public interface JsonSerializable {
    String toJSON();

    final class Defaults {
        private Defaults() {
        }

        public static String toJSON(JsonSerializable value) {
            // JsonKt.getGson is the Java name of the top-level gson in Json.kt, so this path and
            // JsonModel share one instance.
            return JsonKt.getGson().toJson(value);
        }
    }
}

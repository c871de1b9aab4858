/*
 * Wraps a Joda DateTime made from epoch milliseconds in the default zone and formats it with a
 * Joda pattern string.
 */
package lib;

import org.joda.time.DateTime;

/** A time in milliseconds; {@code format} writes it in a pattern, in the device's time zone. */
public final class DateStamp {
    private final DateTime time;

    public DateStamp(long millis) {
        time = new DateTime(millis);
    }

    public String format(String pattern) {
        return time.toString(pattern);
    }
}

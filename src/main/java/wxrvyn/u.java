package wxrvyn;

import org.joda.time.DateTime;

/** A Joda-Time instant; {@code j} writes it in a pattern, in the device's time zone. */
public class u {
    protected final DateTime time;

    protected u(DateTime time) {
        this.time = time;
    }

    public String j(String pattern) {
        return time.toString(pattern);
    }
}

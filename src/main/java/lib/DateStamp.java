package lib;

/** A time in milliseconds (the same as {@link wxrvyn.fg0}); {@code format} writes it in a pattern. */
public final class DateStamp extends wxrvyn.fg0 {
    public DateStamp(long millis) {
        super(millis);
    }

    public String format(String pattern) {
        return j(pattern);
    }
}

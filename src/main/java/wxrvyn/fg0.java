package wxrvyn;

import org.joda.time.DateTime;

/** Joda-Time's DateTime at a time in milliseconds. */
public class fg0 extends u {
    public fg0(long millis) {
        super(new DateTime(millis));
    }
}

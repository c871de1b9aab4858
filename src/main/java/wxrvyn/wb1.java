package wxrvyn;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map: {@code o}. */
public final class wb1 {
    public static final Map<Object, Object> o = Collections.emptyMap();

    private wb1() {
    }
}

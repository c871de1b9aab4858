package wxrvyn;

import androidx.compose.material.ContentColorKt;

/** Material's content locals: {@code a} is LocalContentColor. */
public final class hb0 {
    /**
     * Wraps Material's content-colour composition local in xf3 for the screens.
     */
    public static final xf3 a = new xf3(ContentColorKt.getLocalContentColor());

    private hb0() {
    }
}

package wxrvyn;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements: {@code b} is Arrangement.Top. */
public final class fj {
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getCenter();

    private fj() {
    }
}

package wxrvyn;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements: {@code a} Start (a row's), {@code b} Top (a column's). */
public final class kh {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    private kh() {
    }
}

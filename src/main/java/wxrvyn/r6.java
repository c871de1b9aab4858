package wxrvyn;

import androidx.compose.ui.Alignment;

/** Compose's alignments ({@code r6.a}: Alignment.Companion): {@code e} Top, {@code g} Start. */
public final class r6 {
    public static final Companion a = new Companion();

    private r6() {
    }

    public static final class Companion {
        public final Alignment.Vertical e = Alignment.Companion.getTop();
        public final Alignment.Horizontal g = Alignment.Companion.getStart();
    }
}

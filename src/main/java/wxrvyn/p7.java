package wxrvyn;

import androidx.compose.ui.Alignment;

/** Compose's alignments: {@code p7.a.a} TopStart, {@code p7.a.f} TopCenter, {@code p7.a.i} Start. */
public final class p7 {
    public static final class Values {
        public final Alignment a = Alignment.Companion.getTopStart();
        public final is f = new is(Alignment.Companion.getTopCenter());
        public final Alignment.Horizontal i = Alignment.Companion.getStart();
        public final Alignment.Horizontal j = Alignment.Companion.getCenterHorizontally();
    }

    public static final Values a = new Values();

    private p7() {
    }
}

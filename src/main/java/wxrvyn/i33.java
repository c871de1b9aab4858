/*
 * Wraps a Compose Modifier; every helper builds a new wrapper around the chained result instead of
 * changing an existing one.
 */
package wxrvyn;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under the ride-type screen's name; {@code i33.a.o} is the empty one (Modifier.Companion). */
public class i33 {
    public static final class a extends i33 {
        /**
         * One shared instance, reached as i33.a.o, starts every modifier chain.
         */
        public static final a o = new a();

        private a() {
            super(Modifier.Companion);
        }
    }

    public final Modifier modifier;

    public i33(Modifier modifier) {
        this.modifier = modifier;
    }
}

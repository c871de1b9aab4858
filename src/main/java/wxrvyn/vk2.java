/*
 * Carries a Compose Modifier between helpers, which read its final modifier field before calling
 * Compose and rewrap the result, as zc.V does.
 */
package wxrvyn;

import androidx.compose.ui.Modifier;

/** Compose's {@link Modifier} under the app's name; {@code vk2.a.o} is the empty modifier (Modifier.Companion). */
public class vk2 {
    public static final class Companion {
        public final a o = new a();
    }

    /** The empty modifier's type. */
    public static final class a extends vk2 {
        a() {
            super(Modifier.Companion);
        }
    }

    /**
     * Built once at class load, so vk2.a.o is one shared empty-modifier object.
     */
    public static final Companion a = new Companion();

    public final Modifier modifier;

    public vk2(Modifier modifier) {
        this.modifier = modifier;
    }

    /** The real modifier of {@code modifier}, the empty one for null. */
    public static Modifier of(vk2 modifier) {
        return modifier == null ? Modifier.Companion : modifier.modifier;
    }
}

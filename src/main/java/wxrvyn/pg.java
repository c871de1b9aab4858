/*
 * Sends saveable remembering to SentRideNames.saveable and the invalid-applier failure to
 * ComposablesKt.
 */
package wxrvyn;

import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function0;

/** Compose's checks: {@code y} throws, the composer's applier is not the one a layout node needs. */
public final class pg {
    private pg() {
    }

    /** rememberSaveable over {@code init}; a state comes back as a {@link uv4}. */
    public static Object H(Object[] inputs, Object saver, String key, Function0<?> init, pa0 composer, int changed) {
        return SentRideNames.saveable(inputs, init, composer);
    }

    public static void y() {
        ComposablesKt.invalidApplier();
    }
}

package wxrvyn;

import androidx.compose.runtime.ComposablesKt;

/** Compose's checks: {@code y} throws, the composer's applier is not the one a layout node needs. */
public final class pg {
    private pg() {
    }

    public static void y() {
        ComposablesKt.invalidApplier();
    }
}

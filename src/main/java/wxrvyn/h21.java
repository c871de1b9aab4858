/*
 * Thin wrappers over Compose that observe a LiveData as state, pad with per-side masks and obtain
 * layout materializers, each returning the screen's wrapper types around the library result.
 */
package wxrvyn;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.LiveData;
import common.ComposeLibrary;

/**
 * Compose functions under the ride-type screen's names: {@code M} observes a LiveData as state, {@code S} pads a
 * modifier (a set bit of {@code defaults} - start 1, top 2, end 4, bottom 8 - takes the default, none), {@code I} is a
 * layout's materializer.
 */
public final class h21 {
    private h21() {
    }

    /** observeAsState with the value it shows until the LiveData has one. */
    public static <T> uv4<T> L(LiveData<T> liveData, T initial, pa0 composer) {
        // The changed flags passed to the runtime are always 0.
        return new uv4<>(LiveDataAdapterKt.observeAsState(liveData, initial, composer.composer, 0));
    }

    /** Pads horizontally and vertically (bit 1 of {@code defaults}: no horizontal padding, bit 2: no vertical). */
    public static i33 R(i33 modifier, float horizontal, float vertical, int defaults) {
        // Example: defaults 1 with horizontal 8 and vertical 4 pads 0 at start and end and 4 at
        // top and bottom.
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        // The same h and v go to opposite sides, so start and end both get h, and top and bottom
        // both get v.
        return new i33(ComposeLibrary.padding(modifier.modifier, h, v, h, v));
    }

    public static uv4 M(LiveData<?> liveData, pa0 composer) {
        // No initial value is given, so the state holds the LiveData's current value, which may be
        // null, until it emits.
        return new uv4(LiveDataAdapterKt.observeAsState(liveData, composer.composer, 0));
    }

    public static i33 S(i33 modifier, float start, float top, float end, float bottom, int defaults) {
        // Each set bit zeroes one side: defaults 5 (1 + 4) drops start and end and keeps top and
        // bottom.
        return new i33(ComposeLibrary.padding(modifier.modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static l70 I(i33 modifier) {
        // materializerOf returns a function of the skippable updater, which mr.b later runs
        // through l70.K.
        return new l70(LayoutKt.materializerOf(modifier.modifier));
    }
}

/*
 * Bridges LiveData and scrolling into Compose for the screen. LiveData is observed as State and
 * wrapped in a StateHolder, a scroll state is remembered and applied as a vertical-scroll
 * modifier, and section headers are drawn through LibCompose.
 */
package lib;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

/** LiveData as Compose state, vertical scrolling and a section's header, under the amount screen's names. */
public final class ComposeExt {
    private ComposeExt() {
    }

    public static <T> StateHolder<T> observeAsState(LiveData<T> data, Composer composer) {
        // Starts from the LiveData's current value, which is null until a value has been set.
        return new StateHolder<>(LiveDataAdapterKt.observeAsState(data, composer.composer, 0));
    }

    public static <T> StateHolder<T> observeAsStateOrDefault(LiveData<T> data, T initial, Composer composer) {
        return new StateHolder<>(LiveDataAdapterKt.observeAsState(data, initial, composer.composer, 0));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Starts scrolled to 0, and the state is remembered across recompositions at this call
        // site.
        return ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
    }

    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state) {
        // Scrolling is enabled and not reversed, and a null fling behaviour leaves Compose's
        // default.
        return new UiModifier(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false));
    }

    public static void sectionHeader(int changed, int defaults, Composer composer, UiModifier modifier, String text) {
        LibCompose.SectionHeader(text, modifier.modifier, composer.composer, 0);
    }
}

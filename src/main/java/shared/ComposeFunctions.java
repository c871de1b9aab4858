/*
 * Thin adapters that unwrap UiModifier and UiComposer, call Compose, and wrap the results again.
 * Padding and materializers return screen wrappers. LiveData and StateStream observation, as well
 * as new state, all come back as MutableValueState, so the screen reads and writes every kind of
 * state the same way.
 */
package shared;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.lifecycle.LiveData;
import common.ComposeLibrary;

/**
 * Compose functions under the vehicle selection screen's names: a layout's materializer, padding (a set bit of
 * {@code defaults} - start 1, top 2, end 4, bottom 8 - takes the default, none), LiveData observed as state, a new state.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static ComposableBlock materializerOf(UiModifier modifier) {
        return new ComposableBlock(LayoutKt.materializerOf(modifier.real));
    }

    public static UiModifier paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Worked example: defaults 10 (2 | 8) gives a top and bottom of 0 while start and end keep
        // their values; defaults 0 keeps all four; defaults 15 gives no padding.
        return new UiModifier(ComposeLibrary.padding(modifier.real, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier paddingAll(UiModifier modifier, float padding) {
        return new UiModifier(ComposeLibrary.padding(modifier.real, padding, padding, padding, padding));
    }

    public static ObservedState observeAsState(LiveData liveData, UiComposer composer) {
        // Without an initial value, the state starts from the LiveData's current value and follows
        // it while the composition's lifecycle owner is at least started.
        return new MutableValueState((MutableState) LiveDataAdapterKt.observeAsState(liveData, composer.real(), 0));
    }

    public static ObservedState collectAsState(StateStream stream, Object initial, UiComposer composer) {
        // StateStream is a MutableLiveData, so it is observed like any LiveData, and the state
        // holds initial until the stream delivers a value.
        return new MutableValueState((MutableState) LiveDataAdapterKt.observeAsState(stream, initial, composer.real(), 0));
    }

    public static MutableValueState mutableStateOf(Object value) {
        // With structural equality, writing a value that equals the current one does not
        // invalidate the readers.
        return new MutableValueState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}

/*
 * Static helpers for the Compose screens: LiveData read as Compose state, durations formatted by
 * dw0.w, account colours packed as ARGB ints, and back dispatched through the activity. pressBack
 * needs a context that is itself a ComponentActivity, or its cast throws.
 */
package wxrvyn;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

/**
 * Helpers of the decompiled screens: a LiveData observed as Compose state (without and with an initial value), a
 * duration written out, an account's colour, back pressed in a context's activity.
 */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    public static <T> pm2<T> observeAsState(LiveData<T> liveData, w50 composer) {
        State<T> state = LiveDataAdapterKt.observeAsState(liveData, composer.composer, 0);
        // The pm2 reads the state each time it is called, so it yields the latest value, starting
        // from the LiveData's current value.
        return state::getValue;
    }

    public static <T> pm2<T> observeAsState(LiveData<? extends T> liveData, T initial, w50 composer) {
        State<T> state = LiveDataAdapterKt.observeAsState(liveData, initial, composer.composer, 0);
        return state::getValue;
    }

    /** A duration in milliseconds as hours, minutes and seconds: {@link dw0#w}. */
    public static String formatDuration(long millis) {
        return dw0.w(millis);
    }

    /** An account's colour by its type (0 prepaid, else postpaid) and variant (0 the plain shade, else the light one). */
    public static int accountColor(int type, int variant) {
        int color = type == 0 ? 0xFF2E7D32 : 0xFF1565C0;
        // The light shade keeps the red, green and blue bits and sets alpha to 0x80, so 0xFF2E7D32
        // becomes 0x802E7D32.
        return variant == 0 ? color : (color & 0x00FFFFFF) | 0x80000000;
    }

    /** Back as the activity's back dispatcher handles it (a screen may block it there). */
    public static Unit pressBack(Context context) {
        ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}

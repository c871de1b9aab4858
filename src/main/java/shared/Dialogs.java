/*
 * Shows a one-button dialog through RideSummaryKt.OkDialog, adapting the Java Function0 dismiss
 * callback to Kotlin's () -> Unit.
 */
package shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.pa0;

/** The app's dialogs drawn with Compose. */
public final class Dialogs {
    private Dialogs() {
    }

    /** A dialog with one button; the button and dismissing run {@code onDismiss}. */
    public static void okDialog(String title, String text, String button, Function0 onDismiss, pa0 composer, int changed) {
        // The wrapper calls onDismiss and returns Unit.INSTANCE, because a Kotlin () -> Unit seen
        // from Java has to return a value.
        RideSummaryKt.OkDialog(title, text, button, () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, composer.composer, 0);
    }
}

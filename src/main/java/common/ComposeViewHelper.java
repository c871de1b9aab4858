/*
 * Lets Java code pass a raw Function2 as a ComposeView's content.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a ComposeView's content. */
public final class ComposeViewHelper {
    private ComposeViewHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComposeView view, Function2 content) {
        // The cast is unchecked: a lambda with other parameter types fails only when Compose
        // invokes it, not here.
        view.setContent((Function2<? super Composer, ? super Integer, Unit>) content);
    }
}

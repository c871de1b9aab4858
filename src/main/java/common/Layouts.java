/*
 * Builds a layout's materializer from a wrapped Modifier and wraps the lambda Compose returns in
 * the app's ComposableLambda.
 */
package common;

import androidx.compose.ui.layout.LayoutKt;

/** A layout's modifier materializer (LayoutKt.materializerOf), a composable lambda. */
public final class Layouts {
    private Layouts() {
    }

    public static ComposableLambda materializerOf(Modifier modifier) {
        // The cast through Object lets the returned function be handed to the wrapper as Compose's
        // own ComposableLambda type.
        return new ComposableLambda((androidx.compose.runtime.internal.ComposableLambda) (Object) LayoutKt.materializerOf(modifier.modifier));
    }
}

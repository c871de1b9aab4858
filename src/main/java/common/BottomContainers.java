/*
 * Passes the content to shared.Components.Container with the empty Modifier and the wrapped
 * composer, always with 0 changed bits.
 */
package common;

import wxrvyn.a40;
import wxrvyn.w50;

/** The content at the bottom of a screen, within its margins. */
public final class BottomContainers {
    private BottomContainers() {
    }

    public static void BottomContainer(a40 content, w50 composer, int changed) {
        shared.Components.Container(androidx.compose.ui.Modifier.Companion, content, composer.composer, 0);
    }
}

/*
 * Sets a layout node's properties through ComposeLibrary.set, with one overload per property type.
 * Each overload first applies a pending reuse flag from a qa0, so reusing is disabled before the
 * property is compared.
 */
package wxrvyn;

import common.ComposeLibrary;

/** Compose's Updater.set: {@code q} sets a property of the node being composed when it is new or its value changed. */
public final class t82 {
    private t82() {
    }

    public static void q(pa0 composer, u03 value, MeasurePolicySetter setter) {
        reusing(composer);
        // Passes the unwrapped value and the setter's block; the library compares the value and
        // decides whether to apply it.
        ComposeLibrary.set(composer.composer, value.real, setter.block);
    }

    public static void q(pa0 composer, i11 value, DensitySetter setter) {
        reusing(composer);
        ComposeLibrary.set(composer.composer, value.real, setter.block);
    }

    public static void q(pa0 composer, xj2 value, LayoutDirectionSetter setter) {
        reusing(composer);
        ComposeLibrary.set(composer.composer, value.real, setter.block);
    }

    public static void q(pa0 composer, gk5 value, ViewConfigurationSetter setter) {
        reusing(composer);
        ComposeLibrary.set(composer.composer, value.real, setter.block);
    }

    private static void reusing(pa0 composer) {
        // Only a qa0 carries the reuse flag, so a plain pa0 is left as it is.
        if (composer instanceof qa0) {
            ((qa0) composer).applyReusing();
        }
    }
}

/*
 * Wraps a Compose runtime Applier; its constructor is package-private, so only lib classes build
 * one.
 */
package lib;

import androidx.compose.runtime.Applier;

/** The applier a composer emits nodes through (the same as {@link wxrvyn.hh}). */
public final class UiApplier extends wxrvyn.hh {
    UiApplier(Applier<?> applier) {
        super(applier);
    }
}

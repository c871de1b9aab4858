/*
 * Wraps a NavController: j navigates, l pops, and either back-stack handle sets a flag that j
 * reads once. When the flag is set, the next j pops everything up to and including the graph root
 * before it navigates, then clears the flag.
 */
package wxrvyn;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * A fragment's {@link NavController} under the app's names: {@code j} navigates, {@code l} pops back to a destination,
 * and clearing {@code g} / {@code g_2} (the back stack) makes the next navigation replace the whole stack.
 */
public final class on2 {
    /** The back stack; clearing it takes effect with the next navigation, which then starts a new stack. */
    public final class BackStack {
        public void clear() {
            cleared = true;
        }
    }

    private final NavController controller;
    private boolean cleared;
    public final BackStack g = new BackStack();
    /**
     * g_2 is the same instance as g, so either name sets the one flag.
     */
    public final BackStack g_2 = g;

    public on2(NavController controller) {
        this.controller = controller;
    }

    public void j(NavDirections directions) {
        // popUpTo on the graph id, inclusive, removes every entry before the new destination is
        // pushed.
        NavOptions options = cleared
                ? new NavOptions.Builder().setPopUpTo(controller.getGraph().getId(), true).build()
                : null;
        // The flag is reset before navigating, so it applies to one navigation only, even if
        // navigate throws.
        cleared = false;
        // Navigates by action id and arguments with the options built above; null options leave
        // the action's own options in force.
        controller.navigate(directions.getActionId(), directions.getArguments(), options);
    }

    public boolean l(int destinationId, boolean inclusive) {
        // Returns false when no matching destination is on the stack; inclusive also pops the
        // destination itself.
        return controller.popBackStack(destinationId, inclusive);
    }
}

/*
 * Calls the composer's endReplaceableGroup four times in a fixed order, first to fourth, handing
 * each call its own flag.
 */
package common;

/** Ends four groups in order, each a node when its flag says so. */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endReplaceableGroup(first);
        composer.endReplaceableGroup(second);
        composer.endReplaceableGroup(third);
        composer.endReplaceableGroup(fourth);
    }
}

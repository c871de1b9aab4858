/*
 * Runs a materializer through a40.X with the updater and the composer, then opens nodeKey and
 * contentKey in that order on the w50.
 */
package wxrvyn;

/** A layout node's materializer run with its updater, then the two groups its content opens (inlined from Layout). */
public final class n9 {
    private n9() {
    }

    public static void b(int changed, a40 materializer, Object updater, w50 composer, int nodeKey, int contentKey) {
        materializer.X(updater, composer, changed);
        composer.e(nodeKey);
        composer.e(contentKey);
    }
}

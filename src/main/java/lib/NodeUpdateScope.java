/*
 * Holds the composer that a layout's materializer updates. updater() boxes it through
 * common.ComposeLibrary, and it is package-private, so only lib classes reach it.
 */
package lib;

/** Compose's SkippableUpdater (a value class Java cannot build): the composer a materializer updates its node in. */
public final class NodeUpdateScope<T> {
    private final Composer composer;

    public NodeUpdateScope(Composer composer) {
        this.composer = composer;
    }

    /** The updater as the runtime passes it (boxed). */
    Object updater() {
        return common.ComposeLibrary.skippableUpdater(composer.composer);
    }
}

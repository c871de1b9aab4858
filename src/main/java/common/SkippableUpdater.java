/*
 * Carries only the composer given at construction, in a package-private field that other classes
 * here read directly.
 */
package common;

/** Compose's SkippableUpdater (a value class Java cannot build): the composer a materializer updates its node in. */
public final class SkippableUpdater<T> {
    final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}

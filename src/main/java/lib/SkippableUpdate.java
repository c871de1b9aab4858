/*
 * Forwards all four arguments unchanged to NodeUpdateFactory.create, so any change to the update
 * order belongs there.
 */
package lib;

import wxrvyn.r50;

/** The same as {@link NodeUpdateFactory#create}, under the name the amount screen's layouts call. */
public final class SkippableUpdate {
    private SkippableUpdate() {
    }

    public static NodeUpdateScope<?> create(Composer composer, ViewConfig viewConfig, r50.Setter setter, Composer updaterComposer) {
        return NodeUpdateFactory.create(composer, viewConfig, setter, updaterComposer);
    }
}

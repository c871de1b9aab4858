/*
 * Forwards the screens' container call to Components.Container. The modifier is converted through
 * vk2.of, and the composer is taken from the composer field of the object that is passed in.
 * Components.Container then makes the content full width and adds the vertical padding.
 */
package shared;

import wxrvyn.a40;
import wxrvyn.vk2;
import wxrvyn.w50;

/** The app's containers under the names the decompiled screens call. */
public final class Containers {
    private Containers() {
    }

    /**
     * The content with the screen's margins around it. The screens call it with {@code defaults} 22: every argument
     * but the modifier and the content takes its default (none).
     */
    public static void Container(vk2 modifier, Object unused, boolean unusedFlag, a40 content, boolean unusedOption, w50 composer, int changed, int defaults) {
        Components.Container(vk2.of(modifier), content, composer.composer, 0);
    }
}

/*
 * Lets screens that hold wrapped modifier and composer types call TecsUiKt.Isle by unwrapping
 * both.
 */
package common;

import wxrvyn.a40;
import wxrvyn.vk2;
import wxrvyn.w50;
import wxrvyn.y10;

/** A card across the screen holding its content (the parent column's scope is not needed). */
public final class Isles {
    private Isles() {
    }

    public static void Isle(vk2 modifier, y10 scope, a40 content, w50 composer, int changed, int defaults) {
        // Only the modifier, content and inner composer are forwarded; scope, changed and defaults
        // are dropped and 0 is passed in their place.
        TecsUiKt.Isle(vk2.of(modifier), content, composer.composer, 0);
    }
}

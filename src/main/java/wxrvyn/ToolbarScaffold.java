/*
 * Lays out a screen through the shared scaffold with a toolbar shadow. The toolbar and content
 * blocks are passed unchanged, with changed flags of 0.
 */
package wxrvyn;

import common.RideConfigurationViews;

/** The screens' scaffold: {@code a} puts the toolbar above the content column (common.ScaffoldWrapperWithToolbarShadow). */
public final class ToolbarScaffold {
    private ToolbarScaffold() {
    }

    public static void a(l70 toolbar, l70 content, pa0 composer, int changed) {
        RideConfigurationViews.ScaffoldWrapperWithToolbarShadow(toolbar, content, composer.composer, 0);
    }
}

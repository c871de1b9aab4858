/*
 * Draws the shared back toolbar with the given title. onBack is wrapped into a lambda that returns
 * Unit, and the toolbar is always called with changed flags of 0.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import common.EtollComponentsKt;
import kotlin.Unit;

/** The screens' toolbar: {@code a} shows the title and a back button running {@code onBack}. */
public final class ScreenToolbar {
    private ScreenToolbar() {
    }

    public static void a(String title, boolean unused, Function0 onBack, pa0 composer, int changed, int defaults) {
        EtollComponentsKt.BackToolbar(title, () -> {
            onBack.invoke();
            return Unit.INSTANCE;
        }, composer.composer, 0);
    }
}

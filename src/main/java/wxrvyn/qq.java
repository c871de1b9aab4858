/*
 * Base fragment for Compose screens: the framework hooks createComponent, inject and onCreateView
 * delegate to methods a subclass fills in. The component comes from q0, B0 injects it, and the
 * view hosts C0 as its content.
 */
package wxrvyn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

/**
 * A Compose screen under the ride-type screen's names: {@code q0} builds its component ({@code r0}) from the activity
 * component ({@code n0}), {@code B0} injects it, {@code u0} is its view model and {@code C0} its content, drawn in the
 * app's theme.
 */
public abstract class qq extends ep {
    public abstract Object q0();

    public abstract void B0();

    public abstract void C0(pa0 composer, int changed);

    /**
     * These getters expose ep's state under the names the screens use.
     */
    public final Object n0() {
        return getActivityComponent();
    }

    public final Object r0() {
        return getComponent();
    }

    public final Object u0() {
        return getViewModel();
    }

    @Override
    public final Object createComponent() {
        return q0();
    }

    @Override
    public final void inject() {
        B0();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return composeView((composer, changed) -> {
            // The composer the view hands in is wrapped anew on each call, and changed is always
            // passed as 0.
            C0(pa0.wrap(composer), 0);
            return Unit.INSTANCE;
        });
    }
}

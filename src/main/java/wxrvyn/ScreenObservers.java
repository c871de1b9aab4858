/*
 * Acts on an observed value by selector, and only selector 6 has an effect. Any other selector, a
 * fragment without a view, or a layout without the loading id changes nothing.
 */
package wxrvyn;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import pl.gov.mf.etoll.R;

/** A screen's observers, by selector. 6: the older amount screen's busy state shows its loading indicator. */
public final class ScreenObservers implements Observer<Object> {
    private final Fragment fragment;
    private final int selector;

    public ScreenObservers(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onChanged(Object value) {
        View loading = selector == 6 && fragment.getView() != null ? fragment.getView().findViewById(R.id.loading) : null;
        if (loading != null) {
            // Only Boolean.TRUE shows the indicator; false, null or any other value hides it with
            // GONE.
            loading.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    }
}

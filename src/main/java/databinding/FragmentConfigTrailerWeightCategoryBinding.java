/*
 * Binds the fragment_config_trailer_weight_category layout as a ConfigTrailerCategoryBinding, so
 * code typed against that base can use it; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.ConfigTrailerCategoryBinding;

/** Binding of layout fragment_config_trailer_weight_category. */
public class FragmentConfigTrailerWeightCategoryBinding extends ConfigTrailerCategoryBinding {
    public FragmentConfigTrailerWeightCategoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

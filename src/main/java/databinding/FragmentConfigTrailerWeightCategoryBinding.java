package databinding;

import android.view.View;
import common.ConfigTrailerCategoryBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_config_trailer_weight_category. */
public class FragmentConfigTrailerWeightCategoryBinding extends ConfigTrailerCategoryBinding {
    public FragmentConfigTrailerWeightCategoryBinding(nj0 component, View root) {
        super(component, root);
    }
}

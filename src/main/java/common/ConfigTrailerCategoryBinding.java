package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import pl.gov.mf.etoll.R;
import wxrvyn.nj0;
import databinding.LayoutBinding;

/** The binding of layout fragment_config_trailer_weight_category under the name its screen uses; the mapper builds FragmentConfigTrailerWeightCategoryBinding. */
public abstract class ConfigTrailerCategoryBinding extends LayoutBinding {
    public final ComposeView configTrailerWeightCategoryTitle;

    protected ConfigTrailerCategoryBinding(nj0 component, View root) {
        super(component, root);
        configTrailerWeightCategoryTitle = root.findViewById(R.id.configTrailerWeightCategoryTitle);
    }
}

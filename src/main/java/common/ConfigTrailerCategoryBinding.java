/*
 * Fills the trailer weight category screen from its view model. setViewModel translates the
 * header, content, switch and configure texts through the app component's translator, and routes
 * the switch and configure taps to the view model. setLifecycleOwner then ties the trailer
 * number's visibility to the view model's needTrailerRegistrationNumber. setLifecycleOwner
 * dereferences the viewModel field, so setViewModel must be called first.
 */
package common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.front.configtrailercategory.ConfigTrailerCategoryFragmentViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;
import databinding.LayoutBinding;

/**
 * The binding of layout fragment_config_trailer_weight_category under the name its screen uses (the mapper builds
 * FragmentConfigTrailerWeightCategoryBinding): the texts, the weight switch, the trailer's number where it is needed,
 * configure.
 */
public abstract class ConfigTrailerCategoryBinding extends LayoutBinding {
    public final ComposeView configTrailerWeightCategoryTitle;
    private final View trailerNumber;
    private ConfigTrailerCategoryFragmentViewModel viewModel;

    protected ConfigTrailerCategoryBinding(DataBindingComponent component, View root) {
        super(component, root);
        configTrailerWeightCategoryTitle = root.findViewById(R.id.configTrailerWeightCategoryTitle);
        trailerNumber = root.findViewById(R.id.configTrailerNumber);
    }

    public void setViewModel(ConfigTrailerCategoryFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        // The translator comes from the application, so the root's context must belong to a
        // BaseApplication or the cast fails.
        Translator translator = ((BaseApplication) getRoot().getContext().getApplicationContext()).getAppComponent().getTranslator();
        ((TextView) getRoot().findViewById(R.id.configTrailerHeader)).setText(translator.translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_HEADER));
        ((TextView) getRoot().findViewById(R.id.configTrailerContent)).setText(translator.translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONTENT));
        CompoundButton exceeded = getRoot().findViewById(R.id.configTrailerWeightExceeded);
        exceeded.setText(translator.translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_SWITCH_QUESTION_LABEL));
        // Each toggle, on or off, goes straight to the view model. Calling setViewModel again
        // replaces both listeners.
        exceeded.setOnCheckedChangeListener((button, checked) -> viewModel.onWeightExceededChanged(checked));
        TextView configure = getRoot().findViewById(R.id.configTrailerConfigure);
        configure.setText(translator.translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONFIGURE));
        configure.setOnClickListener(v -> viewModel.onConfigureClicked());
    }

    /** The trailer's number shows while the view model says it is needed. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Example: true shows the trailer number, and false removes it from the layout with GONE.
        // Updates stop once the owner is destroyed.
        viewModel.needTrailerRegistrationNumber.observe(owner, needed -> trailerNumber.setVisibility(needed ? View.VISIBLE : View.GONE));
    }
}

/*
 * Sets the registration regulations screen's texts when the binding is built, taking the
 * translator from the BaseApplication's component. It hides the accept and cancel buttons whenever
 * the view model reports about-app mode. The view model must be set before the lifecycle owner,
 * because setLifecycleOwner observes it at once.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.front.registrationregulations.RegistrationRegulationsFragmentViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;

/**
 * The binding of layout fragment_registration_regulations: its texts in the current language, and its accept and
 * cancel buttons only where the regulations wait for an answer (not in the about-app mode).
 */
public abstract class FragmentRegistrationRegulationsBinding extends LayoutBinding {
    private final View accept;
    private final View cancel;
    private RegistrationRegulationsFragmentViewModel viewModel;

    protected FragmentRegistrationRegulationsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The application object must be a BaseApplication, or this cast throws during
        // construction.
        Translator translator = ((BaseApplication) root.getContext().getApplicationContext()).getAppComponent().getTranslator();
        ((Toolbar) root.findViewById(R.id.registration_regulations_toolbar)).setTitle(translator.translate(TranslationKeys.REGISTRATION_REGULATIONS_TITLE));
        accept = root.findViewById(R.id.registration_regulations_accept_button);
        cancel = root.findViewById(R.id.registration_regulations_cancel_button);
        ((TextView) accept).setText(translator.translate(TranslationKeys.REGISTRATION_REGULATIONS_ACCEPT));
        ((TextView) cancel).setText(translator.translate(TranslationKeys.REGISTRATION_REGULATIONS_CANCEL));
    }

    public void setViewModel(RegistrationRegulationsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // setViewModel has to run first, since a null viewModel makes this line throw
        // NullPointerException; each call adds another observer.
        viewModel.isAboutAppMode.observe(owner, aboutApp -> {
            // A null value counts as not about-app, so both buttons stay visible until the view
            // model reports true.
            int visibility = Boolean.TRUE.equals(aboutApp) ? View.GONE : View.VISIBLE;
            accept.setVisibility(visibility);
            cancel.setVisibility(visibility);
        });
    }
}

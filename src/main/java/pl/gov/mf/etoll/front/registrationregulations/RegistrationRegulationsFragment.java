/*
 * Shows the bundled regulations PDF in a variant chosen by language and theme, and wires the
 * toolbar, accept and cancel controls to click listeners bound to this fragment. onCreate injects
 * dependencies into the fragment and its view model, onCreateView inflates the data-bound layout,
 * and onViewCreated loads the PDF, copies the configuration type from the arguments into the view
 * model and starts observing the view model's state. The view model is the shared hub: it supplies
 * the language and connectivity use cases and holds the mode flags the layout binds to.
 * checkInternetConnection disables the accept button and shows loading, and onResume re-enables
 * the button and hides loading.
 */
package pl.gov.mf.etoll.front.registrationregulations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.base.BaseViewModel;
import pl.gov.mf.etoll.translations.SupportedLanguages;

import common.AssetDocumentSource;
import common.BaseDataBindingFragment;
import common.ConnectionCheckConsumer;
import common.DataBindingInflater;
import common.DeviceUseCases;
import common.DisplayMode;
import common.FragmentModule;
import common.FragmentRegistrationRegulationsBinding;
import common.LanguageUseCases;
import common.PageFitPolicy;
import common.RegistrationRegulationsComponent;
import common.RegistrationRegulationsFragmentComponent;
import common.RegulationsClickListener;
import common.RegulationsPdfListener;
import common.RegulationsStateObserver;
import common.RxSchedulers;
import common.RxSchedulersUtil;
import common.SubscriptionContainer;
import common.SubscriptionExtensions;
import common.SubscriptionHandle;

public final class RegistrationRegulationsFragment extends BaseDataBindingFragment {
    /**
     * Index into ConfigurationType.values() used when the fragment has no arguments bundle.
     */
    public static final int DEFAULT_CONFIGURATION_INDEX = 0;

    public FragmentRegistrationRegulationsBinding binding;

    @Override
    public Object createViewModelInstance() {
        // The parent component must implement RegistrationRegulationsComponent, otherwise this
        // cast throws ClassCastException.
        RegistrationRegulationsComponent component = (RegistrationRegulationsComponent) getParentComponent();
        return component.createRegistrationRegulationsComponent(new FragmentModule(this, getLifecycle(), 14));
    }

    /**
     * The availability query is subscribed on the background scheduler and observed on the main
     * thread, and its subscription goes into the view model's container rather than being held by
     * the fragment.
     */
    public final void checkInternetConnection() {
        View root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.registration_regulations_accept_button)))
                .setEnabled(false);
        RegistrationRegulationsFragmentViewModel model = (RegistrationRegulationsFragmentViewModel) getViewModel();
        SubscriptionContainer subscriptions = model.subscriptions;
        DeviceUseCases.CheckInternetConnectionUseCase useCase = model.checkInternetConnectionUseCase;
        // Two ConnectionCheckConsumer instances bound to the view model, with selectors 0 and 1,
        // receive the emitted value and the error respectively.
        SubscriptionHandle subscription = RxSchedulersUtil.observeOnMainThread(
                        useCase.deviceInfoProvider.isInternetAvailable().subscribeOn(RxSchedulers.background),
                        "deviceInfoProvider.isInt\u2026dSchedulers.mainThread())")
                .subscribe(new ConnectionCheckConsumer(model, 0), new ConnectionCheckConsumer(model, 1));
        SubscriptionExtensions.plusAssign(subscriptions, subscription);
        showLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflating through the data binding inflater is what allows the cast to the generated
        // layout binding; passing false leaves attaching the view to the container for later.
        ViewDataBinding binding = DataBindingInflater.inflate(getLayoutInflater(), R.layout.fragment_registration_regulations, container, false);
        this.binding = (FragmentRegistrationRegulationsBinding) binding;
        this.binding.setViewModel((RegistrationRegulationsFragmentViewModel) getViewModel());
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        // Reverses checkInternetConnection on every resume: the accept button is re-enabled and
        // loading is hidden.
        super.onResume();
        View root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.registration_regulations_accept_button)))
                .setEnabled(true);
        hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View root = getView();
        PDFView pdfView = (PDFView) (root == null ? null : root.findViewById(R.id.pdfView));
        RegistrationRegulationsFragmentViewModel model = (RegistrationRegulationsFragmentViewModel) getViewModel();
        BaseViewModel.AppState appState = model.appState.getValue();
        // A missing app state gives null, which never equals DARK_MODE, so the light document is
        // chosen.
        boolean darkMode = (appState == null ? null : appState.mode) == DisplayMode.DARK_MODE;
        // For example, Polish with dark mode picks regPL_DARK.pdf, while any non-Polish language
        // in light mode picks regEN.pdf.
        LanguageUseCases.GetCurrentLanguageUseCase languageUseCase = model.getCurrentLanguageUseCase;
        // The bundled document depends on the current language and on the dark theme
        String pdfFileName = languageUseCase.execute() == SupportedLanguages.POLISH
                ? darkMode ? "regPL_DARK.pdf" : "regPL.pdf"
                : darkMode ? "regEN_DARK.pdf" : "regEN.pdf";
        // The document is read from the app's assets by that file name.
        PDFView.b configurator = pdfView.new b(new AssetDocumentSource(pdfFileName, 0), null);
        configurator.b = true;
        configurator.g = false;
        configurator.c = true;
        configurator.f = 0;
        // PDF events go to a RegulationsPdfListener that holds this fragment.
        configurator.d = new RegulationsPdfListener(this);
        configurator.h = true;
        configurator.i = 0;
        configurator.j = false;
        configurator.k = PageFitPolicy.WIDTH;
        configurator.a();
        try {
            // The argument is an ordinal into ConfigurationType.values(); an out-of-range value
            // throws, and the empty catch leaves configurationType and both mode flags as they
            // were.
            ConfigurationType[] configurationTypes = ConfigurationType.values();
            ConfigurationType configurationType = configurationTypes[
                    getArguments() == null
                            ? DEFAULT_CONFIGURATION_INDEX
                            : getArguments().getInt("configurationType")
            ];
            RegistrationRegulationsFragmentViewModel viewModel = (RegistrationRegulationsFragmentViewModel) getViewModel();
            viewModel.configurationType = configurationType;
            // At most one of the two flags is true, and both are false for any other type.
            viewModel.isRegistrationMode.setValue(configurationType == ConfigurationType.REGISTRATION);
            viewModel.isAboutAppMode.setValue(viewModel.configurationType == ConfigurationType.ABOUT_APP);
        } catch (Exception ignored) {
        }
        // Each RegulationsClickListener gets this fragment and a selector: 0 for toolbar
        // navigation, 1 for accept, 2 for cancel.
        View toolbarRoot = getView();
        ((MaterialToolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.registration_regulations_toolbar)))
                .setNavigationOnClickListener(new RegulationsClickListener(this, 0));
        View acceptRoot = getView();
        ((MaterialButton) (acceptRoot == null ? null : acceptRoot.findViewById(R.id.registration_regulations_accept_button)))
                .setOnClickListener(new RegulationsClickListener(this, 1));
        View cancelRoot = getView();
        ((MaterialButton) (cancelRoot == null ? null : cancelRoot.findViewById(R.id.registration_regulations_cancel_button)))
                .setOnClickListener(new RegulationsClickListener(this, 2));
        ((RegistrationRegulationsFragmentViewModel) getViewModel()).state
                .observe(getViewLifecycleOwner(), new RegulationsStateObserver(this, 0));
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model's use cases, read later in onViewCreated and checkInternetConnection, are
        // set only by the injection that follows super.onCreate.
        super.onCreate(savedInstanceState);
        ((RegistrationRegulationsFragmentComponent) getComponent()).injectFragment(this);
        ((RegistrationRegulationsFragmentComponent) getComponent()).injectViewModel(getViewModel());
    }
}

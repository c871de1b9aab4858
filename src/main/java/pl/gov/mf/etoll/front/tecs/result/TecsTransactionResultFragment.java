/*
 * Shows the outcome of a payment transaction. onCreate injects dependencies and registers a back
 * action. onCreateView inflates the data-bound layout and attaches it to the view model.
 * onViewCreated copies the amount, status and error texts from the fragment arguments into the
 * view model's LiveData. Navigation runs through the destination LiveData: the back action writes
 * DASHBOARD to it, and onViewCreated observes it for the view's lifetime. The binding field is set
 * only in onCreateView, so getBinding throws if called before that.
 */
package pl.gov.mf.etoll.front.tecs.result;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import common.ActivityComponent;
import common.BaseDatabindingFragment;
import common.FragmentObserver;
import common.FragmentTecsTransactionResultBinding;
import common.RealmController;
import common.TecsTransactionResultComponent;
import common.TecsTransactionResultModule;

public final class TecsTransactionResultFragment extends BaseDatabindingFragment {

    public static final int DEFAULT_FLAG = 0;

    public FragmentTecsTransactionResultBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TecsTransactionResultComponent) getComponent()).inject(this);

        ((TecsTransactionResultComponent) getComponent()).injectViewModel(getViewModel());

        // A back press runs ShowDashboardAction, which only sets the view model's destination to
        // DASHBOARD; the observer attached in onViewCreated then reacts to that value.
        setBackAction(new ShowDashboardAction());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Layout resource of this screen
        ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_tecs_transaction_result, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            lay…          false\n        )");
        FragmentTecsTransactionResultBinding binding2 = (FragmentTecsTransactionResultBinding) inflated;
        // The binding is stored in the field first because the lifecycle setup, the root lookup
        // and getBinding all read it from there.
        this.binding = binding2;
        binding2.setViewModel((TecsTransactionResultViewModel) getViewModel());
        FragmentTecsTransactionResultBinding binding3 = this.binding;
        if (binding3 != null) {
            // The binding is tied to getViewLifecycleOwner() so its views follow that lifecycle.
            binding3.setLifecycleOwner(getViewLifecycleOwner());
            FragmentTecsTransactionResultBinding binding4 = this.binding;
            if (binding4 != null) {
                View view = binding4.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
            // Reached only if the field is null; the call throws
            // UninitializedPropertyAccessException, so the following throw null never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final TecsTransactionResultViewModel viewModel = (TecsTransactionResultViewModel) getViewModel();
        final BaseBundle arguments = requireArguments();
        final Context context = requireContext();
        boolean isEmpty = true;

        // The arguments must carry "amount", and checkNotNull throws if it is missing. The decimal
        // point becomes a comma and the currency is appended, so "12.50" becomes "12,50 PLN".
        String amount = arguments.getString("amount");
        Intrinsics.checkNotNull(amount);
        viewModel.amount.setValue(amount.replace(".", ",") + " PLN");

        // Bundle.getBoolean returns false when the key is absent, so a missing flag is shown as a
        // failed transaction.
        viewModel.statusCorrect.setValue(Boolean.valueOf(arguments.getBoolean("statusCorrect")));

        MutableLiveData<String> errorTitle = viewModel.errorTitle;
        // A null or empty "errorTitle" falls back to a translated header. For example, "" leaves
        // isEmpty true, so the text for payment_completed_failure_header is loaded instead.
        String str = arguments.getString("errorTitle");
        if (str == null) {
            str = "";
        }

        if (str.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            str = RealmController.getTranslation(context, "payment_completed_failure_header");
        }
        errorTitle.setValue(str);

        MutableLiveData<String> errorContent = viewModel.errorContent;
        // This uses the same fallback as the title, but with the failure content translation key.
        String content = arguments.getString("errorContent");
        if (content == null) {
            content = "";
        }
        if (content.length() == 0) {
            content = RealmController.getTranslation(context, "payment_completed_failure_content");
        }
        errorContent.setValue(content);

        ((TecsTransactionResultViewModel) getViewModel()).destination.observe(getViewLifecycleOwner(), new FragmentObserver(this, 11));
    }

    @Override
    public final Object createViewModel() {
        // The component is built by extending the activity component with a module that receives
        // this fragment and its lifecycle.
        ActivityComponent requireLocalNavigationHostActivity = (ActivityComponent) getActivityComponent();
        Lifecycle localLifecycleOwner = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(localLifecycleOwner, "lifecycle");
        return requireLocalNavigationHostActivity.plus(new TecsTransactionResultModule(this, localLifecycleOwner));
    }

    @Override
    public final ViewDataBinding getBinding() {
        // Throws if called before onCreateView has assigned the binding.
        FragmentTecsTransactionResultBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A zero-argument Function0 (hence super(0)); invoke returns Unit.INSTANCE as that interface
     * requires.
     */
    public final class ShowDashboardAction extends Lambda implements Function0 {

        public ShowDashboardAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ((TecsTransactionResultViewModel) TecsTransactionResultFragment.this.getViewModel()).destination.setValue(TecsTransactionResultViewModel.Destination.DASHBOARD);
            return Unit.INSTANCE;
        }
    }
}

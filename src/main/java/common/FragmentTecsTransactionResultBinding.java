/*
 * Wires the top-up result layout by hand. Construction sets both button texts and makes try again
 * and finish write a Destination into the view model. setLifecycleOwner then observes whether the
 * payment succeeded, and fills the header and content from the view model's success or error
 * values. setViewModel must come before setLifecycleOwner and before any tap, since both read the
 * field.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;
import pl.gov.mf.etoll.front.tecs.result.TecsTransactionResultViewModel;
import pl.gov.mf.etoll.front.tecs.result.TecsTransactionResultViewModel.Destination;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;

/**
 * The binding of the older top-up result's layout: the amount on success, else the error's texts; finish leads to
 * the dashboard, try again back to the amount; setting the lifecycle owner starts showing the result.
 */
public abstract class FragmentTecsTransactionResultBinding extends LayoutBinding {
    private final TextView header;
    private final TextView content;
    private final View tryAgain;
    private TecsTransactionResultViewModel viewModel;

    protected FragmentTecsTransactionResultBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The application object must be a BaseApplication, or this cast throws while the binding
        // is built.
        Translator translator = ((BaseApplication) root.getContext().getApplicationContext()).getAppComponent().getTranslator();
        header = root.findViewById(R.id.resultHeader);
        content = root.findViewById(R.id.resultContent);
        tryAgain = root.findViewById(R.id.resultTryAgain);
        ((TextView) tryAgain).setText(translator.translate(TranslationKeys.PAYMENT_COMPLETED_FAILURE_TRY_AGAIN));
        ((TextView) root.findViewById(R.id.resultFinish)).setText(translator.translate(TranslationKeys.PAYMENT_COMPLETED_FINISH_BUTTON));
        // The listeners read viewModel when tapped, not now, so a view model set later is still
        // used; a tap before setViewModel throws NullPointerException.
        tryAgain.setOnClickListener(v -> viewModel.destination.setValue(Destination.AMOUNT_SELECTION));
        root.findViewById(R.id.resultFinish).setOnClickListener(v -> viewModel.destination.setValue(Destination.DASHBOARD));
    }

    public void setViewModel(TecsTransactionResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        Translator translator = ((BaseApplication) getRoot().getContext().getApplicationContext()).getAppComponent().getTranslator();
        // A null viewModel here throws NullPointerException, and each call adds another observer.
        viewModel.statusCorrect.observe(owner, correct -> {
            // A null status counts as failure, so the error texts show until statusCorrect becomes
            // true.
            boolean success = Boolean.TRUE.equals(correct);
            tryAgain.setVisibility(success ? View.GONE : View.VISIBLE);
            // The texts are copied from errorTitle, errorContent or amount as they stand at that
            // moment; a later change to those alone doesn't update the view, only a new
            // statusCorrect value does.
            header.setText(success ? translator.translate(TranslationKeys.PAYMENT_COMPLETED_SUCCESS_HEADER) : viewModel.errorTitle.getValue());
            content.setText(success ? viewModel.amount.getValue() : viewModel.errorContent.getValue());
        });
    }
}

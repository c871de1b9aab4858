/*
 * A two-argument composable callback that draws ConfirmWithPasswordScreen for the fragment's view
 * model. It uses the composer it is given and passes changed flags of 0.
 */
package pl.gov.mf.etoll.front.security.confirmwithpassword;

import androidx.compose.runtime.Composer;
import common.SecurityViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The confirm screen under its toolbar: the password field and its button. */
final class ConfirmWithPasswordContent implements Function2<Composer, Integer, Unit> {
    private final SecurityConfirmWithPasswordFragment fragment;

    ConfirmWithPasswordContent(SecurityConfirmWithPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The cast expects the fragment's view model to be a SecurityConfirmWithPasswordViewModel;
        // any other type throws ClassCastException.
        SecurityViewsKt.ConfirmWithPasswordScreen((SecurityConfirmWithPasswordViewModel) fragment.getViewModel(), composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Restarts splash loading when the retry dialog reports a positive answer during a loading error.
 */
package common

import androidx.lifecycle.Observer
import pl.gov.mf.etoll.front.splash.SplashFragment
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel.SplashMode

/** The splash's retry dialog: after a loading error, retry loads again from the start. */
class RetryDialogObserver(private val fragment: SplashFragment, private val mode: SplashMode) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false value or any other mode does nothing. The reset is flagged as asked for by the
        // user.
        if (value && mode == SplashMode.SPLASH_LOADING_ERROR) {
            (fragment.viewModel as SplashFragmentViewModel).reset(userInitiated = true)
        }
    }
}

/*
 * RxJava consumers that route the splash's start-up work back into SplashFragmentViewModel, each
 * choosing its action by the selector fixed at construction. Success moves the splash to its next
 * mode, and failures call fail with the splash mode that names the kind of error. A selector that
 * is not handled is accepted at construction and throws IllegalArgumentException only when the
 * first value arrives.
 */
package common

import io.reactivex.functions.Consumer
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel.SplashMode

/** Success callbacks of view-model work: 25, the splash's systems loaded, so the sequence goes on. */
class ViewModelCallback(private val selector: Int, private val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (selector) {
            // The target is cast only here, so a wrong type shows up as a ClassCastException on
            // the first value.
            25 -> (target as SplashFragmentViewModel).nextMode()
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}

/**
 * The splash's results: 0, the security check answered (sane goes on, not sane is a security error); 1, loading
 * failed.
 */
class SplashViewModelConsumer(private val vm: SplashFragmentViewModel, private val selector: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (selector) {
            // Only a Boolean true counts as sane; false, null or any other value takes the
            // security-error path, with no cause attached.
            0 -> if (value == true) vm.nextMode() else vm.fail(SplashMode.SPLASH_SECURITY_ERROR, null)
            1 -> vm.fail(SplashMode.SPLASH_LOADING_ERROR, value as Throwable)
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}

/** The splash's errors: 1, the security check itself failed, so the app's code cannot be trusted. */
class SplashErrorConsumer(private val vm: SplashFragmentViewModel, private val selector: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (selector) {
            1 -> vm.fail(SplashMode.SPLASH_CODE_ERROR, error)
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}

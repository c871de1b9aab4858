/*
 * Runs the splash view model's navigation resolution on the IO dispatcher and hands the resulting
 * target to the handler.
 */
package common

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.gov.mf.etoll.front.splash.SplashFragmentViewModel

/** Resolves where the app starts from the stored state, off the main thread, and hands the target on. */
class ResolveNavigationTask(
    private val vm: SplashFragmentViewModel,
    private val handler: (SplashFragmentViewModel.NavigationTarget) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler runs in the caller's context, because withContext switches back once the IO
        // block has returned the target.
        handler(withContext(Dispatchers.IO) { vm.resolveNavigationTarget() })
    }
}

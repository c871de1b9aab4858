package common

import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.Translator

/** A Compose screen that names its component [observeLifecycle] and reads its navigation arguments. */
abstract class BaseComposeFragment : ComposeFragment() {
    /** The layout the screen stands for (it draws itself with Compose). */
    abstract val layoutId: Int

    abstract fun observeLifecycle(): Any

    override fun createComponent(): Any? = observeLifecycle()

    /** Sets the screen up once: its dependencies are injected. */
    fun ensureSetup() = initDependencies()

    fun translations(): Translator = (requireContext().applicationContext as BaseApplication).appComponent.translator

    fun navigationArguments(): NavigationArguments = NavigationArguments(arguments)
}

/** A screen's navigation arguments. */
class NavigationArguments(private val arguments: android.os.Bundle?) {
    fun signing(): String = arguments?.getString("signing") ?: NavigationSigner.SIGNING
}

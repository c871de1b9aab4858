/*
 * Connects the app's fragments to Compose. The view is a Compose view that draws either
 * renderContent or Content, as isComposeScreen chooses. The component comes from whichever of
 * three overridable factories answers first. Injection is routed through initPresenter and setup
 * through initDependencies. The translator comes through the application object; navigation
 * arguments and the navigation helper are built around this fragment.
 */
package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.databinding.ViewDataBinding
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.Translator

/**
 * A Compose screen that names its component [observeLifecycle] (or [createView], [createLifecycleEffect]: the screens
 * give it different names), injects itself in [initPresenter], reads its navigation arguments and draws [Content].
 */
abstract class BaseComposeFragment : ComposeFragment() {
    /** The layout the screen stands for (it draws itself with Compose). */
    open val layoutId: Int = 0

    /** Whether the screen draws its own toolbar. */
    open val isToolbarVisible: Boolean get() = false

    open fun observeLifecycle(): Any? = null

    open fun createView(): Any? = null

    open fun createLifecycleEffect(): Any? = null

    /**
     * Tries the factories in order and returns the first non-null result; if none is overridden,
     * the component is null.
     */
    override fun createComponent(): Any? = observeLifecycle() ?: createView() ?: createLifecycleEffect()

    val presenter: Any get() = getComponent()

    fun component(): Any = getComponent()

    /**
     * Throws ClassCastException unless the view model is a BaseViewModel.
     */
    fun viewModel(): pl.gov.mf.etoll.base.BaseViewModel = getViewModel() as pl.gov.mf.etoll.base.BaseViewModel

    /** Whether the screen draws itself with [renderContent]. */
    open fun isComposeScreen(): Boolean = false

    /** The screen's content, decompiled: drawn with the composer's names. */
    open fun renderContent(composer: wxrvyn.pa0, changed: Int) {}

    fun navigationHelper() = NavigationHelper(this)

    open fun dataBinding(): ViewDataBinding? = null

    open fun initPresenter() {}

    override fun inject() = initPresenter()

    /** Sets the screen up once: its dependencies are injected. */
    fun ensureSetup() = initDependencies()

    /**
     * Needs the application to be a BaseApplication; the cast throws otherwise.
     */
    fun translations(): Translator = (requireContext().applicationContext as BaseApplication).appComponent.translator

    fun translator(): Translator = translations()

    fun navigationArguments(): NavigationArguments = NavigationArguments(arguments)

    @Composable
    open fun Content() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        composeView { if (isComposeScreen()) renderContent(wxrvyn.pa0.wrap(androidx.compose.runtime.currentComposer), 0) else Content() }
}

/** A screen's navigation arguments. */
class NavigationArguments(private val arguments: android.os.Bundle?) {
    /**
     * Falls back to NavigationSigner.SIGNING when there are no arguments or no signing entry.
     */
    fun signing(): String = arguments?.getString("signing") ?: NavigationSigner.SIGNING
}

package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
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

    override fun createComponent(): Any? = observeLifecycle() ?: createView() ?: createLifecycleEffect()

    val presenter: Any get() = getComponent()

    fun component(): Any = getComponent()

    fun viewModel(): ViewModel = getViewModel()

    open fun dataBinding(): ViewDataBinding? = null

    open fun initPresenter() {}

    override fun inject() = initPresenter()

    /** Sets the screen up once: its dependencies are injected. */
    fun ensureSetup() = initDependencies()

    fun translations(): Translator = (requireContext().applicationContext as BaseApplication).appComponent.translator

    fun translator(): Translator = translations()

    fun navigationArguments(): NavigationArguments = NavigationArguments(arguments)

    @Composable
    open fun Content() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        composeView { Content() }
}

/** A screen's navigation arguments. */
class NavigationArguments(private val arguments: android.os.Bundle?) {
    fun signing(): String = arguments?.getString("signing") ?: NavigationSigner.SIGNING
}

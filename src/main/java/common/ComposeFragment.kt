/*
 * Extends the shared base screen for screens drawn with Compose, adding optional hooks that each
 * screen overrides under the name it uses. createComponent takes the first non-null of
 * createStateFlow, attachLifecycleObserver, createComposeView and getViewModelHost. On create,
 * initViewModelBindings runs; when the component is a ScreenComponent, a BaseComposeViewModel is
 * then started through RideConfigurationSteps with the fragment's arguments. On view creation the
 * toolbar setup, the view model observation and Y run in that order. setupRegistrationMode turns
 * isBackEnabled off for the rest of the fragment's life.
 */
package common

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import pl.gov.mf.etoll.base.BaseComposeViewModel

/**
 * A screen drawn with Compose: its component injects it once created, and it observes its view model once its view
 * exists. In registration mode the screen is the root of the flow, so back is disabled there.
 */
abstract class ComposeFragment : shared.BaseFragment() {
    /**
     * Only ever set to true. Once setupRegistrationMode runs, isBackEnabled stays false for this
     * fragment instance.
     */
    private var registrationMode = false
    /**
     * Guards initDependencies, so injectDependencies runs at most once per fragment instance.
     */
    private var dependenciesReady = false

    /**
     * The base's inject hook is routed to bindViewModel. A screen that overrides inject itself
     * bypasses bindViewModel.
     */
    override fun inject() = bindViewModel()

    /** Injects the screen and its view model, under the name the ZSL vehicle screen gives it. */
    open fun bindViewModel() {}

    private val toolbarHost = ToolbarHost()

    /** The screen's component, when the screen names it this way (About). */
    open fun attachLifecycleObserver(): Any? = null

    /**
     * A screen overriding more than one hook gets the earliest non-null one in this order. With
     * none overridden, getViewModelHost decides.
     */
    override fun createComponent(): Any? = createStateFlow() ?: attachLifecycleObserver() ?: createComposeView() ?: getViewModelHost()

    /** The screen's component, when the screen names it this way (ZSL vehicle); see [getComposeFactory]. */
    open fun createComposeView(): Any? = null

    fun getComposeFactory(): Any = getParentComponent()

    /** Whether the screen draws [Content] (the ZSL vehicle screen). */
    open fun usesComposeContent(): Boolean = false

    open fun Content(composer: Composer, changed: Int) {}

    fun getTranslator(composer: Composer): pl.gov.mf.etoll.translations.Translator = parentComponent.appComponent.translator

    /**
     * Only screens returning true from usesComposeContent get a ComposeView, which draws Content
     * with the current composer wrapped and 0 changed bits. All other screens keep the base's
     * view.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View? =
        if (usesComposeContent()) composeView { Content(Composer(currentComposer), 0) } else super.onCreateView(inflater, container, savedInstanceState)

    /** The screen's component, when the screen builds it under this name (the top-up result). */
    open fun createStateFlow(): Any? = null

    /** Injects the screen and its view model through its component, before [I]. */
    open fun initViewModelBindings() {}

    /** Whether the screen shows its toolbar. */
    open fun showsToolbar(): Boolean = false

    /** The texts of the current language, as the screen's composables read them. */
    fun translations(composer: wxrvyn.w50): Translations = Translations(getParentComponent().appComponent.translator)

    fun translations(composer: wxrvyn.pa0): Translations = Translations(getParentComponent().appComponent.translator)

    /** What back does on this screen. */
    fun setBackAction(action: Function0<*>) = setOnBackPressed(action)

    /** Draws [content] in the app's theme; back there is the activity's back. */
    fun ScreenContainer(content: wxrvyn.a40, composer: wxrvyn.w50, changed: Int) = shared.LocalTheme.Provide(
        { activity?.onBackPressedDispatcher?.onBackPressed(); Unit }, content, composer, changed,
    )

    /** Injects the screen the first time it is asked to; see [injectDependencies]. */
    fun initDependencies() {
        // The flag is set before injecting, so a nested call from inside injectDependencies does
        // not inject twice.
        if (!dependenciesReady) {
            dependenciesReady = true
            injectDependencies()
        }
    }

    open fun injectDependencies() {}

    /** The screen's view model, whatever [getViewModel] is narrowed to. */
    fun requireViewModel(): ViewModel = super.getViewModel()

    open fun createViewModel(): BaseComposeViewModel? = null

    open fun getComposeViewModel(): BaseComposeViewModel? = createViewModel()

    open fun composeViewModel(): BaseComposeViewModel? = getComposeViewModel()

    open fun observeViewModel() {}

    /** Sets up the screen's top bar ([getToolbarHost]) once its view exists. */
    open fun setupToolbar() {}

    fun getToolbarHost(): ToolbarHost = toolbarHost

    /** Draws [content] in the app's theme; back there is the activity's back. */
    fun screen(content: ComposableLambda, composer: Composer, changed: Int) = shared.LocalTheme.Provide(
        { activity?.onBackPressedDispatcher?.onBackPressed() }, content, composer, changed,
    )

    fun setupRegistrationMode() {
        registrationMode = true
    }

    /**
     * The base's back check now depends only on the registration flag.
     */
    override fun isBackEnabled(): Boolean = !registrationMode

    /** The app's theme around the screen's content; back there is the activity's back. */
    @Composable
    fun ScreenContent(content: @Composable () -> Unit) {
        // Back inside the theme goes to the activity's dispatcher, so the fragment's own back
        // callbacks still apply. On a detached fragment the activity is null and back does
        // nothing.
        AppTheme(onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() }, content = content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModelBindings()
        // Only a BaseComposeViewModel is started. Any other view model is left as it is.
        if (getComponent() is ScreenComponent) {
            (requireViewModel() as? BaseComposeViewModel)?.let { RideConfigurationSteps.start(it, arguments, parentComponent.appComponent) }
        }
    }

    /** A screen without a layout of its own names its component so. */
    override fun getBinding(): Any? = super.getBinding() ?: getComponent()

    /** A view drawing [content] in the app's theme, for a screen that names only its content. */
    fun composeView(content: @Composable () -> Unit): View = ComposeView(requireContext()).apply { setContent { ScreenContent(content) } }

    /** The screen's hook once its view exists (the newer obfuscated name). */
    open fun Y() {}

    fun getTranslator(): pl.gov.mf.etoll.translations.Translator = parentComponent.appComponent.translator

    /** The screen's content as one scrolling column in the app's theme. */
    @Composable
    fun FragmentContent(content: @Composable () -> Unit) = ScreenContent {
        // rememberScrollState keeps the scroll position across recompositions, and the content
        // stacks top to bottom inside the column.
        Column(Modifier.verticalScroll(rememberScrollState())) { content() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base's own onViewCreated, so the view already exists for each hook.
        setupToolbar()
        observeViewModel()
        Y()
    }
}

/** A component that knows where its screen's navigation targets lead. */
interface TargetDirections {
    /** The directions to [target]; none: back. */
    fun directions(target: Any): NavDirections?
}

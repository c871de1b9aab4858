/*
 * Shows a Compose screen where the user picks an app language from a list, with all state held in
 * a view model's LiveData. The screen reads languages, selectedLanguage and mode; tapping a row
 * hands the language to the view model's switchLanguage. The view model answers through a
 * navigation LiveData, which observeViewModel turns into one of three actions: applying
 * registration, popping back to settings, or opening the new regulations screen. Mode depends on
 * which navigation destination hosts the screen. That mode decides whether the back arrow shows
 * and whether registration setup runs.
 */
package pl.gov.mf.etoll.front.settings.languagesettingsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import common.AppBar
import common.AppTheme
import common.ComposeFragment
import common.Dimens
import common.LanguageSettingsComponent
import common.LanguageSettingsModule
import common.LocalAppColors
import common.LocalAppTypography
import common.MessageContainer
import common.NewRegulationsDirections
import common.SelectionIndicator
import common.headerStyle
import common.itemStyle
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.front.settings.languagesettingsv2.LanguageSettingsViewModelV2.LanguageSettingsNavigation
import pl.gov.mf.etoll.translations.SupportedLanguages

class LanguageSettingsFragmentV2 : ComposeFragment() {

    /**
     * Injects the fragment and its view model from the same component. The cast fails with
     * ClassCastException if getComponent returns anything other than a LanguageSettingsComponent.
     */
    override fun inject() {
        (getComponent() as LanguageSettingsComponent).injectFragment(this)
        (getComponent() as LanguageSettingsComponent).injectViewModel(getViewModel())
    }

    /**
     * The fragment must be attached to a MainActivity, or this cast throws. The returned component
     * extends the activity's component with a module bound to this fragment and its lifecycle.
     */
    override fun createComponent(): Any {
        val activity = context as MainActivity
        return activity.getActivityComponent().plus(LanguageSettingsModule(this, lifecycle))
    }

    override fun getComposeViewModel(): BaseComposeViewModel {
        return getViewModel() as LanguageSettingsViewModelV2
    }

    /**
     * The view is built entirely in Compose, and a system back press pops the navigation back
     * stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(onBackPressed = { findNavController().popBackStack() }) {
                    val viewModel = getViewModel() as LanguageSettingsViewModelV2
                    // languages starts as an empty list until the LiveData emits. selectedLanguage
                    // stays null until then, and the list is composed only once it has a value.
                    val languages by viewModel.languages.observeAsState(emptyList())
                    val selectedLanguage by viewModel.selectedLanguage.observeAsState()
                    val mode by viewModel.mode.observeAsState()

                    // The back arrow appears only in APP_REGISTERED mode, so it stays hidden while
                    // mode is null or REGISTRATION.
                    Scaffold(topBar = {
                        TopBar(
                            showBack = mode == LanguageSettingsViewModelV2.RegistrationMode.APP_REGISTERED,
                            title = viewModel.screenTitle
                        )
                    }) { padding ->
                        ScreenLayout(
                            padding = padding,
                            title = { MessageText(viewModel.screenDescription) },
                            list = { selectedLanguage?.let { LanguageList(languages, it) } }
                        )
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // the screen runs in registration mode when it is shown as this navigation destination
        val isRegistration = findNavController().currentBackStackEntry?.destination?.id == R.id.language
        (getViewModel() as LanguageSettingsViewModelV2).mutableMode.value =
            if (isRegistration) {
                LanguageSettingsViewModelV2.RegistrationMode.REGISTRATION
            } else {
                LanguageSettingsViewModelV2.RegistrationMode.APP_REGISTERED
            }

        (getViewModel() as LanguageSettingsViewModelV2).navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                // Each branch sets navigation back to NONE before acting. LiveData replays its
                // last value to new observers, so without this reset a recreated view would repeat
                // the same navigation.
                LanguageSettingsNavigation.APPLY_NEW_LANGUAGE -> {
                    (getViewModel() as LanguageSettingsViewModelV2).mutableNavigation.value =
                        LanguageSettingsNavigation.NONE
                    val viewModel = getViewModel() as LanguageSettingsViewModelV2

                    // isRegistration was captured once, when observeViewModel ran, and is not
                    // re-read from the back stack here.
                    if (isRegistration) {
                        viewModel.runInBackground { viewModel.applyRegistration() }
                    } else {
                        // Outside registration, no work is done here. The screen only posts
                        // GO_BACK_TO_SETTINGS, and this same observer then handles that value by
                        // popping the back stack.
                        viewModel.mutableNavigation.value = LanguageSettingsNavigation.GO_BACK_TO_SETTINGS
                    }
                }

                LanguageSettingsNavigation.NEW_REGULATIONS_TO_ACCEPT -> {
                    (getViewModel() as LanguageSettingsViewModelV2).mutableNavigation.value =
                        LanguageSettingsNavigation.NONE
                    val navController = findNavController()
                    // The navigation helper is invoked before the navigate call, not after it.
                    getNavigationHelper().beforeNavigate()
                    navController.navigate(NewRegulationsDirections("002021040100"))
                }

                LanguageSettingsNavigation.GO_BACK_TO_SETTINGS -> {
                    (getViewModel() as LanguageSettingsViewModelV2).mutableNavigation.value =
                        LanguageSettingsNavigation.NONE
                    findNavController().popBackStack()
                }

                // NONE is the idle value that every handled branch resets to.
                LanguageSettingsNavigation.NONE -> Unit
            }
        }

        (getViewModel() as LanguageSettingsViewModelV2).mode.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                LanguageSettingsViewModelV2.RegistrationMode.REGISTRATION -> {
                    setupRegistrationMode()
                }

                // Once the app is registered, no setup is needed beyond what the screen already
                // shows.
                LanguageSettingsViewModelV2.RegistrationMode.APP_REGISTERED -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Makes the whole row clickable, not just the text. The selection indicator sits before the
     * name, and both are centred vertically.
     */
    @Suppress("FunctionName")
    @Composable
    fun LanguageItem(
        selected: Boolean,
        name: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) = Row(
        modifier = modifier.fillMaxWidth()
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectionIndicator(selected, Modifier.padding(start = Dimens.indicatorStartPadding))

        Text(
            text = name,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Dimens.itemHorizontalPadding, vertical = Dimens.itemVerticalPadding),
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.itemStyle()
        )
    }

    /**
     * Applies the Scaffold's padding so content does not sit under the top bar, then places the
     * title above the list.
     */
    @Suppress("FunctionName")
    @Composable
    fun ScreenLayout(
        padding: PaddingValues,
        title: @Composable () -> Unit,
        list: @Composable () -> Unit
    ) = Column(Modifier.padding(padding).fillMaxSize()) {
        title()
        list()
    }

    @Suppress("FunctionName")
    @Composable
    fun MessageText(text: String) =
        MessageContainer {
            // Wraps the title text in the shared message container styling.
            TitleText(text)
        }

    @Suppress("FunctionName")
    @Composable
    private fun TitleText(text: String) =
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(
                start = Dimens.headerPadding,
                top = Dimens.headerPadding,
                end = Dimens.headerEndPadding,
                bottom = Dimens.headerPadding
            ),
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.headerStyle()
        )

    /**
     * The back icon is always composed, but showNavigationIcon decides whether the app bar
     * displays it. Pressing it pops the navigation back stack, the same as the system back press.
     */
    @Suppress("FunctionName")
    @Composable
    private fun TopBar(showBack: Boolean, title: String) =
        AppBar(
            navigationIcon = {
                IconButton(onClick = { findNavController().popBackStack() }) {
                    // A null contentDescription means accessibility services get no label for this
                    // icon.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            title = { Text(text = title) },
            showNavigationIcon = showBack
        )

    @Suppress("FunctionName")
    @Composable
    private fun LanguageList(
        languages: List<SupportedLanguages>,
        selectedLanguage: SupportedLanguages,
    ) {
        // Rows are composed lazily, so only the visible languages are built.
        LazyColumn {
            // A row is marked selected by equality with selectedLanguage. A tap does not change
            // the mark directly: it calls switchLanguage, and the indicator moves only after the
            // view model publishes a new selectedLanguage.
            items(languages) { language ->
                LanguageItem(
                    selected = language == selectedLanguage,
                    name = language.name,
                    onClick = {
                        (getViewModel() as LanguageSettingsViewModelV2).switchLanguage(language)
                    }
                )
            }
        }
    }
}

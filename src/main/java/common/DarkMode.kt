/*
 * Provides the dark mode screen's list and the components of two settings screens.
 * FragmentComponent builds a view model per screen, gives the monitoring device fragment its
 * factory, and hands the app component to a data-bound view model. ThemeObserver turns each theme
 * choice into rows for DarkModeAdapter: a header and three radio options, with the selected one
 * checked and each tap calling the view model's updateMode. SaveToolbar is the Compose toolbar
 * with back and save actions.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.appmode.AppMode
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.front.configmonitoringdevice.ConfigMonitoringDeviceFragment
import pl.gov.mf.etoll.front.configmonitoringdevice.ConfigMonitoringDeviceFragmentViewModel
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsFragment
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsFragment.DarkModeSettingsConstHeaders
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsFragment.ThemeSettingsViewData
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsViewModel
import pl.gov.mf.etoll.translations.TranslationKeys

/** What builds the dark mode screen's component. */
interface ParentComponent {
    fun createFragmentComponent(module: FragmentModule): FragmentComponent
}

/**
 * The component of the screens that name it so: the dark mode screen (its view model gets the app component, the
 * app-mode repository) and the monitoring device screen (it goes where its view model's navigation leads).
 */
class FragmentComponent(private val app: AppComponent, private val viewModel: () -> ViewModel) : ScreenComponent {
    /**
     * The module is not read; this constructor always builds a DarkModeSettingsViewModel.
     */
    constructor(app: AppComponent, module: FragmentModule) : this(app, { DarkModeSettingsViewModel() })

    constructor(app: AppComponent) : this(app, { ConfigMonitoringDeviceFragmentViewModel(app.rideConfigurationCoordinatorV2) })

    /**
     * Runs the factory on each call, so every call returns a new view model.
     */
    override fun createViewModel(): ViewModel = viewModel()

    /** The screen declares nothing to inject. */
    fun inject(fragment: DarkModeSettingsFragment) {}

    fun inject(fragment: ConfigMonitoringDeviceFragment) {
        fragment.viewModelFactory = ViewModelFactory()
    }

    fun setViewModel(viewModel: Any) {}

    /**
     * The view model must be a BaseDatabindingViewModel or the cast throws. It receives the app
     * component before onCreate runs.
     */
    fun bindViewModel(viewModel: Any) {
        (viewModel as BaseDatabindingViewModel).setAppComponent(app)
        viewModel.onCreate()
    }
}

/** A value screens observe, under the dark mode screen's name for it. */
class ObservableData<T> : LiveValue<T>()

/** Work waiting to run (a field of the dark mode view model). */
interface PendingJob

object Observers {
    /**
     * Adapts a Kotlin lambda to an Observer. The lambda's result is dropped, so it may return
     * anything.
     */
    @JvmStatic
    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Any?) = data.observe(owner) { onChanged(it) }
}

/** The dark mode rows: the header (item_dark_mode_settings_header), then the options (item_dark_mode_settings). */
class DarkModeAdapter(owner: LifecycleOwner) : RecyclerView.Adapter<DarkModeAdapter.Row>() {
    /** A row: its layout and what it shows there. */
    interface Item {
        val layout: Int
        fun bind(view: View)
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Cleared whenever a row binds, so after a rebind it reads false until it is set again.
     */
    @JvmField var refreshRequested = false

    var items = emptyList<Item>()
        set(value) {
            field = value
            // Any new list rebinds every row; no per-item diff is made.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * The view type is the layout resource itself, which onCreateViewHolder inflates directly.
     * Rows with the same layout therefore share view holders.
     */
    override fun getItemViewType(position: Int) = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, layout: Int) = Row(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        refreshRequested = false
        items[position].bind(row.itemView)
    }
}

class DefaultHeader : DarkModeAdapter.Item {
    override val layout = R.layout.item_dark_mode_settings_header

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.darkModeHeader).text = view.translate(TranslationKeys.DARK_MODE_HEADER)
        view.findViewById<TextView>(R.id.darkModeContent).text = view.translate(TranslationKeys.DARK_MODE_CONTENT)
    }
}

class DarkModeOption(private val key: TranslationKeys, private val selected: Boolean, private val onTap: () -> Unit) : DarkModeAdapter.Item {
    override val layout = R.layout.item_dark_mode_settings

    override fun bind(view: View) {
        view.findViewById<RadioButton>(R.id.darkModeOption).apply {
            text = translate(key)
            // The checked state and the listener are set on every bind, so a recycled row never
            // keeps another option's values.
            isChecked = selected
            setOnClickListener { onTap() }
        }
    }
}

/** 12: the dark mode screen's choice: the header and the three options, the chosen one marked. */
class ThemeObserver(private val selector: Int, private val fragment: DarkModeSettingsFragment) : Observer<ThemeSettingsViewData> {
    override fun onChanged(value: ThemeSettingsViewData) {
        // Any selector other than 12 throws IllegalArgumentException.
        require(selector == 12) { "selector $selector" }
        val model = fragment.viewModel as DarkModeSettingsViewModel
        // Example: the system option (null mode) calls updateMode(false, true). The dark option
        // calls updateMode(true, false), and the light option calls updateMode(false, false).
        fun option(key: TranslationKeys, mode: AppMode?) =
            DarkModeOption(key, value.selectedTheme == mode) { model.updateMode(mode == AppMode.DARK_MODE, mode == null) }
        // The fragment's header map must hold a TOP header, or the non-null assertion throws.
        fragment.adapter.items = listOf(
            fragment.headerMap[DarkModeSettingsConstHeaders.TOP]!!,
            option(TranslationKeys.DARK_MODE_SYSTEM_OPTION, null),
            option(TranslationKeys.DARK_MODE_DARK_MODE_OPTION, AppMode.DARK_MODE),
            option(TranslationKeys.DARK_MODE_LIGHT_MODE_OPTION, AppMode.LIGHT_MODE),
        )
    }
}

/** A toolbar with a title, a back arrow and a save action. */
@Composable
fun SaveToolbar(title: String, save: String, onBack: () -> Unit, onSave: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
        actions = { TextButton(onSave) { Text(save) } },
    )
}

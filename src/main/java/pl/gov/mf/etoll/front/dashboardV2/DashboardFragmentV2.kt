/*
 * Shows the dashboard and turns the view model's NavigationTarget into navigation or dialogs. The
 * dashboard component is created as the view model instance and then injects the view model in
 * onCreate. The view then binds the model, the translator and the business number. The configure
 * entry loads configuration data in the background and returns the result to the view model on the
 * UI thread. The view model answers by setting navigationTarget, which act carries out and then
 * resets. Time issues, the battery indicator and the sync run in onResume feed the same screen.
 */
package pl.gov.mf.etoll.front.dashboardV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import common.BaseDataBindingFragment
import common.CriticalMessageState
import common.CriticalMessages
import common.ErrorSource
import common.DashboardComponent
import common.DashboardModule
import common.FragmentDashboardBinding
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.interfaces.WarningsBasicLevels
import pl.gov.mf.mobile.ui.components.views.DashboardStatusIconBattery
import android.provider.Settings
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * The dashboard: the business identifier, the offline badge and the sync state, the configure entry, and each
 * screen decision of its view model carried out.
 */
class DashboardFragmentV2 : BaseDataBindingFragment() {
    private val model get() = viewModel as DashboardViewModelV2
    private val component get() = getComponent() as DashboardComponent
    /** The battery level last seen, kept while the view is rebuilt, so that a drop to critical is raised once. */
    private var lastLevel = WarningsBasicLevels.UNKNOWN

    /**
     * The object created here is the component that getComponent later returns, cast to
     * DashboardComponent.
     */
    override fun createViewModelInstance(): Any = getParentComponent().plus(DashboardModule(this, lifecycle))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the component exists before the view model is injected.
        component.injectViewModel(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = binding as FragmentDashboardBinding
        // With the view's lifecycle as owner, bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The lambda is the configure entry's click.
        binding.bind(model, component.translator, component.businessNumber) { configure() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every target, including the one set by time issues below, goes through act.
        model.navigationTarget.observe(viewLifecycleOwner) { target -> act(target) }
        component.timeIssues.timeIssueDetected.observe(viewLifecycleOwner) { detected ->
            if (detected) model.navigationTarget.setValue(DashboardViewModelV2.NavigationTarget.TIME_ISSUES)
        }
        // the battery indicator: a tap explains it, a battery that turns critical is raised as a critical message
        val battery = view.findViewById<DashboardStatusIconBattery>(R.id.dashboardBattery)
        // its label follows a language switch, as the dashboard's other texts do
        battery.dashboardIconText.text = component.translator.translate(TranslationKeys.DASHBOARD_INDICATORS_BATTERY)
        // The battery view observes the level itself and shows it.
        component.batteryMonitor.observe(viewLifecycleOwner, battery)
        // A second observer raises a red message only on the change into RED. UNKNOWN then RED
        // shows one message, RED again shows none, and RED after a higher level shows another.
        component.batteryMonitor.observe(viewLifecycleOwner) { level ->
            if (level == WarningsBasicLevels.RED && lastLevel != level) {
                CriticalMessages.show(childFragmentManager, CriticalMessageState.Red(ErrorSource.Battery))
            }
            lastLevel = level
        }
        // A tap shows the battery's default message, whatever the level.
        battery.setOnClickListener { CriticalMessages.show(childFragmentManager, CriticalMessageState.Default(ErrorSource.Battery)) }
    }

    override fun onResume() {
        super.onResume()
        // the device's clock must follow the network's for rides to be reported in time
        if (Settings.Global.getInt(requireContext().contentResolver, Settings.Global.AUTO_TIME, 1) == 0) {
            // Only an explicit 0 reports; if the setting is missing, the default of 1 counts as
            // automatic time.
            component.timeIssues.report()
        }
        // The sync starts again on every resume.
        model.runInBackground { model.startSyncUseCase.execute() }
    }

    /** Loads what a ride can be configured with; the view model decides where that leads. */
    private fun configure() {
        // Loading is switched on before the background work starts.
        model.configurationLoading.setValue(true)
        model.runInBackground {
            // isAllowed and the stored configuration are read before execute, so the view model
            // gets both even if execute fails.
            val allowed = model.getConfigurationDataUseCase.isAllowed
            val stored = model.isRideConfigured()
            val (state, groups) = try {
                model.getConfigurationDataUseCase.execute(stored)
            } catch (e: java.io.IOException) {
                // On an IOException the view model still gets a state with no data and the stored
                // flag, and null groups. Other exceptions are not caught here.
                common.ConfigurationState(null, stored) to null
            }
            // The result goes back on the UI thread, where the view model's LiveData can be set.
            requireActivity().runOnUiThread { model.onConfigurationDataLoaded(state, groups, allowed) }
        }
    }

    private fun act(target: DashboardViewModelV2.NavigationTarget) {
        val translator = component.translator
        // Each dialog has only an OK button, with no listener, so pressing it just closes the
        // dialog.
        fun dialog(header: TranslationKeys, content: TranslationKeys) = AlertDialog.Builder(requireContext())
            .setTitle(translator.translate(header))
            .setMessage(translator.translate(content))
            .setPositiveButton(translator.translate(TranslationKeys.DIALOG_OK), null)
            .show()
        when (target) {
            // NONE returns early and skips resetNavigation.
            DashboardViewModelV2.NavigationTarget.NONE -> return
            DashboardViewModelV2.NavigationTarget.CONFIGURATION_START -> findNavController().navigate(R.id.action_to_configuration)
            DashboardViewModelV2.NavigationTarget.NO_CONFIGURATION_POSSIBLE ->
                dialog(TranslationKeys.DASHBOARD_EMPTY_HEADER, TranslationKeys.CONFIG_VEHICLE_SELECTION_NO_VEHICLES_ASSIGNED)
            DashboardViewModelV2.NavigationTarget.SHOW_OVERLAY_INFO -> {
                // android.provider.Settings is imported, so the app's own Settings is fully
                // qualified. The flag is written before the dialog shows.
                model.writeSettingsUseCase.write(pl.gov.mf.etoll.storage.settings.Settings.OVERLAY_INFO_SHOWN, true)
                dialog(TranslationKeys.BUBBLE_WARNING_HEADER_ANDROID, TranslationKeys.BUBBLE_NEW_FUNCTIONALITY_TEXT_ANDROID)
            }
            DashboardViewModelV2.NavigationTarget.CONFIGURED_DASHBOARD -> findNavController().navigate(R.id.action_to_ride_data)
            DashboardViewModelV2.NavigationTarget.TIME_ISSUES -> findNavController().navigate(R.id.action_to_time_issues)
            DashboardViewModelV2.NavigationTarget.ACCOUNTS -> findNavController().navigate(R.id.action_to_accounts)
            DashboardViewModelV2.NavigationTarget.VERSION_LOCKED ->
                dialog(TranslationKeys.CRITICAL_ERROR_DEPRECATED_HEADER, TranslationKeys.CRITICAL_ERROR_DEPRECATED_CONTENT)
        }
        // Runs after every target except NONE, once its navigation or dialog has started.
        model.resetNavigation()
    }
}

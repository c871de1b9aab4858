/*
 * Binds the dashboard layout by hand. All views are looked up once when the binding is built. bind
 * then sets translated texts, wires the configure and accounts taps, and starts observing the view
 * model. The static texts are set once per call. Offline visibility, the sync text and the loading
 * state follow the view model's live data for as long as the lifecycle owner lives.
 */
package common

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import databinding.LayoutBinding
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.dashboardV2.DashboardViewModelV2
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/**
 * The binding of layout fragment_dashboard (with its empty state, dashboard_empty_state_content): the toolbar with the
 * business identifier and the offline badge, the sync state, the configure entry and the accounts.
 */
abstract class FragmentDashboardBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    /**
     * Each lookup runs at construction and is assigned to a non-null property, so a layout missing
     * any of these ids fails right here.
     */
    private val title: TextView = root.findViewById(R.id.dashboardTitle)
    private val businessIdentifier: TextView = root.findViewById(R.id.dashboardBusinessIdentifier)
    private val offline: TextView = root.findViewById(R.id.dashboardOffline)
    private val sync: TextView = root.findViewById(R.id.dashboardSync)
    private val header: TextView = root.findViewById(R.id.dashboardEmptyHeader)
    private val content: TextView = root.findViewById(R.id.dashboardEmptyContent)
    private val configure: TextView = root.findViewById(R.id.dashboardEmptyConfigure)
    private val loading: View = root.findViewById(R.id.loading)
    private val accounts: TextView = root.findViewById(R.id.dashboardAccounts)

    fun bind(model: DashboardViewModelV2, translator: Translator, businessNumber: String, onConfigure: () -> Unit) {
        // A lifecycle owner must be set on the binding before bind is called; otherwise the !!
        // throws NullPointerException.
        val owner = lifecycleOwner!!
        title.text = translator.translate(TranslationKeys.ETOLL_APPLICATION_NAME)
        // For a business number "123" this reads as the translated label, then ": ", then "123".
        businessIdentifier.text = translator.translate(TranslationKeys.TOOLBAR_BUSINESS_IDENTIFIER_KEY) + ": " + businessNumber
        offline.text = translator.translate(TranslationKeys.TOOLBAR_OFFLINE_MODE)
        header.text = translator.translate(TranslationKeys.DASHBOARD_EMPTY_HEADER)
        content.text = translator.translate(TranslationKeys.DASHBOARD_EMPTY_CONTENT)
        configure.text = translator.translate(TranslationKeys.DASHBOARD_EMPTY_CONFIGURE)
        configure.setOnClickListener { onConfigure() }
        accounts.text = translator.translate(TranslationKeys.HOME_SCREEN_MENU_ACCOUNTS_BUTTON)
        // A tap only posts ACCOUNTS into the view model's navigation target; moving to the screen
        // is left to whoever observes that target.
        accounts.setOnClickListener { model.navigationTarget.setValue(DashboardViewModelV2.NavigationTarget.ACCOUNTS) }
        // Every bind call adds new observers, so binding twice with the same owner runs each
        // update twice.
        model.offlineModeState.observe(owner) { offline.visibility = if (it) View.VISIBLE else View.GONE }
        model.syncStatusLive.observe(owner) {
            sync.text = translator.translate(
                if (it) TranslationKeys.DASHBOARD_EMPTY_SYNC_FINISHED else TranslationKeys.DASHBOARD_EMPTY_SYNC_IN_PROGRESS
            )
        }
        // While configuration loads, the spinner shows and configure is disabled, so configuring
        // can't be started again until loading ends.
        model.configurationLoading.observe(owner) {
            loading.visibility = if (it) View.VISIBLE else View.GONE
            configure.isEnabled = !it
        }
    }
}

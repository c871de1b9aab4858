/*
 * Drives the bottom navigation bar and its More sheet from the NavController. attach binds the
 * bar, makes More open a bottom sheet, and registers a destination listener that relabels the
 * bar's entries on each screen change and hides the bar on first-run and lock screens. Each entry
 * gets its translated label and a click that dismisses the sheet, if there is one, and then
 * navigates by action id.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/**
 * The main menu: the bottom menu (view_bottommenu) and its "more" sheet (menu_mainactivity); the bottom menu
 * hides during the first run and while the app is locked.
 */
class MainMenu(private val nav: NavController, private val translator: Translator) {
    /**
     * Destinations where the bar is GONE; it is VISIBLE on every other destination.
     */
    private val firstRun = setOf(
        R.id.splash, R.id.startupError, R.id.language, R.id.regulations, R.id.registrationRegulations,
        R.id.registered, R.id.driverWarning, R.id.businessNumber, R.id.unlock, R.id.resetPin,
    )

    /**
     * Each call adds another destination listener, so it should run once for each bar view.
     */
    fun attach(bottomMenu: View) {
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(bottomMenu)
        bottomMenu.findViewById<TextView>(R.id.menuMore).setOnClickListener { showMore(it) }
        // the labels are read on each screen change, so that they follow a language switch
        nav.addOnDestinationChangedListener { _, destination, _ ->
            entry(bottomMenu, R.id.menuRide, TranslationKeys.MAIN_NAVIGATION_ITEM_RIDE, R.id.action_to_dashboard)
            entry(bottomMenu, R.id.menuNotifications, TranslationKeys.MAIN_NAVIGATION_ITEM_NOTIFICATIONS, R.id.action_to_notification_history)
            bottomMenu.findViewById<TextView>(R.id.menuMore).text = translator.translate(TranslationKeys.MAIN_NAVIGATION_ITEM_MORE)
            // Visibility is set on every change, so leaving a first-run screen shows the bar
            // again.
            bottomMenu.visibility = if (destination.id in firstRun) View.GONE else View.VISIBLE
        }
    }

    private fun showMore(anchor: View) {
        // A new sheet and view are built on every tap, so their labels always come from the
        // current language.
        val sheet = BottomSheetDialog(anchor.context)
        val more = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(anchor.context), R.layout.menu_mainactivity, null, false
        ).root
        entry(more, R.id.menuRideHistory, TranslationKeys.MORE_MENU_RIDE_HISTORY, R.id.action_to_ride_history, sheet)
        entry(more, R.id.menuSettings, TranslationKeys.MORE_MENU_SETTINGS, R.id.action_to_app_settings, sheet)
        entry(more, R.id.menuSecurity, TranslationKeys.MORE_MENU_SECURITY, R.id.action_to_security_settings, sheet)
        entry(more, R.id.menuHelp, TranslationKeys.MORE_MENU_HELP, R.id.action_to_help, sheet)
        entry(more, R.id.menuAbout, TranslationKeys.MORE_MENU_ABOUT_APP, R.id.action_to_about, sheet)
        sheet.setContentView(more)
        sheet.show()
    }

    /**
     * sheet is null for the bottom bar's entries and set for the More sheet's entries.
     */
    private fun entry(root: View, id: Int, key: TranslationKeys, action: Int, sheet: BottomSheetDialog? = null) {
        root.findViewById<TextView>(id).apply {
            text = translator.translate(key)
            setOnClickListener {
                // Dismissing first keeps the sheet from staying open over the new screen; for bar
                // entries sheet is null and this is skipped.
                sheet?.dismiss()
                nav.navigate(action)
            }
        }
    }
}

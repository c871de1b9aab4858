/*
 * Inflates a fixed layout once and then fills every text and listener in onResume, so coming back
 * from the dark mode, language or overlay permission screens shows the latest choice. Texts come
 * from the app translator through the text helper. The bubble switch combines the stored setting
 * with the system's overlay permission. Turning it on without that permission goes through a
 * dialog that can open the system's permission page.
 */
package pl.gov.mf.etoll.front.settings.appsettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import common.BaseFragment
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.appmode.AppMode
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * The app's settings (fragment_app_settings, a row per item_app_settings_* layout): dark mode and language lead to
 * their screens; the bubble's switch is stored. Its texts are read each time it shows.
 */
class AppSettingsFragment : BaseFragment() {
    private val app get() = activityComponent.appComponent

    /**
     * Only inflates here, because the texts need requireView and may change while the user is on
     * another screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_app_settings, container, false).root

    override fun onResume() {
        super.onResume()
        val mode = when (app.repository.getMode()) {
            AppMode.DARK_MODE -> TranslationKeys.DARK_MODE_DARK_MODE_OPTION
            AppMode.LIGHT_MODE -> TranslationKeys.DARK_MODE_LIGHT_MODE_OPTION
            // A null mode maps to the system option.
            null -> TranslationKeys.DARK_MODE_SYSTEM_OPTION
        }
        // The language key is built by name: a current language named X looks up LANG_X. valueOf
        // throws IllegalArgumentException when no such key exists.
        val language = TranslationKeys.valueOf("LANG_" + app.translator.current().name)
        text(R.id.appSettingsTitle, TranslationKeys.APP_SETTINGS_TITLE)
        text(R.id.appSettingsDarkModeHeader, TranslationKeys.APP_SETTINGS_DARK_MODE_HEADER)
        // With a second key the row shows both translations joined by one space, the header text
        // first and the chosen mode's name after it.
        text(R.id.appSettingsDarkModeSelected, TranslationKeys.APP_SETTINGS_DARK_MODE_SELECTED, mode)
        text(R.id.appSettingsDarkModeChange, TranslationKeys.APP_SETTINGS_DARK_MODE_CHANGE_BUTTON)
            .setOnClickListener { findNavController().navigate(R.id.darkModeSettings) }
        text(R.id.appSettingsLanguageHeader, TranslationKeys.APP_SETTINGS_LANGUAGE_HEADER)
        text(R.id.appSettingsLanguageSelected, TranslationKeys.APP_SETTINGS_LANGUAGE_SELECTED, language)
        text(R.id.appSettingsLanguageChange, TranslationKeys.APP_SETTINGS_LANGUAGE_CHANGE)
            .setOnClickListener { findNavController().navigate(R.id.languageSettings) }
        text(R.id.appSettingsOverlayHeader, TranslationKeys.BUBBLE_SETTINGS_HEADER_ANDROID)
        // the stored switch shows on only while the app may draw over other apps
        (text(R.id.appSettingsOverlay, TranslationKeys.BUBBLE_SETTINGS_TEXT_ANDROID) as CompoundButton).apply {
            // The listener is removed first, so setting isChecked below neither writes the setting
            // nor opens the dialog.
            setOnCheckedChangeListener(null)
            // Both must hold. A stored true with the permission revoked shows off, and the stored
            // value stays true.
            isChecked = android.provider.Settings.canDrawOverlays(requireContext()) && app.settings.readBoolean(Settings.SHOW_BUBBLE)
            // Turning on without permission defers to the dialog and stores nothing yet. Every
            // other change, including turning off, is stored at once.
            setOnCheckedChangeListener { button, on ->
                if (on && !android.provider.Settings.canDrawOverlays(requireContext())) askToDrawOverApps(button)
                else app.settings.write(Settings.SHOW_BUBBLE, on)
            }
        }
    }

    /**
     * Finds the view by id, sets its translated text and returns it so callers can chain a
     * listener. A null value leaves only the key's translation.
     */
    private fun text(id: Int, key: TranslationKeys, value: TranslationKeys? = null): TextView =
        requireView().findViewById<TextView>(id).apply {
            text = listOfNotNull(key, value).joinToString(" ") { app.translator.translate(it) }
        }

    /** The bubble needs drawing over other apps: the system's setting for it, or the switch stays off. */
    private fun askToDrawOverApps(button: CompoundButton) {
        // The dialog cannot be cancelled, so the user must pick a button. The settings button
        // stores true before leaving, so on return the switch shows on if permission was granted.
        // Cancel unchecks the switch, and its still-attached listener then writes false.
        AlertDialog.Builder(requireContext())
            .setMessage(app.translator.translate(TranslationKeys.BUBBLE_PERMISSIONS_TEXT_ANDROID))
            .setPositiveButton(app.translator.translate(TranslationKeys.BUBBLE_PERMISSIONS_SETTINGS_BUTTON_ANDROID)) { _, _ ->
                app.settings.write(Settings.SHOW_BUBBLE, true)
                // The package: URI opens the overlay permission page for this app itself.
                val uri = Uri.parse("package:" + requireContext().packageName)
                startActivity(Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri))
            }
            .setNegativeButton(app.translator.translate(TranslationKeys.BUBBLE_PERMISSIONS_CANCEL_BUTTON_ANDROID)) { _, _ ->
                button.isChecked = false
            }
            .setCancelable(false)
            .show()
    }
}

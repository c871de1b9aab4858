/*
 * Builds the startup error screen in code, from the integer "error" argument, with no layout file.
 * It picks one or two translation keys for that error and shows each translated text as a centred
 * line in a vertical column. The translator comes from the application's component, so the
 * application must be a BaseApplication.
 */
package pl.gov.mf.etoll.front.errors

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys

/** Where the splash leaves for when the app cannot start (argument "error": 0 security, 1 device, 2 the app's code). */
class StartupErrorFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This cast fails with an exception if the application context is not a BaseApplication.
        val translator = (requireContext().applicationContext as BaseApplication).appComponent.translator
        // requireArguments throws when the fragment has no arguments. A bundle without "error"
        // reads as 0 and shows the security message.
        val keys = when (requireArguments().getInt("error")) {
            // Error 0 shows two lines: a title, then the security content.
            0 -> listOf(TranslationKeys.CRITICAL_ERROR_DEFAULT_TITLE, TranslationKeys.CRITICAL_ERROR_SECURITY_CONTENT_ANDROID)
            // Error 1 shows a single header line. Error 2, or any other value such as 7 or -1,
            // falls to the else branch and its header and content.
            1 -> listOf(TranslationKeys.CRITICAL_ERROR_COMPATIBILITY_HEADER_ANDROID)
            else -> listOf(
                TranslationKeys.CRITICAL_ERROR_STARTUP_ISSUE_CHECK_NEW_APP_HEADER_ANDROID,
                TranslationKeys.CRITICAL_ERROR_STARTUP_ISSUE_CHECK_NEW_APP_CONTENT_ANDROID,
            )
        }
        // The column is built fresh on every onCreateView, so the texts are translated again each
        // time the view is recreated.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // setPadding takes raw pixels, so the 48 on each side is not scaled by screen density.
            setPadding(48, 48, 48, 48)
            // Adds one centred TextView per key, in list order, so the title comes before the
            // content.
            keys.forEach { key -> addView(TextView(context).apply { text = translator.translate(key); gravity = Gravity.CENTER }) }
        }
    }
}

/*
 * Runs two steps of setting up security as fragments on data-bound layouts: the PIN first, then
 * the recovery password if none is stored. Each step inflates its layout, fills it in show and
 * writes to the app's settings. On completion it calls finish, which pops the back stack to the
 * unlock screen or to the security settings, depending on the configurationType argument. The PIN
 * step forwards its own arguments to the password step, so both read the same configurationType.
 */
package pl.gov.mf.etoll.front.security.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import common.PinCodeView
import common.showText
import common.translate
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.security.config.types.SecurityConfigurationType
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.translations.TranslationKeys

/** A step of the security configuration ("configurationType": a SecurityConfigurationType ordinal) on its layout. */
abstract class SecurityConfigStep(private val layout: Int) : Fragment() {
    /**
     * A getter, so each access looks up the application component again; it needs an attached
     * context, or requireContext throws.
     */
    protected val settings get() = (requireContext().applicationContext as BaseApplication).appComponent.settings

    /**
     * attachToParent is false because the fragment manager adds the returned root itself; show
     * runs before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false).root.also { show(it) }

    abstract fun show(root: View)

    /** Done: reset from the lock screen, the app unlocks back to where the lock showed; else back to the security settings. */
    protected fun finish() {
        // requireArguments throws when the fragment has no arguments; a missing key reads as the
        // ordinal 0.
        if (requireArguments().getInt("configurationType") == SecurityConfigurationType.RESET_TO_UNLOCK.ordinal) {
            settings.write(Settings.IS_LOCKED, false)
            // With inclusive set to true, the unlock destination itself is removed, so the user
            // lands on what was below it.
            findNavController().popBackStack(R.id.unlock, true)
        } else {
            // With inclusive set to false, the security settings stay on top. If neither
            // destination is on the back stack, popBackStack returns false and nothing is popped.
            findNavController().popBackStack(R.id.securitySettings, false)
        }
    }
}

/** The new PIN on the PIN pad; the recovery password follows unless one is set already. */
class SecurityConfigPinFragment : SecurityConfigStep(R.layout.fragment_security_config_pin) {
    override fun show(root: View) {
        root.showText(R.id.securityConfigHeader, TranslationKeys.SECURITY_CONFIG_PIN_CODE_HEADER)
        root.showText(R.id.securityConfigContent, TranslationKeys.SECURITY_CONFIG_PIN_CODE_CONTENT)
        // The PIN is written as soon as the pad reports it, overwriting any earlier PIN.
        root.findViewById<PinCodeView>(R.id.pinCodeView).setOnPinReady { pin ->
            settings.write(Settings.PIN, pin)
            // An empty stored password sends the user to the password step with the same
            // arguments; otherwise the flow ends here.
            if (settings.readString(Settings.PASSWORD).isEmpty()) findNavController().navigate(R.id.action_to_security_config_password, arguments)
            else finish()
        }
    }
}

/** The recovery password, which resets a forgotten PIN and confirms the changes to security. */
class SecurityConfigPasswordFragment : SecurityConfigStep(R.layout.fragment_security_config_password) {
    override fun show(root: View) {
        root.showText(R.id.securityConfigHeader, TranslationKeys.SECURITY_CONFIG_PASSWORD_TITLE)
        root.showText(R.id.securityConfigContent, TranslationKeys.SECURITY_CONFIG_PASSWORD_CONTENT)
        val password = root.findViewById<EditText>(R.id.securityConfigPassword)
        password.hint = root.translate(TranslationKeys.SECURITY_CONFIG_PASSWORD_INPUT_PLACEHOLDER)
        // showText returns the view it filled, so the click listener is set on the save button
        // itself.
        root.showText(R.id.securityConfigSave, TranslationKeys.SECURITY_CONFIG_PASSWORD_SAVE).setOnClickListener {
            // A blank or whitespace-only entry is ignored without feedback; any other entry is
            // stored as typed, surrounding spaces included.
            if (password.text.isNotBlank()) {
                settings.write(Settings.PASSWORD, password.text.toString())
                finish()
            }
        }
    }
}

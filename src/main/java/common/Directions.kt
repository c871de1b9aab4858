/*
 * Defines the navigation actions the screens follow, each pairing a fixed R.id action with an
 * argument bundle. Most destinations get only the signing string under "signing". SigningAction
 * adds a "signed" boolean, and the splash error action carries an integer "error" code in place of
 * a signing.
 */
package common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import pl.gov.mf.etoll.R

/** Directions that carry the navigation signing to their destination (argument "signing"). */
open class SigningDirections(private val action: Int, val signing: String) : NavDirections {
    override val actionId: Int get() = action
    /**
     * bundleOf builds a new Bundle on every read, so a subclass can add keys to super.arguments
     * without changing a shared bundle.
     */
    override val arguments: Bundle get() = bundleOf("signing" to signing)
}

class LanguageDirections(signing: String) : SigningDirections(R.id.action_to_language, signing)
class RegulationsDirections(signing: String) : SigningDirections(R.id.action_to_regulations, signing)
class NewRegulationsDirections(signing: String) : SigningDirections(R.id.action_to_new_regulations, signing)
class DriverWarningDirections(signing: String) : SigningDirections(R.id.action_to_driver_warning, signing)
class DashboardDirections(signing: String) : SigningDirections(R.id.action_to_dashboard, signing)
/** On from the first run to the signed-in app. */
class ToSigningAction(signing: String) : SigningDirections(R.id.action_to_signing, signing)
/** From help to the business number; [signed] tells whether the user has one already. */
class SigningAction(signing: String, val signed: Boolean) : SigningDirections(R.id.action_to_signing, signing) {
    /**
     * Uses the same action_to_signing id as ToSigningAction but adds a flag: for signing "x" and
     * signed true the bundle holds signing="x" and signed=true.
     */
    override val arguments: Bundle get() = super.arguments.apply { putBoolean("signed", signed) }
}
class BusinessNumberDirections(signing: String) : SigningDirections(R.id.action_to_business_number, signing)

/** The splash's errors (argument "error"): 0 security, 1 device compatibility, 2 the app's code. */
class SplashDirections(private val error: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_splash_to_error
    override val arguments: Bundle get() = bundleOf("error" to error)
}

/*
 * Navigation directions built on SigningDirections, each pairing one navigation action id with the
 * signing string it carries.
 */
package shared

import common.SigningDirections
import pl.gov.mf.etoll.R

/** On from the regulations to the registered screen, and to the driver warning. */
class RegisteredDirection(signing: String) : SigningDirections(R.id.action_to_registered, signing)
/**
 * Carries the same signing string but uses the driver warning action.
 */
class DriverWarningDirection(signing: String) : SigningDirections(R.id.action_to_driver_warning, signing)

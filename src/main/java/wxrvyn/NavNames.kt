package wxrvyn

import androidx.navigation.NavController

/** NavController's obfuscated member: `k()` = popBackStack. */
fun NavController.k() = popBackStack()

/** `j(directions)` = navigate(directions). */
fun NavController.j(directions: androidx.navigation.NavDirections) = navigate(directions)

package wxrvyn

import androidx.navigation.NavController

/** NavController's obfuscated member: `k()` = popBackStack. */
fun NavController.k() = popBackStack()

/*
 * Wraps the ride type screen's taps as objects. The three step actions also implement zf2, and
 * each holds the view model and calls one method of it when invoked. The toolbar action holds only
 * the NavController.
 */
package pl.gov.mf.etoll.front.configridetypeselectionv2

import androidx.navigation.NavController

import wxrvyn.zf2

/* The ride type screen's actions: each calls one view-model method (function references, as the screen holds them). */

class SelectTolledAction(private val model: ConfigRideTypeSelectionFragmentV2ViewModel) : Function0<Any?>, zf2 {
    /**
     * The result is whatever selectTolled returns, which is Unit.
     */
    override fun invoke(): Any = model.selectTolled()
}

class SelectSentAction(private val model: ConfigRideTypeSelectionFragmentV2ViewModel) : Function0<Any?>, zf2 {
    override fun invoke(): Any = model.selectSent()
}

class ContinueAction(private val model: ConfigRideTypeSelectionFragmentV2ViewModel) : Function0<Any?>, zf2 {
    override fun invoke(): Any = model.onContinue()
}

/** The toolbar's back: up from the screen. */
class ToolbarNavigationAction(private val navController: NavController) : Function0<Any?> {
    /**
     * Returns navigateUp's Boolean, which is false when there is no screen to go up to.
     */
    override fun invoke(): Any = navController.navigateUp()
}

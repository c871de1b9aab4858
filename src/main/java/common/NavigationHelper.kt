/*
 * Closes the soft keyboard before a screen navigates, and wraps a fragment's NavController so
 * callers can read the current destination id through NavigationEntry.
 */
package common

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** What a screen does before it navigates away: the soft keyboard it may have opened is closed. */
class NavigationHelper(private val fragment: Fragment) {
    fun beforeNavigate() {
        // Without a view there is no window token, so nothing is done.
        val view = fragment.view ?: return
        fragment.requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The same as beforeNavigate, under the second name that callers use.
     */
    fun beforeNavigation() = beforeNavigate()

    /** A fragment's navigation, as the data-bound screens read it. */
    class Navigation(private val controller: androidx.navigation.NavController) {
        // Null when the back stack has no entry.
        fun getCurrentEntry(): NavigationEntry? = controller.currentBackStackEntry?.let { NavigationEntry(it.destination.id) }
    }

    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment) = Navigation(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))
    }
}

/** The current back stack entry: its destination's id. */
class NavigationEntry(id: Int) {
    class Destination(@JvmField val id: Int)

    @JvmField
    val destination = Destination(id)
}

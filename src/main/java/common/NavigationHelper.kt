package common

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** What a screen does before it navigates away: the soft keyboard it may have opened is closed. */
class NavigationHelper(private val fragment: Fragment) {
    fun beforeNavigate() {
        val view = fragment.view ?: return
        fragment.requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun beforeNavigation() = beforeNavigate()
}

/*
 * A data-bound screen builds its component through createViewModelInstance and toggles a loading
 * view; with no view, or no view with id loading, the toggles do nothing.
 */
package common

import android.view.View
import pl.gov.mf.etoll.R

/** A data-bound screen: it names its component [createViewModelInstance] and shows a loading indicator. */
abstract class BaseDataBindingFragment : BaseFragment() {
    abstract fun createViewModelInstance(): Any

    override fun createComponent(): Any = createViewModelInstance()

    fun showLoading() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
    }
}

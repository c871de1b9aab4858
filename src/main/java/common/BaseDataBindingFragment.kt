package common

import android.view.View
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity

/** A data-bound screen: it names its component [createViewModelInstance] and shows a loading indicator. */
abstract class BaseDataBindingFragment : BaseFragment() {
    abstract fun createViewModelInstance(): Any

    override fun createComponent(): Any = createViewModelInstance()

    /** The activity's component, which builds the screens' components. */
    fun getParentComponent(): ActivityComponent = (requireActivity() as MainActivity).activityComponent

    fun showLoading() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
    }
}

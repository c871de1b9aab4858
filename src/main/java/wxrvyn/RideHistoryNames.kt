/*
 * Wires the ride history screen together. BaseFragment makes its component from getHostContent.
 * FragmentComponent creates the view model, gives it the app's ride history, and builds the list
 * adapter around that view model. The adapter shows the rides that IndexedObserver hands it and
 * passes a tapped row's id to the view model. DispatchingObserver navigates to the details
 * destination when it is given a ride id. The view model must exist before inject runs, because
 * the adapter is built around the fragment's current view model.
 */
package wxrvyn

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import common.AppComponent
import common.RideHistoryRepository
import common.ScreenComponent
import common.formatTime
import common.title
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.rideshistory.RideHistoryFragment
import pl.gov.mf.etoll.front.rideshistory.RideHistoryFragmentViewModel
import pl.gov.mf.etoll.translations.Translator

/** A data-bound screen that builds its component from [getHostContent] through the host [getHostOwner]. */
abstract class BaseFragment : common.BaseFragment() {
    abstract fun getHostContent(): Any

    abstract fun getBindingRoot(): ViewDataBinding

    override fun createComponent(): Any = getHostContent()

    /**
     * A new ViewModelHost is made on every call, over the parent component's app component.
     */
    fun getHostOwner(): Any = ViewModelHost(parentComponent.appComponent)

    fun requireComponentHost(): Any = component
}

/** Builds the ride history's component. */
class ViewModelHost(private val app: AppComponent) {
    fun create(content: ViewModelHostContent) = FragmentComponent(app, content)
}

class ViewModelHostContent(val fragment: Fragment, val lifecycle: Lifecycle)

/** The ride history's component: its list and its view model get the history. */
class FragmentComponent(private val app: AppComponent, val content: ViewModelHostContent) : ScreenComponent {
    override fun createViewModel(): ViewModel = RideHistoryFragmentViewModel()

    fun inject(fragment: RideHistoryFragment) {
        // The cast throws ClassCastException unless the fragment's view model is already a
        // RideHistoryFragmentViewModel, so inject must run after the view model is created.
        fragment.adapter = RideHistoryAdapter(app.translator, fragment.viewModel as RideHistoryFragmentViewModel)
    }

    fun injectViewModel(viewModel: ViewModel) {
        (viewModel as RideHistoryFragmentViewModel).history = app.rideHistory
    }
}

class ViewModelFactories {
    class Factory
}

/** The history's rows: the ride's type, vehicle and times; a tap opens its details. */
class RideHistoryAdapter(private val translator: Translator, private val model: RideHistoryFragmentViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var refreshAll = false
    private var items = emptyList<RideHistoryRepository.Ride>()

    fun setItems(rides: List<RideHistoryRepository.Ride>) {
        // The list is kept as the reference given, not copied, and the adapter reads it at each
        // bind.
        items = rides
        refresh()
    }

    fun refresh() {
        refreshAll = false
        // Every row is rebound, because no changed range is known.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ride = items[position]
        (holder.itemView as TextView).apply {
            // The row has two lines: the translated title and the plate, then the start and end
            // times. A missing plate leaves the first line ending in a space.
            text = "${translator.translate(ride.title())} ${ride.licensePlate.orEmpty()}\n${formatTime(ride.startMillis)} - ${formatTime(ride.endMillis)}"
            setOnClickListener { model.onRideClicked(ride.id) }
        }
    }
}

/** The history's merged observers: 4 hands the rides to the list. */
class IndexedObserver(private val index: Int, private val fragment: RideHistoryFragment) : Observer<List<RideHistoryRepository.Ride>> {
    override fun onChanged(value: List<RideHistoryRepository.Ride>) = fragment.adapter.setItems(value)
}

/** The history's merged observers: 9 opens the tapped ride's details (argument "id") once. */
class DispatchingObserver(private val fragment: RideHistoryFragment, private val index: Int) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // A null value returns here without navigating.
        value ?: return
        (fragment.viewModel as RideHistoryFragmentViewModel).screenEvent.value = null
        NavHostFragment.findNavController(fragment).navigate(R.id.rideHistoryDetails, bundleOf("id" to value))
    }
}

/*
 * Lists past notifications in a RecyclerView and supports a selection mode. onCreate injects the
 * adapter, binds the view model and installs a back handler that leaves selection mode before
 * navigating back, and hasCustomBackHandling reports true. onCreateView binds the layout and draws
 * the toolbar from the view model's selection flag and notification list, and onViewCreated
 * attaches the adapter and feeds it each new list. refreshContent asks the adapter to redraw.
 */
package pl.gov.mf.etoll.front.notificationhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import common.BaseFragment
import common.NotificationComposables as Composables
import common.LocalTheme
import common.NotificationHistoryAdapter
import common.NotificationHistoryBinding
import common.NotificationHistoryComponent
import common.NotificationHistoryHostFactory
import common.setToolbarContent
import javax.inject.Inject
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity

class NotificationHistoryFragment : BaseFragment() {

    companion object

    private lateinit var binding: NotificationHistoryBinding

    /**
     * Filled by inject(this) in onCreate, so it already exists when onCreateView sets its
     * lifecycle owner.
     */
    @Inject
    lateinit var adapter: NotificationHistoryAdapter

    /**
     * Assigned in onCreateView and given the adapter in onViewCreated; reading it earlier throws.
     */
    lateinit var notificationHistoryList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivityComponent() as NotificationHistoryComponent).inject(this)
        (requireActivityComponent() as NotificationHistoryComponent).bindViewModel(viewModel)
        // Back leaves selection mode first, otherwise navigates back
        setBackHandler {
            (viewModel as NotificationHistoryFragmentViewModel).run {
                // Comparing with true treats a null value, before the LiveData has been set, as
                // not selecting.
                if (isSelectionMode.value == true) setSelectionMode(false)
                else navigationEvents.postValue(NotificationHistoryFragmentViewModel.Navigation.Back)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_notification_history, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel as NotificationHistoryFragmentViewModel
        // Set here because viewLifecycleOwner is only available once the fragment has a view.
        adapter.lifecycleOwner = viewLifecycleOwner
        val view = binding.root
        notificationHistoryList =
            view.findViewById(R.id.notification_history_list)
        binding.notificationHistoryListToolbar.setToolbarContent {
            // The initial values false and an empty list let the toolbar compose before the
            // LiveData emits.
            val selectionMode by (viewModel as NotificationHistoryFragmentViewModel).isSelectionMode.observeAsState(false)
            val notifications by (viewModel as NotificationHistoryFragmentViewModel).notifications.observeAsState(emptyList())
            LocalTheme(onBack = { activity?.onBackPressed() }) {
                Composables.History(ui = this@NotificationHistoryFragment, selectionMode, notifications)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        notificationHistoryList.adapter = adapter

        (viewModel as NotificationHistoryFragmentViewModel).run {
            navigation.observe(viewLifecycleOwner) { navigate(it) }
            // Every list the view model publishes replaces the adapter's items through setItems.
            notifications.observe(viewLifecycleOwner) { adapter.setItems(it) }
        }
    }

    override fun hasCustomBackHandling() = true

    override fun getViewModelHost() =
        (context as MainActivity)
            .viewModelHost().notificationHistoryComponent(NotificationHistoryHostFactory(this, lifecycle))

    override fun getBinding(): ViewDataBinding = binding

    override fun refreshContent() {
        // The flag is set before notifyDataSetChanged so the rebinding it triggers can see it.
        adapter.refreshRequested = true
        adapter.notifyDataSetChanged()
    }
}

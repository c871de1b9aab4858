/*
 * Shows one notification chosen by the "detailsId" argument. onCreate injects dependencies, binds
 * the view model, then subscribes to the repository for that id and passes each emitted
 * notification to the view model's showNotification, keeping the subscription in the view model's
 * composite disposable. onCreateView inflates the data-bound layout and draws the toolbar as a
 * Compose screen, and onViewCreated forwards the view model's navigation events to navigate.
 */
package pl.gov.mf.etoll.front.notificationdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.BaseFragment
import common.NotificationComposables as Composables
import common.LocalTheme
import common.NotificationDetailsBinding
import common.NotificationDetailsComponent
import common.NotificationDetailsHostFactory
import common.setToolbarContent
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity

class NotificationDetailsFragment : BaseFragment() {

    companion object

    private lateinit var binding: NotificationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivityComponent() as NotificationDetailsComponent).inject(this)
        (requireActivityComponent() as NotificationDetailsComponent).bindViewModel(viewModel)

        val model = viewModel as NotificationDetailsFragmentViewModel
        // requireArguments throws when the fragment has no arguments, and getLong yields 0 when
        // the "detailsId" key is missing.
        val id = requireArguments().getLong("detailsId")
        // The context is taken here, while the fragment is attached, and used later when the
        // notification arrives.
        val context = requireContext()
        model.notificationId = id
        val disposables = model.compositeDisposable
        val disposable = model.getNotificationUseCase.repository.getNotification(id)
            .subscribe({ notification -> model.showNotification(notification, context) }, { })
        disposables?.add(disposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_notification_details, container, false
        )
        // Using the view's lifecycle lets LiveData bindings in the layout update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel as NotificationDetailsFragmentViewModel
        binding.notificationDetailsListToolbar.setToolbarContent {
            LocalTheme(onBack = { activity?.onBackPressed() }) {
                Composables.Screen(ui = this@NotificationDetailsFragment)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewModel as NotificationDetailsFragmentViewModel).navigation.observe(viewLifecycleOwner) { navigate(it) }
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than MainActivity.
     */
    override fun getViewModelHost() =
        (context as MainActivity).viewModelHost()
            .notificationDetailsComponent(NotificationDetailsHostFactory(this, lifecycle))

    /**
     * binding is lateinit, so this throws if called before onCreateView has run.
     */
    override fun getBinding(): ViewDataBinding = binding

}

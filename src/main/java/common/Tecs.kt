/*
 * Holds the account top-up data types and the per-screen components that build each top-up view
 * model and wire its dependencies from AppComponent. Each component is created with a module
 * holding its screen's fragment and lifecycle. createViewModel builds a fresh view model, and the
 * inject methods fill the fragment's or view model's fields afterwards. Repositories and configs
 * are made anew on each call, while the translator, networking manager, coordinator and similar
 * services come from AppComponent. AppNavigator and FragmentObserver move between screens through
 * the fragment's NavController.
 */
package common

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import java.util.Objects
import lib.AmountSelectionComponent
import lib.AmountStateCollector
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.tecs.accounts.AccountsFragmentViewModel
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionFragment
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionViewModel
import pl.gov.mf.etoll.front.tecs.amountSelection.v2.TecsAmountSelectionFragmentV2
import pl.gov.mf.etoll.front.tecs.amountSelection.v2.TecsAmountSelectionFragmentV2ViewModel
import pl.gov.mf.etoll.front.tecs.result.TecsTransactionResultFragment
import pl.gov.mf.etoll.front.tecs.result.TecsTransactionResultViewModel
import pl.gov.mf.etoll.front.tecs.result.v2.TecsTransactionResultFragmentV2
import pl.gov.mf.etoll.front.tecs.result.v2.TecsTransactionResultV2ViewModel
import pl.gov.mf.etoll.front.tecs.transaction.TecsTransactionFragmentViewModel
import pl.gov.mf.etoll.stubs.TecsGateway
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.AddToHistory
import wxrvyn.TecsCloseTransaction
import wxrvyn.TecsConfig
import wxrvyn.TecsCounter
import wxrvyn.TecsRepository
import wxrvyn.TimeIssuesDetection
import wxrvyn.xp3

/* Account top-up: its data, and the components of its screens (accounts, amount, payment, result). */

/** An account of the user's, as the server lists it; a prepaid one is topped up in advance. */
data class AccountItem(
    val id: Long, val name: String, val prepaid: Boolean, val initialized: Boolean, val balance: Double, val lastUpdate: Long,
    val vehicles: List<String>,
)

data class AccountsData(val prepaid: List<AccountItem>, val postpaid: List<AccountItem>)

/** The texts a screen shows ([TranslationRequest]) under the name the top-up screens give them. */
class TranslationsConfig(keys: List<TranslationKeys>, version: Int) : TranslationRequest(keys, version)

/** An amount the user chose: a chip's in grosze ("5000"), or one typed ("50,00", [manual]); [timestamp] tells choices apart. */
open class EnteredAmount(@JvmField val timestamp: Long, @JvmField val value: String, @JvmField val manual: Boolean) : Serializable {
    /**
     * Two values are equal only when timestamp, value and manual all match, so the same chip
     * picked at two different times gives two unequal values; hashCode hashes the same three
     * fields to stay consistent with equals.
     */
    override fun equals(other: Any?) = other is EnteredAmount && other.timestamp == timestamp && other.value == value && other.manual == manual

    override fun hashCode() = Objects.hash(timestamp, value, manual)
}

/** Whether a TECS payment can be made. */
enum class TecsStatus { AVAILABLE, UNAVAILABLE }

/** The TECS payment flow: [Step] starts a payment. */
class TecsFlow {
    /**
     * Keeps no state of its own; start forwards to paymentUrl, so each call asks the repository
     * again.
     */
    class Step(private val payments: TecsRepository) {
        /** The gateway's page paying [amount] ("50.00") onto account [accountId]. */
        fun start(accountId: Long, amount: String): String = payments.paymentUrl(accountId, amount)
    }
}

/** The screens and their lifecycles, handed to the activity component. */
class AccountsModule(val fragment: Fragment, val lifecycle: Lifecycle)
class TecsTransactionModule(val fragment: Fragment, val lifecycle: Lifecycle)
class TecsTransactionResultV2Module(val fragment: Fragment, val lifecycle: Lifecycle)
class TecsTransactionResultModule(val fragment: Fragment, val lifecycle: Lifecycle)
class TecsAmountSelectionModule(val fragment: Fragment, val lifecycle: Lifecycle, val listener: TecsAmountSelectionAdapterListener)

class AccountsComponent(private val app: AppComponent, val module: AccountsModule) : ScreenComponent {
    /**
     * A getter, so each read goes back to app.translator instead of keeping the value from
     * construction time.
     */
    val translator get() = app.translator
    /**
     * One TecsConfig per component instance, built when the component is created.
     */
    val tecsConfig = TecsConfig()

    /**
     * Each call wraps a new, empty SavedStateHandle in xp3, so nothing saved carries over between
     * view models; apply sets networkingManager right after construction.
     */
    override fun createViewModel(): ViewModel =
        AccountsFragmentViewModel(xp3(SavedStateHandle())).apply { networkingManager = app.networkingManager }
}

class TecsAmountSelectionV2Component(private val app: AppComponent, val module: AmountStateCollector) : ScreenComponent, AmountSelectionComponent {
    override fun createViewModel(): ViewModel = TecsAmountSelectionFragmentV2ViewModel(xp3(SavedStateHandle()))

    /** The screen declares nothing to inject. */
    override fun inject(fragment: TecsAmountSelectionFragmentV2) {}

    /**
     * Expects the view model that createViewModel built, and any other type throws
     * ClassCastException. Each call hands it a new flow step over a new repository and config.
     */
    override fun injectViewModel(viewModel: Any) {
        (viewModel as TecsAmountSelectionFragmentV2ViewModel).tecsFlow = TecsFlow.Step(TecsRepository(TecsConfig()))
    }
}

class TecsTransactionComponent(private val app: AppComponent, val module: TecsTransactionModule) : ScreenComponent {
    /**
     * A getter, so it always reads the current app.translator.
     */
    val translator get() = app.translator

    /** The payment gateway the screen pays through. */
    val gateway get() = TecsGateway

    /**
     * The view model's fields are filled inside apply right after construction; the three use
     * cases wrap the app's networking manager, notification history and time-issues controller.
     */
    override fun createViewModel(): ViewModel = TecsTransactionFragmentViewModel().apply {
        tecsConfig = TecsConfig()
        // Reads the tecsConfig set on the line above, so these two assignments must keep this
        // order.
        tecsRepository = TecsRepository(tecsConfig)
        tecsCloseTransactionUseCase = TecsCloseTransaction.b(TecsCloseTransaction.CloseTransaction(app.networkingManager))
        addToHistoryUseCase = AddToHistory.a(app.notificationHistory)
        timeIssuesDetectedUseCase = TimeIssuesDetection.e(TimeIssuesDetection.TimeIssuesDetected(app.timeIssuesController))
        tecsCounter = TecsCounter()
    }

    override fun createBinding(inflater: LayoutInflater): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_tecs_transaction, null, false)
}

class TecsTransactionResultV2Component(private val app: AppComponent, val module: TecsTransactionResultV2Module) : ScreenComponent {
    override fun createViewModel(): ViewModel = TecsTransactionResultV2ViewModel(xp3(SavedStateHandle()))

    /** The screen and its view model declare nothing to inject. */
    fun injectFragment(fragment: TecsTransactionResultFragmentV2) {}

    fun injectViewModel(viewModel: Any) {}
}

class TecsTransactionResultComponent(private val app: AppComponent, val module: TecsTransactionResultModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = TecsTransactionResultViewModel()

    /** The screen and its view model declare nothing to inject. */
    fun inject(fragment: TecsTransactionResultFragment) {}

    fun injectViewModel(viewModel: Any) {}
}

class TecsAmountSelectionComponent(private val app: AppComponent, val module: TecsAmountSelectionModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = TecsAmountSelectionViewModel()

    /**
     * Gives the fragment an adapter over the app translator and a navigator bound to this
     * fragment. The adapter's listener is not set here; while it is null, its typing and clicks
     * reach no one.
     */
    fun inject(fragment: TecsAmountSelectionFragment) {
        fragment.tecsAmountSelectionAdapter = TecsAmountSelectionAdapter(app.translator)
        fragment.navigator = AppNavigator(fragment)
    }

    /**
     * Casts to the view model that createViewModel builds. rideCoordinatorV3 is the app's
     * coordinator, while the repository and its config are new on every call.
     */
    fun injectViewModel(viewModel: Any) = with(viewModel as TecsAmountSelectionViewModel) {
        rideCoordinatorV3 = app.rideCoordinator
        tecsRepository = TecsRepository(TecsConfig())
    }
}

/** A screen's navigation, by the fragment it leaves from. */
class AppNavigator(private val fragment: Fragment) {
    /**
     * Looks the NavController up from the fragment on each call, so it works only while the
     * fragment sits inside a NavHostFragment; otherwise findNavController throws
     * IllegalStateException.
     */
    fun navigate(directions: NavDirections) = NavHostFragment.findNavController(fragment).navigate(directions)

    fun navigateUp() = NavHostFragment.findNavController(fragment).navigateUp()
}

/** A screen's observers, by selector. 11: the older top-up result's destination (the dashboard, or back to the amount). */
class FragmentObserver(private val fragment: Fragment, private val selector: Int) : Observer<TecsTransactionResultViewModel.Destination> {
    override fun onChanged(value: TecsTransactionResultViewModel.Destination) {
        // Every selector but 11 is ignored, and so is NONE, which keeps the reset below from
        // starting a second navigation.
        if (selector != 11 || value == TecsTransactionResultViewModel.Destination.NONE) return
        (fragment as BaseFragment).let { (it.viewModel as TecsTransactionResultViewModel).destination.setValue(TecsTransactionResultViewModel.Destination.NONE) }
        val nav = NavHostFragment.findNavController(fragment)
        // DASHBOARD pops every screen above the dashboard entry and keeps the dashboard itself,
        // because inclusive is false; any other value pops only the current screen.
        if (value == TecsTransactionResultViewModel.Destination.DASHBOARD) nav.popBackStack(R.id.dashboard, false) else nav.popBackStack()
    }
}

/** Whom the older amount screen tells of an amount entered and of its submit. */
interface TecsAmountSelectionAdapterListener {
    /**
     * The adapter calls this with a preset's amount, or with the field's whole text after each
     * edit.
     */
    fun onAmountEntered(amount: String)

    fun onSubmitClicked()
}

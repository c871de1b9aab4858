/*
 * Turns the key/value output of a payment transaction into a TransactionResponse, closes it
 * through the close-transaction use case, and publishes the outcome as a ViewState in
 * transactionState. onCreate sets up a fresh TecsSavedState and passes the start time to
 * tecsCounter. onResume resets the pause and restore flags, switches to Loading when the saved
 * state holds a value, and feeds tecsCounter's stream into the timeout LiveData. A successful
 * result also writes a top-up entry to the notification history, which reads amount,
 * selectedAmount and accountName.
 */
package pl.gov.mf.etoll.front.tecs.transaction

import androidx.lifecycle.MutableLiveData
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.interfaces.NotificationHistoryController
import pl.gov.mf.etoll.networking.api.model.enumerators.TransactionStatus
import pl.gov.mf.etoll.networking.manager.NetworkingManagerV2
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.AddToHistory
import wxrvyn.JsonWritable
import wxrvyn.TecsCloseTransaction
import wxrvyn.TecsConfig
import wxrvyn.TecsCounter
import wxrvyn.TecsRepository
import wxrvyn.TecsSavedState
import wxrvyn.TimeIssuesDetection
import wxrvyn.TopUpNotificationParams
import wxrvyn.TransactionResponse

class TecsTransactionFragmentViewModel : BaseDatabindingViewModel() {

    @Inject
    lateinit var tecsConfig: TecsConfig

    @Inject
    lateinit var tecsRepository: TecsRepository

    @Inject
    lateinit var tecsCloseTransactionUseCase: TecsCloseTransaction.b

    @Inject
    lateinit var addToHistoryUseCase: AddToHistory.a

    @Inject
    lateinit var timeIssuesDetectedUseCase: TimeIssuesDetection.e

    @Inject
    lateinit var tecsCounter: TecsCounter

    /**
     * Stays -1 until a caller assigns it, and its toString goes into the history parameters, so an
     * unset amount is recorded as "-1".
     */
    var amount: Long = -1L
    /**
     * Holds 600 until the counter stream started in onResume emits its first value.
     */
    private val timeoutSeconds = MutableLiveData(600L)

    var reservedText: String? = null
    /**
     * Both lateinit strings are read on a SUCCESS result, so they must be assigned before
     * interpretTransactionOutput completes, or the access throws.
     */
    lateinit var selectedAmount: String
    lateinit var accountName: String

    val transactionState = MutableLiveData<ViewState>(ViewState.Idle)
    val cancelEnabled = MutableLiveData<Boolean>(false)

    /**
     * The same instance as timeoutSeconds, not a copy, so observers see every value the counter
     * writes.
     */
    val timeoutSecondsObservable = timeoutSeconds

    val cancelEnabledObservable = cancelEnabled

    var isProcessing = false
    /**
     * Set to -1 by onPause and back to 0 by onResume.
     */
    var pauseState = 0
    var restoredFromState = false
    var savedState: TecsSavedState? = null

    override fun onCreate() {
        super.onCreate()
        savedState = TecsSavedState()
        // Passes the current wall-clock time in milliseconds.
        tecsCounter.b(System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        pauseState = -1
    }

    override fun onResume() {
        super.onResume()
        // Cleared first, so a resume without a saved value reports that nothing was restored.
        restoredFromState = false
        pauseState = 0
        savedState?.let { state ->
            state.a?.let {
                state.a = it
                restoredFromState = true
                transactionState.setValue(ViewState.Loading)
            }
        }
        // Each resume adds one more subscription; errors go to RxJava's ON_ERROR_MISSING consumer,
        // and if disposables is null the subscription is not kept anywhere.
        val counterSubscription = tecsCounter.a().Q({
            timeoutSeconds.setValue(it)
        }, Functions.ON_ERROR_MISSING)
        disposables?.add(counterSubscription)
    }

    /**
     * Lookups use exact, case-sensitive keys, and a missing key gives a null field.
     */
    fun interpretTransactionOutput(outputMap: HashMap<String, String>) {
        val transactionResponse = TransactionResponse(
            outputMap["responsecode"],
            outputMap["SVC"],
            outputMap["Authorization-number"],
            outputMap["AcquirerName"],
            outputMap["VU-NUMMER"],
            outputMap["STAN"],
            outputMap["sign"],
            outputMap["txid"],
            outputMap["mid"],
            outputMap["Orig-TX-ID"],
            outputMap["Orig-STAN"],
            outputMap["User-Data"],
            outputMap["CardReferenceNumber"],
            outputMap["CardType"],
            outputMap["responsetext"],
            outputMap["Operator"],
            outputMap["Date-Time-TX"],
            outputMap["Operator-ID"]
        )
        launch {
            tecsCloseTransactionUseCase.useCase.d(transactionResponse, scope, {
                // A null status gives a failure with no title or content, and statuses other than
                // the three handled leave the state unchanged.
                when (it.c()) {
                    null -> transactionState.setValue(ViewState.TRANSACTION_FAILED(null, null))
                    TransactionStatus.SUCCESS -> {
                        // For example, amount 5000 is stored as "5000" next to selectedAmount and
                        // accountName in the serialized parameters.
                        val historyDisposable = addToHistoryUseCase.a(
                            NotificationHistoryController.Type.CRM,
                            TranslationKeys.NOTIFICATIONS_TOP_UP_AMOUNT_HEADER.key,
                            TranslationKeys.NOTIFICATIONS_TOP_UP_AMOUNT_ANDROID.key,
                            contentParams = JsonWritable.a.a(TopUpNotificationParams(selectedAmount, amount.toString(), accountName))
                        ).d()
                        disposables?.add(historyDisposable)
                        transactionState.setValue(ViewState.Done)
                    }
                    TransactionStatus.FAILURE -> transactionState.setValue(
                        ViewState.TRANSACTION_FAILED(
                            it.b(),
                            it.a()
                        )
                    )
                    // False means the screen shows the cancellation as done and does not ask the
                    // user whether to cancel.
                    TransactionStatus.CANCELLED -> transactionState.setValue(ViewState.USER_CANCEL_REQUEST(false))
                    else -> {}
                }
            }, {
                when (it) {
                    is NetworkingManagerV2.NetworkResponse.ERROR -> {
                        // Only the TIME_PROBLEM cause raises the time-issue flag before the
                        // failure state is set; responses that are not ERROR are ignored.
                        if (it.cause == NetworkingManagerV2.NetworkErrorCause.TIME_PROBLEM) {
                            timeIssuesDetectedUseCase.useCase.f(true)
                        }
                        transactionState.setValue(ViewState.TRANSACTION_FAILED(null, null))
                    }
                    else -> {}
                }
            })
        }
    }

    sealed class ViewState: JsonWritable {
        /**
         * Each state serializes itself with the same JsonWritable.a.a call that builds the history
         * parameters.
         */
        override fun toJSON() = JsonWritable.a.a(this)
        object Idle : ViewState()
        object Loading : ViewState()
        data class TRANSACTION_FAILED(val title : String? = null, val content : String? = null) : ViewState()
        object Closed : ViewState()
        object Done : ViewState()
        data class USER_CANCEL_REQUEST(val askForCancel: Boolean) : ViewState()
    }
}

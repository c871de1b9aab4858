/*
 * Supports the top-up flow. It loads accounts into their view model, counts down the payment
 * session, and sends the gateway's result to the server to close the transaction. It also records
 * notifications and reports time problems. Network calls run on Dispatchers.IO, and their results
 * come back through LiveData or through callbacks in the caller's scope.
 */
package wxrvyn

import kotlin.Unit
import common.TimeIssuesController
import common.gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pl.gov.mf.etoll.front.tecs.accounts.AccountsFragmentViewModel
import pl.gov.mf.etoll.front.tecs.accounts.AccountsFragmentViewModel.AccountsViewState
import pl.gov.mf.etoll.interfaces.NotificationHistoryController
import pl.gov.mf.etoll.networking.api.model.enumerators.TransactionStatus
import pl.gov.mf.etoll.networking.manager.NetworkingManagerV2

/* The names the top-up view models and the transaction screen use for the app's own pieces. */

/** The app's JSON model (common.JsonModel); [a.a] writes any value as JSON. */
interface JsonWritable : common.JsonModel {
    object a {
        /**
         * Gson writes a null value as the text null.
         */
        fun a(value: Any?): String = gson.toJson(value)
    }
}

/** Loads the accounts list into its view model: Loading, then the server's accounts or the failure's cause. */
class AccountsLoading(private val model: AccountsFragmentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is posted before the request starts. postValue keeps only the latest pending
        // value, so if the result is posted before the main thread runs, observers see only the
        // result.
        model.accountsState.postValue(AccountsViewState.Loading.INSTANCE)
        model.accountsState.postValue(
            try {
                AccountsViewState.Data(withContext(Dispatchers.IO) { model.networkingManager.getAccounts() })
            } catch (e: NetworkingManagerV2.Failure) {
                // Only NetworkingManagerV2.Failure becomes an Error state. Any other exception
                // leaves the coroutine with Loading as the last posted state.
                AccountsViewState.Error(e.response.cause)
            }
        )
    }
}

/** The TECS configuration: the gateway's payment page and the preset top-up amounts (złoty). */
class TecsConfig {
    val url = "https://tecs.example.org/payment"
    val amounts = listOf(50.0, 100.0, 200.0, 500.0)
}

/** The TECS payments: where the gateway's page pays an amount onto an account. */
class TecsRepository(val config: TecsConfig) {
    /** The page paying [amount] ("50.00") onto [accountId]; the gateway hands "userData" back with its result. */
    fun paymentUrl(accountId: Long, amount: String) = "${config.url}?amount=$amount&userData=$accountId:$amount"
}

/** A payment's saved state: [a] the transaction under way, if any. */
class TecsSavedState {
    var a: Any? = null
}

/** The gateway's result of a payment, its 18 fields in the order the transaction screen reads them. */
class TransactionResponse(vararg fields: String?) {
    /**
     * Fields are matched to KEYS by position, so the twelfth field becomes User-Data. Fewer than
     * 18 fields make toJson throw IndexOutOfBoundsException, and fields past the 18th are never
     * written.
     */
    private val values = fields.toList()

    fun toJson(): JSONObject = JSONObject().apply {
        // A null field leaves its key out of the JSON rather than writing a JSON null.
        KEYS.forEachIndexed { i, key -> values[i]?.let { put(key, it) } }
    }

    private companion object {
        val KEYS = listOf(
            "responsecode", "SVC", "Authorization-number", "AcquirerName", "VU-NUMMER", "STAN", "sign", "txid", "mid",
            "Orig-TX-ID", "Orig-STAN", "User-Data", "CardReferenceNumber", "CardType", "responsetext", "Operator",
            "Date-Time-TX", "Operator-ID",
        )
    }
}

/** A top-up notification's parameters. */
class TopUpNotificationParams(val selectedAmount: String, val amount: String, val accountName: String)

/** The payment session's countdown: [b] starts it, [a] counts the seconds left down to 0, on the main thread. */
class TecsCounter {
    private var start = 0L

    /**
     * a reads start on every tick, so b must be called first. If start is still 0, the first value
     * is 0 and the count ends at once.
     */
    fun b(startMillis: Long) {
        start = startMillis
    }

    /**
     * Each call makes a new cold stream that ticks first at once and then every second on the main
     * thread.
     */
    fun a() = Seconds(
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { maxOf(0L, SESSION_SECONDS - (System.currentTimeMillis() - start) / 1000) }
            .takeUntil { it == 0L }
    )

    class Seconds(private val seconds: Observable<Long>) {
        fun Q(onNext: Consumer<in Long>, onError: Consumer<in Throwable>): Disposable = seconds.subscribe(onNext, onError)
    }

    private companion object {
        const val SESSION_SECONDS = 600L
    }
}

/** Closing a payment with the server. */
class TecsCloseTransaction {
    class b(@JvmField val useCase: CloseTransaction)

    /** How the server closed it: [c] the status, [b] a title and [a] a content it gave. */
    class Result(private val answer: JSONObject) {
        /**
         * A missing or empty status gives null. A name that is not in TransactionStatus throws
         * IllegalArgumentException.
         */
        fun c(): TransactionStatus? = answer.optString("status").takeIf { it.isNotEmpty() }?.let { TransactionStatus.valueOf(it) }

        /**
         * A missing title gives null, but a present non-string value, JSON null included, throws
         * ClassCastException.
         */
        fun b(): String? = answer.opt("title") as String?

        fun a(): String? = answer.opt("content") as String?
    }

    class CloseTransaction(private val networking: NetworkingManagerV2) {
        /** Closes [transaction] off the main thread; [onResult] or [onError] then runs in [scope]. */
        fun d(
            transaction: TransactionResponse, scope: CoroutineScope, onResult: (Result) -> Unit,
            onError: (NetworkingManagerV2.NetworkResponse) -> Unit,
        ) {
            // The request runs on Dispatchers.IO, and the callbacks run back in the scope's own
            // context. Exceptions other than Failure go to the scope's own handling.
            scope.launch {
                try {
                    onResult(Result(withContext(Dispatchers.IO) { networking.closeTransaction(transaction.toJson()) }))
                } catch (e: NetworkingManagerV2.Failure) {
                    onError(e.response)
                }
            }
        }
    }
}

/** Adding to the notification history. */
class AddToHistory {
    class a(private val history: NotificationHistoryController) {
        /**
         * Nothing is added until d subscribes, and each call to d adds the entry again.
         */
        fun a(type: NotificationHistoryController.Type, title: String, content: String, contentParams: String?) =
            Pending(Completable.fromAction { history.add(type, title, content, contentParams) })
    }

    /** An addition; [d] makes it. */
    class Pending(private val completable: Completable) {
        fun d(): Disposable = completable.subscribe()
    }
}

/** Reporting time problems. */
class TimeIssuesDetection {
    class e(@JvmField val useCase: TimeIssuesDetected)

    class TimeIssuesDetected(private val controller: TimeIssuesController) {
        fun f(detected: Boolean) {
            if (detected) controller.report()
        }
    }
}

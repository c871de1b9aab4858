package pl.gov.mf.etoll.stubs

import android.net.Uri
import java.util.concurrent.atomic.AtomicLong

/**
 * STAND-IN for the TECS payment gateway (billing), which cannot be reached here: given a payment page's address it
 * answers as the gateway's page does when it closes, with its result fields. It answers unpaid; only a test's own call
 * ([paying]) makes it pay.
 */
object TecsGateway {
    /** Whether the gateway approves payments; a test's own call may set it. */
    @JvmStatic
    @Volatile
    var paying = false

    private val transactions = AtomicLong()

    fun pay(url: String): HashMap<String, String> = hashMapOf(
        "responsecode" to if (paying) "000" else "051",
        "responsetext" to if (paying) "approved" else "declined",
        "txid" to transactions.incrementAndGet().toString(),
        "User-Data" to (Uri.parse(url).getQueryParameter("userData") ?: ""),
    )
}

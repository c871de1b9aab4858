package pl.gov.mf.etoll.networking

import java.io.IOException
import org.json.JSONObject

/** What the app asks the toll system's server. */
interface ServerApi {
    /** The systems' configuration the app loads at start. */
    @Throws(IOException::class)
    fun systems(): JSONObject

    /** The regulations in force: {"texts": {language code: text}}. */
    @Throws(IOException::class)
    fun regulations(): JSONObject

    /** Registers this device and assigns it a business number: {"businessNumber": "..."}. */
    @Throws(IOException::class)
    fun registerDevice(): JSONObject

    /**
     * What rides of this business number can be configured with: {"vehicles": [{"plate", "category", "brand", "model",
     * "emissionClass", "zsl" (its ZSL device, if any), "account": {"id", "name", "type" (prepaid / postpaid), "balance"}}]}.
     */
    @Throws(IOException::class)
    fun configurationData(businessNumber: String): JSONObject

    /** Takes a ride's data. */
    @Throws(IOException::class)
    fun sendRide(ride: JSONObject)

    /** The accounts of a business number: {"prepaid": [...], "postpaid": [...]}, each {"id", "name", "balance", ...}. */
    @Throws(IOException::class)
    fun accounts(businessNumber: String): JSONObject

    /**
     * Closes a payment with the gateway's result fields, at the device's time: {"status": "SUCCESS" | "FAILURE"} or
     * {"error": a NetworkErrorCause name}.
     */
    @Throws(IOException::class)
    fun closeTransaction(transaction: JSONObject, deviceTime: Long): JSONObject
}

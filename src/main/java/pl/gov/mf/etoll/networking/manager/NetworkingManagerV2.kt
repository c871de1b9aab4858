/*
 * Runs server requests synchronously and turns their failures into one exception type. call maps
 * an IOException to NO_CONNECTION, and an answer's "error" field to the cause it names.
 * getAccounts reads the business number from the settings and converts both account lists with
 * Gson. closeTransaction adds the current device time to the request.
 */
package pl.gov.mf.etoll.networking.manager

import common.AccountItem
import common.AccountsData
import common.gson
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/** The server's answers as the screens take them; a request that fails throws [Failure] with its cause. */
class NetworkingManagerV2(private val server: ServerApi, private val settings: SettingsStore) {
    enum class NetworkErrorCause { NO_CONNECTION, TIME_PROBLEM }

    sealed class NetworkResponse {
        class ERROR(@JvmField val cause: NetworkErrorCause) : NetworkResponse()
    }

    class Failure(val response: NetworkResponse.ERROR) : Exception(response.cause.name)

    /** The user's accounts. */
    fun getAccounts(): AccountsData {
        val answer = call { server.accounts(settings.readString(Settings.BUSINESS_NUMBER)) }
        /**
         * Both arrays must be present; a missing one makes getJSONArray throw a JSONException.
         */
        return AccountsData(items(answer.getJSONArray("prepaid")), items(answer.getJSONArray("postpaid")))
    }

    /** Closes a payment at the device's time. */
    fun closeTransaction(transaction: JSONObject): JSONObject = call { server.closeTransaction(transaction, System.currentTimeMillis()) }

    private fun call(request: () -> JSONObject): JSONObject {
        val answer = try {
            request()
        } catch (e: IOException) {
            throw Failure(NetworkResponse.ERROR(NetworkErrorCause.NO_CONNECTION))
        }
        // An absent or empty error field counts as success. A name that is not a NetworkErrorCause
        // makes valueOf throw IllegalArgumentException instead of Failure.
        answer.optString("error").takeIf { it.isNotEmpty() }?.let { throw Failure(NetworkResponse.ERROR(NetworkErrorCause.valueOf(it))) }
        return answer
    }

    /**
     * Each element is turned back into text and parsed by Gson into an AccountItem; an empty array
     * gives an empty list.
     */
    private fun items(list: JSONArray) = (0 until list.length()).map { gson.fromJson(list.getJSONObject(it).toString(), AccountItem::class.java) }
}

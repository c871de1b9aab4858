package pl.gov.mf.etoll.stubs

import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject
import pl.gov.mf.etoll.networking.ServerApi

/**
 * STAND-IN for the toll system's server, which cannot be reached here: an in-process server that holds its state in
 * memory, seeded from stubs/seed.json, and answers the app's networking layer from that state.
 */
class TollServer : ServerApi {
    private val state = JSONObject(
        TollServer::class.java.getResourceAsStream("/seed.json")!!.bufferedReader(Charsets.UTF_8).use { it.readText() }
    )

    override fun systems(): JSONObject {
        checkOnline()
        return JSONObject(state.getJSONObject("systems").toString())
    }

    override fun regulations(): JSONObject {
        checkOnline()
        return JSONObject(state.getJSONObject("regulations").toString())
    }

    @Synchronized
    override fun registerDevice(): JSONObject {
        checkOnline()
        val next = state.getInt("lastBusinessNumber") + 1
        state.put("lastBusinessNumber", next)
        return JSONObject().put("businessNumber", "PL%09d".format(next))
    }

    /** The business number's vehicles, each with the account it names (its id) as that account stands now, and its sent rides. */
    @Synchronized
    override fun configurationData(businessNumber: String): JSONObject {
        checkOnline()
        val accounts = state.getJSONObject("accounts").optJSONArray(businessNumber) ?: JSONArray()
        val vehicles = JSONArray(state.getJSONObject("vehicles").optJSONArray(businessNumber)?.toString() ?: "[]")
        for (i in 0 until vehicles.length()) {
            val vehicle = vehicles.getJSONObject(i)
            val account = (0 until accounts.length()).map { accounts.getJSONObject(it) }.firstOrNull { it.getLong("id") == vehicle.optLong("account") }
            vehicle.put("account", account?.let {
                JSONObject().put("id", it.getLong("id")).put("name", it.getString("name"))
                    .put("type", if (it.getBoolean("prepaid")) "prepaid" else "postpaid").put("balance", it.getDouble("balance"))
            })
        }
        return JSONObject().put("vehicles", vehicles).put("sents", state.getJSONObject("sents").optJSONArray(businessNumber) ?: JSONArray())
    }

    @Synchronized
    override fun sendRide(ride: JSONObject) {
        checkOnline()
        state.getJSONArray("rides").put(ride)
    }

    override fun accounts(businessNumber: String): JSONObject {
        checkOnline()
        val all = state.getJSONObject("accounts").optJSONArray(businessNumber) ?: JSONArray()
        val answer = JSONObject().put("prepaid", JSONArray()).put("postpaid", JSONArray())
        for (i in 0 until all.length()) {
            val account = all.getJSONObject(i)
            answer.getJSONArray(if (account.getBoolean("prepaid")) "prepaid" else "postpaid").put(JSONObject(account.toString()))
        }
        return answer
    }

    /**
     * Closes a payment: the gateway's result ("User-Data" is "account id:amount") tops the account up once when the
     * gateway approved it ("000"). A device clock more than five minutes off the server's is a time problem.
     */
    @Synchronized
    override fun closeTransaction(transaction: JSONObject, deviceTime: Long): JSONObject {
        checkOnline()
        if (Math.abs(System.currentTimeMillis() + clockSkew - deviceTime) > 5 * 60_000) return JSONObject().put("error", "TIME_PROBLEM")
        val closed = state.getJSONArray("closedTransactions")
        val txid = transaction.optString("txid")
        if (transaction.optString("responsecode") != "000" || (0 until closed.length()).any { closed.getString(it) == txid }) {
            return JSONObject().put("status", "FAILURE")
        }
        closed.put(txid)
        val (accountId, amount) = transaction.getString("User-Data").split(":")
        for (accounts in state.getJSONObject("accounts").let { all -> all.keys().asSequence().map { all.getJSONArray(it) } }) {
            for (i in 0 until accounts.length()) {
                val account = accounts.getJSONObject(i)
                if (account.getLong("id") == accountId.toLong()) {
                    account.put("balance", account.getDouble("balance") + amount.toDouble()).put("lastUpdate", deviceTime)
                }
            }
        }
        return JSONObject().put("status", "SUCCESS")
    }

    private fun checkOnline() {
        if (!online) throw IOException("server unreachable")
    }

    companion object {
        /** Whether the server answers; a test's own call may take it offline. */
        @JvmStatic
        @Volatile
        var online = true

        /** How far the server's clock runs ahead of the device's, in milliseconds; a test's own call may set it. */
        @JvmStatic
        @Volatile
        var clockSkew = 0L
    }
}

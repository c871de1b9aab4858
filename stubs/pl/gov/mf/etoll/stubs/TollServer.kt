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

    override fun configurationData(businessNumber: String): JSONObject {
        checkOnline()
        return JSONObject().put("vehicles", state.getJSONObject("vehicles").optJSONArray(businessNumber) ?: JSONArray())
    }

    @Synchronized
    override fun sendRide(ride: JSONObject) {
        checkOnline()
        state.getJSONArray("rides").put(ride)
    }

    private fun checkOnline() {
        if (!online) throw IOException("server unreachable")
    }

    companion object {
        /** Whether the server answers; a test's own call may take it offline. */
        @JvmStatic
        @Volatile
        var online = true
    }
}

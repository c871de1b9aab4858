/*
 * Wraps the server's systems call in a Single and remembers its latest successful answer, which
 * anyone can read but only loadSystems sets.
 */
package pl.gov.mf.etoll.networking

import io.reactivex.Single
import org.json.JSONObject

/** Loads the systems' configuration from the server and keeps the last one loaded. */
class SystemsRepository(private val api: ServerApi) {
    var systems: JSONObject? = null
        private set

    fun loadSystems(): Single<JSONObject> = Single.fromCallable { api.systems().also { systems = it } }
}

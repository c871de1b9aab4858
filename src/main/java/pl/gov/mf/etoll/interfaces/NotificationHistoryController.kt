package pl.gov.mf.etoll.interfaces

/** The notifications the app keeps for the user; texts are translation keys, their parameters JSON. */
interface NotificationHistoryController {
    enum class Type { CRM }

    fun add(type: Type, title: String, content: String, contentParams: String?)
}

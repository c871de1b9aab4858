package common

import pl.gov.mf.etoll.interfaces.NotificationHistoryController

/** The notifications kept while the app runs, newest last. */
class NotificationHistoryStore : NotificationHistoryController {
    class Entry(val type: NotificationHistoryController.Type, val title: String, val content: String, val contentParams: String?)

    val entries = mutableListOf<Entry>()

    override fun add(type: NotificationHistoryController.Type, title: String, content: String, contentParams: String?) {
        entries += Entry(type, title, content, contentParams)
    }
}

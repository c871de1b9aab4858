/*
 * Backs the notification history screen. The list is read from NotificationHistoryController, and
 * deletions go back through it. Selection lives in a plain set that is not observed, while
 * isSelectionMode is the LiveData that switches the screen's mode. Navigation is a single LiveData
 * that open sets and then clears.
 */
package pl.gov.mf.etoll.front.notificationhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.interfaces.NotificationHistoryController
import pl.gov.mf.etoll.interfaces.NotificationHistoryController.Notification

/** The notification history: its list, selection mode, deleting, and where a tap or back leads. */
class NotificationHistoryFragmentViewModel : BaseDatabindingViewModel() {
    sealed class Navigation {
        object Back : Navigation()
        class Details(val id: Long) : Navigation()
    }

    /**
     * Must be assigned before notifications is read or anything is deleted.
     */
    lateinit var history: NotificationHistoryController

    /**
     * A getter, so each read returns whatever LiveData the controller holds at that moment.
     */
    val notifications: LiveData<List<Notification>> get() = history.notifications
    val isSelectionMode = MutableLiveData(false)
    /**
     * Changes here do not notify anyone; only isSelectionMode is observed.
     */
    val selected = mutableSetOf<Long>()

    /** Where the screen goes; the screen observes the same stream as [navigation]. */
    val navigationEvents = MutableLiveData<Navigation?>()
    val navigation: LiveData<Navigation?> get() = navigationEvents

    fun setSelectionMode(on: Boolean) {
        // Clears the selection on both entering and leaving the mode, so each selection starts
        // empty.
        selected.clear()
        isSelectionMode.value = on
    }

    /** Selects or unselects a notification; true when it is selected now. */
    fun toggle(id: Long) = selected.remove(id) || selected.add(id)

    fun delete(id: Long) = history.delete(listOf(id))

    fun deleteSelected() {
        // toList copies the ids before setSelectionMode clears the set. Clearing first would
        // delete nothing.
        history.delete(selected.toList())
        setSelectionMode(false)
    }

    fun deleteAll() = history.deleteAll()

    /** Opens the details once: the screen is not sent there again when it comes back. */
    fun open(id: Long) {
        navigationEvents.value = Navigation.Details(id)
        // Leaves the value at null after setting Details, so an observer that subscribes again
        // gets null rather than the old Details.
        navigationEvents.value = null
    }
}

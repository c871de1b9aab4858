/*
 * Stores the notification history as one JSON array in private SharedPreferences, publishes it as
 * LiveData, and wires the history and details screens around that store. The components create
 * each screen's view model, give it the store, and turn navigation targets into directions: a
 * Details target opens the details for its id, and GO opens the accounts. The adapter draws the
 * rows and sends taps to the view model, switching between opening and selecting as the selection
 * mode changes. The composables draw each screen's toolbar, its actions and, for the details, the
 * text.
 */
package common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.notificationdetails.NotificationDetailsFragment
import pl.gov.mf.etoll.front.notificationdetails.NotificationDetailsFragmentViewModel
import pl.gov.mf.etoll.front.notificationdetails.NotificationDetailsFragmentViewModel.Navigation.GO
import pl.gov.mf.etoll.front.notificationhistory.NotificationHistoryFragment
import pl.gov.mf.etoll.front.notificationhistory.NotificationHistoryFragmentViewModel
import pl.gov.mf.etoll.interfaces.NotificationHistoryController
import pl.gov.mf.etoll.interfaces.NotificationHistoryController.Notification
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** The notification history on SharedPreferences (one JSON list), so it survives restarts. */
class NotificationHistory(context: Context) : NotificationHistoryController {
    private val preferences = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
    /**
     * Read once at construction, and empty when nothing is saved; parsing goes through an array
     * because its reified class keeps the element type.
     */
    private var items = preferences.getString("history", null)?.fromJson<Array<Notification>>()?.toList() ?: emptyList()
    /**
     * Starts with the loaded list, so observers receive it at once.
     */
    private val list = MutableLiveData(items)

    override val notifications: LiveData<List<Notification>> get() = list

    /**
     * The new id is one more than the highest present, or 1 when the list is empty: ids 3 and 7
     * give 8. The newest entry goes first, and the lock shared with delete keeps two writers from
     * building on the same old list.
     */
    @Synchronized
    override fun add(type: NotificationHistoryController.Type, title: String, content: String, contentParams: String?) =
        save(listOf(Notification((items.maxOfOrNull { it.id } ?: 0) + 1, type, title, content, contentParams, System.currentTimeMillis())) + items)

    /**
     * The lookup runs on subscription; an unknown id makes first throw NoSuchElementException,
     * which the Single emits as an error.
     */
    override fun getNotification(id: Long): Single<Notification> = Single.fromCallable { items.first { it.id == id } }

    @Synchronized
    override fun delete(ids: Collection<Long>) = save(items.filter { it.id !in ids })

    /**
     * Deletes every id present at this moment, which through save stores an empty list.
     */
    override fun deleteAll() = delete(items.map { it.id })

    /**
     * items is updated before anything else, so reads see the change before the asynchronous apply
     * has written it, and postValue lets any thread update the observers on the main thread.
     */
    private fun save(notifications: List<Notification>) {
        items = notifications
        preferences.edit().putString("history", gson.toJson(notifications)).apply()
        list.postValue(notifications)
    }
}

class GetNotificationUseCase(@JvmField val repository: NotificationHistoryController)

/** The notification screens and their lifecycles, handed to the activity component. */
class NotificationHistoryHostFactory(val fragment: Fragment, val lifecycle: Lifecycle)

class NotificationDetailsHostFactory(val fragment: Fragment, val lifecycle: Lifecycle)

/** The history's component: its list and its view model get the store; a tapped notification opens its details. */
class NotificationHistoryComponent(private val app: AppComponent, val factory: NotificationHistoryHostFactory) : ScreenComponent, TargetDirections {
    override fun createViewModel(): ViewModel = NotificationHistoryFragmentViewModel()

    fun inject(fragment: NotificationHistoryFragment) {
        // The fragment's view model must exist by now: it is cast here and kept by the adapter,
        // which sends row taps to it.
        fragment.adapter = NotificationHistoryAdapter(app.translator, fragment.viewModel as NotificationHistoryFragmentViewModel)
    }

    fun bindViewModel(viewModel: Any) {
        (viewModel as NotificationHistoryFragmentViewModel).history = app.notificationHistory
    }

    /**
     * A target of any other type gives null, so no navigation is built for it.
     */
    override fun directions(target: Any): NavDirections? =
        (target as? NotificationHistoryFragmentViewModel.Navigation.Details)?.let { NotificationDetailsDirections(it.id) }
}

/** To a notification's details (argument "detailsId"). */
class NotificationDetailsDirections(private val id: Long) : NavDirections {
    override val actionId: Int get() = R.id.notificationDetails
    /**
     * The id travels in the bundle as a Long under the key detailsId.
     */
    override val arguments: Bundle get() = bundleOf("detailsId" to id)
}

/** The details' component: its view model reads the store; its action leads to the accounts. */
class NotificationDetailsComponent(private val app: AppComponent, val factory: NotificationDetailsHostFactory) : ScreenComponent, TargetDirections {
    override fun createViewModel(): ViewModel = NotificationDetailsFragmentViewModel()

    /** The screen declares nothing to inject. */
    fun inject(fragment: NotificationDetailsFragment) {}

    fun bindViewModel(viewModel: Any) {
        (viewModel as NotificationDetailsFragmentViewModel).getNotificationUseCase = GetNotificationUseCase(app.notificationHistory)
    }

    /**
     * Only GO maps to directions; BACK and any other target give null.
     */
    override fun directions(target: Any): NavDirections? = if (target == GO) ActionOnlyNavDirections(R.id.action_to_accounts) else null
}

/** The history's rows (item_notification_history): a tap opens the details, or in selection mode selects the row. */
class NotificationHistoryAdapter(private val translator: Translator, private val model: NotificationHistoryFragmentViewModel) :
    RecyclerView.Adapter<NotificationHistoryAdapter.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Cleared on every bind.
     */
    @JvmField var refreshRequested = false
    private var items = emptyList<Notification>()

    /** The screen's view: the rows follow the selection mode while it lives. */
    var lifecycleOwner: LifecycleOwner? = null
        set(owner) {
            field = owner
            // Each change of the selection mode redraws every row, because the mode decides
            // whether checkboxes or delete buttons show.
            owner?.let { model.isSelectionMode.observe(it) { notifyDataSetChanged() } }
        }

    /**
     * The list is replaced as a whole and every row is redrawn.
     */
    fun setItems(notifications: List<Notification>) {
        items = notifications
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_history, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        refreshRequested = false
        val item = items[position]
        val view = row.itemView
        // A null mode counts as not selecting.
        val selecting = model.isSelectionMode.value == true
        view.findViewById<TextView>(R.id.notificationTitle).text = item.titleText(translator)
        view.findViewById<TextView>(R.id.notificationContent).text = item.contentText(translator)
        view.findViewById<TextView>(R.id.notificationDate).text = item.dateText(view.context)
        val check = view.findViewById<CheckBox>(R.id.notificationSelected)
        check.visibility = if (selecting) View.VISIBLE else View.GONE
        // Set on every bind, so a recycled row never keeps another item's check.
        check.isChecked = item.id in model.selected
        view.findViewById<TextView>(R.id.notificationDelete).apply {
            text = translator.translate(TranslationKeys.NOTIFICATIONS_HISTORY_MENU_DELETE_ITEM)
            visibility = if (selecting) View.GONE else View.VISIBLE
            // Deletes this row's id through the view model; the button is hidden while selecting.
            setOnClickListener { model.delete(item.id) }
        }
        // selecting is read when the row is bound, and every mode change rebinds all rows through
        // the observer above; while selecting, the box shows the state that toggle returns.
        view.setOnClickListener { if (selecting) check.isChecked = model.toggle(item.id) else model.open(item.id) }
    }
}

fun ComposeView.setToolbarContent(content: @Composable () -> Unit) = setContent(content)

/** The app's theme around a toolbar's content; back there runs [onBack]. */
@Composable
fun LocalTheme(onBack: () -> Unit, content: @Composable () -> Unit) = AppTheme(onBackPressed = onBack, content = content)

/** The notification screens' content, drawn in their toolbar views. */
object NotificationComposables {
    /** The history's toolbar and its menu (select, delete all; delete the selected), or that it is empty. */
    @Composable
    fun History(ui: NotificationHistoryFragment, selectionMode: Boolean, notifications: List<Notification>) {
        // The cast fails unless the fragment's view model is the history one.
        val model = ui.viewModel as NotificationHistoryFragmentViewModel
        Column {
            BackToolbar(translated(TranslationKeys.NOTIFICATIONS_HISTORY_TITLE), LocalBackPressed.current)
            // With no notifications only the empty text is shown, and no menu actions are offered.
            if (notifications.isEmpty()) {
                Text(translated(TranslationKeys.NOTIFICATIONS_HISTORY_EMPTY_CONTENT), Modifier.padding(Dimens.horizontalPadding))
            } else Row {
                // Selection mode offers only delete-selected; otherwise the menu offers select and
                // delete-all.
                if (selectionMode) Action(TranslationKeys.NOTIFICATIONS_HISTORY_MENU_DELETE_SELECTED) { model.deleteSelected() }
                else {
                    Action(TranslationKeys.NOTIFICATIONS_HISTORY_MENU_SELECT_NOTIFICATIONS) { model.setSelectionMode(true) }
                    Action(TranslationKeys.NOTIFICATIONS_HISTORY_MENU_DELETE_ALL) { model.deleteAll() }
                }
            }
        }
    }

    /** The details: title, date and body, cancel and go to the accounts. */
    @Composable
    fun Screen(ui: NotificationDetailsFragment) {
        val model = ui.viewModel as NotificationDetailsFragmentViewModel
        // Each text is an empty string until its LiveData emits, and the screen recomposes on
        // every later change.
        val title by model.titleView.observeAsState("")
        val body by model.bodyView.observeAsState("")
        val date by model.dateView.observeAsState("")
        Column {
            BackToolbar(translated(TranslationKeys.NOTIFICATIONS_DETAILS_TITLE), LocalBackPressed.current)
            Column(Modifier.padding(Dimens.horizontalPadding)) {
                Text(title, style = LocalAppTypography.current.header)
                Text(date)
                Text(body)
            }
            Row {
                // Both buttons only post a navigation target; the component's directions turn GO
                // into the accounts action.
                Action(TranslationKeys.NOTIFICATIONS_DETAILS_CANCEL) { model.navigateTo(NotificationDetailsFragmentViewModel.Navigation.BACK) }
                Action(TranslationKeys.NOTIFICATIONS_DETAILS_GO) { model.navigateTo(GO) }
            }
        }
    }

    @Composable
    private fun Action(key: TranslationKeys, onClick: () -> Unit) = TextButton(onClick) { Text(translated(key)) }
}

/*
 * Supports the older amount-selection screen with plain holders for the ride's account and
 * balance, and a RecyclerView adapter that builds each row's views in code from
 * TecsAmountSelectionData. The adapter's items list decides which rows appear and in what order.
 * Each row reports through the optional listener: typed text and preset taps arrive as amounts,
 * and the pay button arrives as a submit.
 */
package common

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import java.util.EnumMap
import pl.gov.mf.etoll.front.tecs.amountSelection.AmountOrderKey
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/* The older amount screen's pieces: the ride's account it tops up, and its list. */

/** A ride's data: its configuration, with the account the ride is paid from, whether it runs, and its sent rides. */
class RideData(@JvmField val configuration: RideConfiguration?, val isRideStarted: Boolean = false, var sents: SentLists? = null)

class AccountProvider(private val account: AccountInfo) {
    fun getAccountInfo() = account
}

class AccountInfo(@JvmField val id: Long, @JvmField val name: String, private val balance: AccountBalance?) {
    fun getBalance() = balance
}

/** An account's balance at [getTimestamp]; it may have no value yet. */
class AccountBalance(private val timestamp: Long, private val value: Double?, private val accountType: pl.gov.mf.etoll.networking.api.model.enumerators.AccountType? = null) {
    fun getLabel() = "PLN"

    /** The value in whole złoty. */
    fun getAmount(): Long = value?.toLong() ?: 0

    fun getAccountType() = accountType

    fun getTimestamp() = timestamp

    fun hasValue() = value != null

    fun getValue() = value
}

/** A preset amount (złoty, "50"). */
class AmountOption(@JvmField val amount: String)

class TecsAmountSelectionData(
    @JvmField val amounts: EnumMap<AmountOrderKey, AmountOption>, @JvmField val hint: kotlin.Pair<String, Any?>, @JvmField val balance: String,
    @JvmField val hours: String, @JvmField val day: String,
)

enum class TecsAmountSelectionItemType { ACCOUNT_SUMMARY, AMOUNT_HEADER, INPUT, AMOUNTS }

/** The older amount screen's rows: the balance, the header, the amount field, the preset amounts with pay. */
class TecsAmountSelectionAdapter(private val translator: Translator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only set to true in this adapter, by a preset's click; from then on, typing in the field no
     * longer reaches the listener.
     */
    @JvmField var amountSelected = false
    /**
     * While this is null, binding returns before clearing the row, so a recycled row keeps the
     * views it already had.
     */
    @JvmField var data: TecsAmountSelectionData? = null
    @JvmField var items = ArrayList<TecsAmountSelectionItemType>()
    @JvmField var listener: TecsAmountSelectionAdapterListener? = null

    override fun getItemCount() = items.size

    /**
     * One holder kind for every row: an empty LinearLayout that onBindViewHolder refills on each
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val data = data ?: return
        val context = row.context
        // A recycled row still holds its last item's views, so they are removed before this item's
        // views are added.
        row.removeAllViews()
        when (items[position]) {
            TecsAmountSelectionItemType.ACCOUNT_SUMMARY -> row.addView(TextView(context).apply { text = "${data.balance}\n${data.hours} ${data.day}" })
            TecsAmountSelectionItemType.AMOUNT_HEADER ->
                row.addView(TextView(context).apply { text = translator.translate(TranslationKeys.TOP_UP_ACCOUNT_AMOUNT_SELECTION_SECTION_HEADER) })
            TecsAmountSelectionItemType.INPUT -> row.addView(EditText(context).apply {
                // The first part of the hint is a key looked up through Translations, and the
                // second is appended as it is, so a null second part shows as the text null.
                hint = "${Translations.getTranslation(context, data.hint.first)} ${data.hint.second}"
                // Fires after every edit, so typing 50 reports 5 and then 50; the EditText, and
                // with it the watcher, is made anew on each bind.
                doAfterTextChanged { if (!amountSelected) listener?.onAmountEntered(it.toString()) }
            })
            TecsAmountSelectionItemType.AMOUNTS -> {
                // One button per entry, in the EnumMap's order, which is the declaration order of
                // AmountOrderKey.
                for (option in data.amounts.values) {
                    row.addView(Button(context).apply {
                        text = "${option.amount} PLN"
                        setOnClickListener {
                            amountSelected = true
                            listener?.onAmountEntered(option.amount)
                        }
                    })
                }
                row.addView(Button(context).apply {
                    text = translator.translate(TranslationKeys.TOP_UP_ACCOUNT_PAY_BUTTON)
                    setOnClickListener { listener?.onSubmitClicked() }
                })
            }
        }
    }
}

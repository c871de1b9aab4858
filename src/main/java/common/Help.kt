/*
 * Drives the help screen's list. HelpAdapter turns a HelpConfiguration into a list of row layouts,
 * using each layout id as its view type, and fills each row with translated texts whose taps go to
 * the current listener. Two observers connect the screen's live data to the fragment: one attaches
 * the adapter and applies new configurations, the other asks the fragment to redraw. Each observer
 * checks a fixed selector number and throws on any other.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.help.HelpFragment
import pl.gov.mf.etoll.front.help.HelpViewModel
import pl.gov.mf.etoll.front.help.HelpViewModel.HelpConfiguration
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** The help screen and its lifecycle, handed to the activity component. */
class HelpModule(val fragment: Fragment, val lifecycle: Lifecycle)

/**
 * Only creates the view model; unlike the other screen components, it fills in no dependencies.
 */
class HelpComponent(val app: AppComponent, val module: HelpModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = HelpViewModel()
}

/**
 * The help rows: the contacts for tolled rides (row_help_tolled), for sent rides (row_help_sent) or both, then the
 * way to the business number. Taps go to [listener], which is set only while the screen is resumed.
 */
class HelpAdapter(private val translator: Translator, private val signed: () -> Boolean) : RecyclerView.Adapter<HelpAdapter.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Read at tap time, not at bind time, so setting it to null turns taps into no-ops without
     * rebinding the rows.
     */
    @JvmField var listener: HelpActions? = null
    /**
     * Cleared whenever a row is bound; nothing in this adapter sets it to true.
     */
    @JvmField var forceRefresh = false
    /**
     * Layout ids in display order; empty until setConfiguration runs, so the list shows no rows
     * before that.
     */
    private var rows = emptyList<Int>()

    fun setConfiguration(configuration: HelpConfiguration) {
        // The tutorial row is always appended last: BOTH gives three rows (tolled, sent,
        // tutorial), while TOLLED or SENT give two.
        rows = when (configuration) {
            HelpConfiguration.TOLLED -> listOf(R.layout.row_help_tolled)
            HelpConfiguration.SENT -> listOf(R.layout.row_help_sent)
            HelpConfiguration.BOTH -> listOf(R.layout.row_help_tolled, R.layout.row_help_sent)
        } + R.layout.row_help_tutorial
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder receives it and can inflate
     * that layout directly.
     */
    override fun getItemViewType(position: Int) = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, layout: Int) =
        Row(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        forceRefresh = false
        val view = row.itemView
        // Ids a row lacks are skipped through ?.; a tap hands the shown, translated text to the
        // action, for example the phone number itself. A null onTap removes any listener left on a
        // recycled view.
        fun text(id: Int, key: TranslationKeys, onTap: ((String) -> Unit)? = null) = view.findViewById<TextView>(id)?.apply {
            text = translator.translate(key)
            setOnClickListener(onTap?.let { tap -> View.OnClickListener { tap(text.toString()) } })
        }
        // Any layout other than the two contact rows is treated as the tutorial row.
        when (rows[position]) {
            R.layout.row_help_tolled -> {
                text(R.id.helpTitle, TranslationKeys.HELP_TOLLED)
                text(R.id.helpContent, TranslationKeys.HELP_TOLLED_CONTENT)
                text(R.id.helpPhone, TranslationKeys.HELP_TOLLED_PHONE) { listener?.callPhone(it) }
                text(R.id.helpMobilePhone, TranslationKeys.HELP_TOLLED_MOBILE_PHONE) { listener?.callPhone(it) }
                text(R.id.helpMail, TranslationKeys.HELP_TOLLED_MAIL) { listener?.sendEmail(it) }
                text(R.id.helpWebsite, TranslationKeys.HELP_TOLLED_WEBSITE) { listener?.openWebsite(it) }
            }
            R.layout.row_help_sent -> {
                text(R.id.helpTitle, TranslationKeys.HELP_SENT)
                text(R.id.helpContent, TranslationKeys.HELP_SENT_CONTENT)
                text(R.id.helpPhone, TranslationKeys.HELP_SENT_PHONE) { listener?.callPhone(it) }
                text(R.id.helpMail, TranslationKeys.HELP_SENT_MAIL) { listener?.sendEmail(it) }
                text(R.id.helpWebsite, TranslationKeys.HELP_SENT_WEBSITE) { listener?.openWebsite(it) }
            }
            else -> {
                text(R.id.helpTitle, TranslationKeys.HELP_TUTORIAL_HEADER)
                text(R.id.helpContent, TranslationKeys.HELP_TUTORIAL_CONTENT)
                // signed() is called at tap time, so openSigning gets the state as it is then, not
                // as it was when the row was bound.
                text(R.id.helpSee, TranslationKeys.HELP_TUTORIAL_SEE_BUTTON) { listener?.openSigning(signed()) }
            }
        }
    }
}

/** 5: the help screen's refresh request: the rows are drawn again. */
class BooleanObserver(private val fragment: HelpFragment, private val selector: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Built with any selector but 5, this observer throws IllegalArgumentException on its
        // first change.
        require(selector == 5) { "selector $selector" }
        // A false value is ignored; only true triggers refreshAdapter.
        if (value) fragment.refreshAdapter()
    }
}

/** 6: the help screen's configuration: its rows, in the list. */
class ConfigurationObserver(private val selector: Int, private val fragment: HelpFragment) : Observer<HelpConfiguration> {
    override fun onChanged(value: HelpConfiguration) {
        // Built with any selector but 6, this observer throws IllegalArgumentException on its
        // first change.
        require(selector == 6) { "selector $selector" }
        // requireView throws IllegalStateException if the fragment has no view when the value
        // arrives.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.helpList)
        // The layout manager and adapter are attached only on the first configuration, so later
        // changes reuse them and only swap the rows.
        if (list.adapter == null) {
            list.layoutManager = LinearLayoutManager(fragment.requireContext())
            list.adapter = fragment.adapter
        }
        fragment.adapter.setConfiguration(value)
    }
}

/*
 * Builds the security screens' pieces: View helpers that show translated texts, the settings list
 * adapter, the PIN pad, and Compose forms for the password, reset and unlock screens. Texts come
 * from the application's translator by TranslationKeys. attemptsWarning picks which warning key a
 * screen shows, with null meaning none, and SecurityTexts drops that null. The adapter observes
 * the settings model's configured and biometricAuthOption to redraw, and the forms pass the typed
 * password to each model's confirm.
 */
package common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.security.confirmwithpassword.SecurityConfirmWithPasswordViewModel
import pl.gov.mf.etoll.front.security.confirmwithpassword.types.ConfirmWithPasswordOperationType
import pl.gov.mf.etoll.front.security.resettounlock.SecurityResetPinCodeToUnlockViewModel
import pl.gov.mf.etoll.front.security.settings.SecuritySettingsViewModel
import pl.gov.mf.etoll.front.security.unlock.SecurityUnlockWithPinCodeViewModel
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.TranslationKeys.*

/** [key]'s text in the current language. */
fun View.translate(key: TranslationKeys) = (context.applicationContext as BaseApplication).appComponent.translator.translate(key)

/** Shows [key]'s text in the text view [id] under this view, and returns that view. */
fun View.showText(id: Int, key: TranslationKeys): TextView = findViewById<TextView>(id).apply { text = translate(key) }

/**
 * The security settings' rows, from the view model its screen binds: without security the row that configures it;
 * with it the PIN row (reset, switch off) and the biometrics switch, enabled when the device has biometrics.
 */
class SecuritySettingsAdapter(private val owner: LifecycleOwner) : RecyclerView.Adapter<SecuritySettingsAdapter.Row>() {
    /**
     * A plain holder; rows are filled in onBindViewHolder by looking up their views by id.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Null until the adapter is attached to its list; nothing is shown before then.
     */
    private var viewModel: SecuritySettingsViewModel? = null

    /**
     * Recomputed on each read from configured's current value. True gives the PIN and biometrics
     * rows, false the single configure row, and null (no model yet, or no value) an empty list, so
     * the count is 0.
     */
    private val rows
        get() = when (viewModel?.configured?.value) {
            true -> listOf(R.layout.item_security_overview_pin_config, R.layout.item_security_overview_biometric_config)
            false -> listOf(R.layout.item_security_overview_security_config)
            null -> emptyList()
        }

    override fun onAttachedToRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        // findBinding looks for a binding on the list or one of its parents. The !! throws if the
        // list is not inside a data-bound layout, and the binding's viewModel must already be set.
        val model = DataBindingUtil.findBinding<SecuritySettingsFragmentBinding>(list)!!.viewModel
        viewModel = model
        // Either change redraws every row: configured switches between the one-row and two-row
        // lists, and biometricAuthOption moves the switch. The observers last as long as owner.
        model.configured.observe(owner) { notifyDataSetChanged() }
        model.biometricAuthOption.observe(owner) { notifyDataSetChanged() }
    }

    /**
     * Reads rows afresh, so the count follows configured at the moment the list asks.
     */
    override fun getItemCount() = rows.size

    /**
     * The view type is the row's layout resource id, so onCreateViewHolder inflates it directly
     * and onBindViewHolder can branch on it.
     */
    override fun getItemViewType(position: Int) = rows[position]

    /**
     * Inflates without attaching, as RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layout: Int) =
        Row(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val view = row.itemView
        // The list calls onAttachedToRecyclerView when it gets the adapter, before binding any
        // row; the !! relies on that order.
        val model = viewModel!!
        // Shows the translated label in the view id and makes a tap set the operation on
        // navigationEvents; for example, the reset label posts PIN_RESET.
        fun action(id: Int, key: TranslationKeys, operation: ConfirmWithPasswordOperationType) =
            view.showText(id, key).setOnClickListener { model.navigationEvents.setValue(operation) }
        when (rows[position]) {
            R.layout.item_security_overview_security_config -> {
                view.showText(R.id.securityHeader, SECURITY_CODE_AND_BIOMETRICS_HEADER)
                view.showText(R.id.securityContent, SECURITY_CODE_AND_BIOMETRICS_CONTENT)
                action(R.id.securityAction, SECURITY_CODE_AND_BIOMETRICS_CONFIGURE, ConfirmWithPasswordOperationType.NONE)
            }
            R.layout.item_security_overview_pin_config -> {
                view.showText(R.id.securityHeader, SECURITY_PIN_CODE_HEADER)
                view.showText(R.id.securityContent, SECURITY_PIN_CODE_CONTENT)
                action(R.id.securityAction, SECURITY_PIN_CODE_RESET, ConfirmWithPasswordOperationType.PIN_RESET)
                action(R.id.securitySecondAction, SECURITY_PIN_CODE_DISABLE, ConfirmWithPasswordOperationType.SECURITY_SWITCHING_OFF)
            }
            else -> {
                // Reached only for item_security_overview_biometric_config, the one layout not
                // matched above.
                view.showText(R.id.securityHeader, SECURITY_ADDITIONAL_OPTIONS_TO_UNLOCK_HEADER)
                (view.showText(R.id.securityBiometrics, SECURITY_ADDITIONAL_OPTIONS_TO_UNLOCK_BIOMETRICS) as CompoundButton).apply {
                    // The listener is cleared before isChecked is set, so restoring the stored
                    // option does not call setBiometricAuth.
                    setOnCheckedChangeListener(null)
                    isChecked = model.biometricAuthOption.value == true
                    // Enabled only when biometricState is true. With null or false the switch is
                    // greyed but still shows the stored option.
                    isEnabled = model.biometricState.value == true
                    // Put back after the restore, so only the user's own toggles reach
                    // setBiometricAuth.
                    setOnCheckedChangeListener { _, on -> model.setBiometricAuth(on) }
                }
            }
        }
    }
}

/**
 * The PIN pad: the digits typed so far as dots, and a key per digit; a full PIN goes to the listener and the pad
 * starts again. What was typed is forgotten when the screen stops.
 */
class PinCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DefaultLifecycleObserver {
    /**
     * The digits entered so far; always shorter than LENGTH, since a full PIN is cleared as soon
     * as it forms.
     */
    private var typed = ""
    private val dots = TextView(context)
    /**
     * Starts as a no-op, so a PIN finished before setOnPinReady is called is cleared and lost.
     */
    private var onPinReady: (String) -> Unit = {}

    init {
        orientation = VERTICAL
        addView(dots)
        // Lays out four rows of keys: 1 to 3, 4 to 6, 7 to 9, and a last row with only 0. Each key
        // types its own character.
        for (keys in listOf("123", "456", "789", "0")) {
            addView(LinearLayout(context).apply {
                for (digit in keys) addView(Button(context).apply {
                    text = digit.toString()
                    setOnClickListener { type(digit) }
                })
            })
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnPinReady(listener: (String) -> Unit) {
        onPinReady = listener
    }

    /**
     * Drops the last digit, so "12" becomes "1". On an empty pad dropLast gives "", so nothing
     * changes.
     */
    fun removeLast() = show(typed.dropLast(1))

    private fun type(digit: Char) {
        val pin = typed + digit
        // The pad is cleared before the listener runs. For example, typed "123" plus '4' shows no
        // dots, then onPinReady gets "1234"; the listener sees an empty pad.
        show(if (pin.length == LENGTH) "" else pin)
        if (pin.length == LENGTH) onPinReady(pin)
    }

    private fun show(pin: String) {
        typed = pin
        // One dot per digit, so the number of dots always equals typed's length.
        dots.text = "●".repeat(pin.length)
    }

    /**
     * Clears the typed digits when an observed lifecycle stops. This runs only once the view is
     * added as an observer to some lifecycle.
     */
    override fun onStop(owner: LifecycleOwner) = show("")

    companion object {
        // Digits per PIN; type hands the PIN on exactly when it reaches this length.
        const val LENGTH = 4
    }
}

/** The warning after wrong attempts: two left, one left, or none. */
fun attemptsWarning(left: Int, two: TranslationKeys, one: TranslationKeys, none: TranslationKeys) =
    when (left) {
        // Only the exact counts 2, 1 and 0 get a warning. Any other count, such as 3 or -1, gives
        // null, which SecurityTexts skips, so no line shows.
        2 -> two
        1 -> one
        0 -> none
        else -> null
    }

/**
 * Drops null keys first, then shows each remaining text in order with the header padding, one Text
 * per key.
 */
@Composable
fun SecurityTexts(keys: List<TranslationKeys?>) = keys.filterNotNull().forEach { Text(translated(it), Modifier.padding(Dimens.headerPadding)) }

/** A security screen asking for a password: its title with the back arrow, its texts, the field and the button. */
@Composable
fun PasswordForm(title: TranslationKeys, texts: List<TranslationKeys?>, placeholder: TranslationKeys, button: TranslationKeys, onConfirm: (String) -> Unit) {
    // remember keeps the typed password across recompositions of this form; onConfirm receives it
    // only when the button is tapped.
    var password by remember { mutableStateOf("") }
    Column {
        // The back arrow runs the handler that LocalBackPressed provides in the current
        // composition.
        BackToolbar(translated(title), LocalBackPressed.current)
        SecurityTexts(texts)
        // PasswordVisualTransformation masks only what is drawn; password keeps the plain text
        // that onConfirm receives.
        TextField(
            password, { password = it }, Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
            placeholder = { Text(translated(placeholder)) }, visualTransformation = PasswordVisualTransformation(),
        )
        ActionButton(translated(button)) { onConfirm(password) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ConfirmWithPasswordScreen(viewModel: SecurityConfirmWithPasswordViewModel) {
    // mappedOperationType is cast to LiveData of TranslationKeys. Before it has a value, content
    // is null and SecurityTexts drops the list's second text.
    val content by (viewModel.mappedOperationType as LiveData<TranslationKeys>).observeAsState()
    PasswordForm(
        SECURITY_CONFIRM_WITH_PASSWORD_TITLE, listOf(SECURITY_CONFIRM_WITH_PASSWORD_HEADER, content),
        SECURITY_CONFIRM_WITH_PASSWORD_INPUT_PLACEHOLDER, SECURITY_CONFIRM_WITH_PASSWORD_CONFIRM, viewModel::confirm,
    )
}

/**
 * attemptsLeft comes from the caller, so the warning changes only when the caller recomposes with
 * a new count; for example, 1 adds the one-attempt-left text.
 */
@Composable
fun ResetPinCodeScreen(viewModel: SecurityResetPinCodeToUnlockViewModel, attemptsLeft: Int) = PasswordForm(
    SECURITY_RESET_PIN_CODE_TO_UNLOCK_TITLE,
    listOf(
        SECURITY_RESET_PIN_CODE_TO_UNLOCK_HEADER, SECURITY_RESET_PIN_CODE_TO_UNLOCK_RECOVERY_PASSWORD,
        attemptsWarning(
            attemptsLeft, SECURITY_RESET_PIN_CODE_TO_UNLOCK_TWO_ATTEMPTS_LEFT, SECURITY_RESET_PIN_CODE_TO_UNLOCK_ONE_ATTEMPT_LEFT,
            SECURITY_RESET_PIN_CODE_TO_UNLOCK_THIRD_INVALID_ATTEMPT_ANDROID,
        ),
    ),
    SECURITY_RESET_PIN_CODE_TO_UNLOCK_INPUT_PLACEHOLDER, SECURITY_RESET_PIN_CODE_TO_UNLOCK_CONFIRM, viewModel::confirm,
)

/** The lock screen's texts above the PIN pad: what to do, the attempts left, and the biometric sign-in when it is on. */
@Composable
fun UnlockScreen(viewModel: SecurityUnlockWithPinCodeViewModel) {
    // Until attemptsLeft emits, SECURITY_ATTEMPTS serves as the count, and the warning follows
    // attemptsWarning's mapping of it.
    val left by viewModel.attemptsLeft.observeAsState(SECURITY_ATTEMPTS)
    Column {
        SecurityTexts(
            listOf(
                SECURITY_UNLOCK_WITH_PIN_CODE_TITLE, SECURITY_UNLOCK_WITH_PIN_CODE_HEADER,
                attemptsWarning(
                    left, SECURITY_UNLOCK_WITH_PIN_CODE_TWO_ATTEMPTS_LEFT, SECURITY_UNLOCK_WITH_PIN_CODE_ONE_ATTEMPT_LEFT,
                    SECURITY_UNLOCK_WITH_PIN_CODE_THIRD_INVALID_ATTEMPT_ANDROID,
                ),
            ),
        )
        // Checked as a plain call on each composition, so the button appears or goes only when
        // this screen recomposes.
        if (viewModel.canSignInWithBiometrics()) {
            ActionButton(translated(SECURITY_UNLOCK_WITH_PIN_CODE_BIOMETRIC_SIGN_IN), viewModel::signInWithBiometrics)
        }
    }
}

/** The security settings' title with the back arrow. */
@Composable
fun SecuritySettingsToolbar() = BackToolbar(translated(SECURITY_TITLE), LocalBackPressed.current)

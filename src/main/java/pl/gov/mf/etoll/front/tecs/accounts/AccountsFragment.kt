/*
 * Shows the accounts screen in Compose, driven by two LiveData on the view model. accountsState
 * chooses between loading, error and the two account sections. vehiclesDialogState holds whether
 * the vehicles dialog is open and for which account. The buttons write those LiveData directly:
 * retry resets to Initial and calls onResume, and the cards open or replace the dialog state.
 * Recharging packs the account and the configured preset amounts into one JSON string for the
 * amount screen.
 */
package pl.gov.mf.etoll.front.tecs.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import common.AccountItem
import common.AccountsComponent
import common.AccountsModule
import common.ComposeFragment
import common.gson
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.tecs.accounts.AccountsFragmentViewModel.AccountsViewState
import pl.gov.mf.etoll.front.tecs.accounts.AccountsFragmentViewModel.VehiclesDialogViewState
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * The user's accounts, prepaid and postpaid, with their balances: each lists its vehicles in a dialog, a prepaid one
 * is recharged on the amount screen. A loading error offers a retry.
 */
class AccountsFragment : ComposeFragment() {
    /**
     * Cast on every access, so a view model of another type throws ClassCastException.
     */
    private val model get() = getViewModel() as AccountsFragmentViewModel
    private val component get() = getComponent() as AccountsComponent

    /**
     * The component is the parent's component extended by AccountsModule, bound to this fragment
     * and its lifecycle. The component property reads it back.
     */
    override fun createComponent(): Any = getParentComponent().plus(AccountsModule(this, lifecycle))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ScreenContent { Accounts() } } }

    private fun text(key: TranslationKeys) = component.translator.translate(key)

    @Composable
    private fun Accounts() {
        // While the LiveData holds no value, this is null and falls into the loading branch.
        val state = model.accountsState.observeAsState().value
        val dialog = model.vehiclesDialogState.observeAsState().value
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(text(TranslationKeys.ACCOUNTS_HEADER), style = MaterialTheme.typography.h5)
            // Any other state, Initial and null included, shows the loading label.
            when (state) {
                is AccountsViewState.Data -> {
                    Section(TranslationKeys.ACCOUNTS_PREPAID_TITLE, state.data.prepaid)
                    Section(TranslationKeys.ACCOUNTS_POSTPAID_TITLE, state.data.postpaid)
                }
                is AccountsViewState.Error -> {
                    Text(text(TranslationKeys.MISC_ERROR_TITLE), style = MaterialTheme.typography.h6)
                    Text(text(TranslationKeys.NETWORK_ERROR_INFO_CONTENT))
                    Button({
                        // Reset to Initial first, so the loading label replaces the error before
                        // onResume is called.
                        model.accountsState.setValue(AccountsViewState.Initial.INSTANCE)
                        model.onResume()
                    }) {
                        Text(text(TranslationKeys.MISC_RETRY_BUTTON))
                    }
                }
                else -> Text(text(TranslationKeys.MISC_LOADING_LABEL))
            }
        }
        // A null state or shouldBeShown false shows no dialog. The card button sets shouldBeShown
        // true together with the account, which the !! on selectedAccount depends on.
        if (dialog?.shouldBeShown == true) {
            AlertDialog(
                onDismissRequest = ::closeDialog,
                confirmButton = { Button(::closeDialog) { Text(text(TranslationKeys.MISC_CLOSE_BUTTON)) } },
                title = { Text(text(TranslationKeys.ACCOUNTS_DIALOG_VEHICLES_LIST_TITLE)) },
                text = { Text(dialog.selectedAccount!!.vehicles.joinToString("\n")) },
            )
        }
    }

    @Composable
    private fun Section(title: TranslationKeys, accounts: List<AccountItem>) {
        Text(text(title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.h6)
        // An empty list shows the empty text and no cards.
        if (accounts.isEmpty()) Text(text(TranslationKeys.ACCOUNTS_EMPTY_LIST_CONTENT))
        for (account in accounts) {
            Card(Modifier.fillMaxWidth().padding(top = 8.dp), elevation = 2.dp) {
                Column(Modifier.padding(16.dp)) {
                    Text(account.name)
                    // Two decimals, with the dot swapped for a comma: 12.5 becomes "12.50 PLN" and
                    // then "12,50 PLN". format uses the default locale, and if that locale already
                    // writes a comma, replace changes nothing.
                    Text("%.2f PLN".format(account.balance).replace('.', ','), style = MaterialTheme.typography.h6)
                    Row {
                        OutlinedButton({ model.vehiclesDialogState.setValue(VehiclesDialogViewState(account.prepaid, true, account)) }) {
                            Text(text(TranslationKeys.ACCOUNTS_VEHICLES_LIST_BUTTON))
                        }
                        if (account.prepaid) {
                            Button({ recharge(account) }, Modifier.padding(start = 8.dp)) { Text(text(TranslationKeys.MISC_RECHARGE_BUTTON)) }
                        }
                    }
                }
            }
        }
    }

    private fun closeDialog() = model.vehiclesDialogState.setValue(VehiclesDialogViewState())

    /** The amount screen for [account], its data as JSON with the preset amounts. */
    private fun recharge(account: AccountItem) {
        // The AccountItem is serialised by Gson, then gets the config's preset amounts under
        // "amounts" and fromAccountsList true. The whole object travels as one string under
        // "data".
        val data = gson.toJsonTree(account).asJsonObject.apply {
            add("amounts", gson.toJsonTree(component.tecsConfig.amounts))
            addProperty("fromAccountsList", true)
        }
        findNavController().navigate(R.id.action_to_tecs_amount_selection, bundleOf("data" to data.toString()))
    }
}

/*
 * Runs one payment through the gateway and routes its outcome. The arguments give the amount, the
 * account name and the gateway url, and every change of the view model's transactionState goes
 * through act. onCreateView starts the gateway call only once per view model, guarded by
 * isProcessing, and a countdown of session seconds keeps the time label current. Done and
 * TRANSACTION_FAILED lead to the result screen with the amount and any error texts. A cancel
 * request first opens a dialog, and its stop answer posts a cancel that does not ask, which pops
 * the back stack.
 */
package pl.gov.mf.etoll.front.tecs.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import common.BaseDataBindingFragment
import common.TecsTransactionComponent
import common.TecsTransactionModule
import databinding.FragmentTecsTransactionBinding
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.tecs.transaction.TecsTransactionFragmentViewModel.ViewState
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * The payment: the gateway's page ("url") for the session's time, its result closed with the server, then the result
 * screen; cancel (or back) asks before leaving back to the amount.
 */
class TecsTransactionFragment : BaseDataBindingFragment() {
    private val model get() = viewModel as TecsTransactionFragmentViewModel
    private val component get() = getComponent() as TecsTransactionComponent

    /**
     * Builds the screen's component by extending the parent component with a module that holds
     * this fragment and its lifecycle.
     */
    override fun createViewModelInstance(): Any = getParentComponent().plus(TecsTransactionModule(this, lifecycle))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.selectedAmount = requireArguments().getString("amount")!!
        // Converts the amount text to hundredths and rounds the result: "10.50" gives 1050.
        // Rounding also absorbs floating-point error, since 19.99 * 100 is 1998.9999999999998 in
        // double arithmetic, which rounds to 1999 where truncating would give 1998.
        model.amount = Math.round(model.selectedAmount.toDouble() * 100)
        model.accountName = requireArguments().getString("accountName")!!
        model.onCreate()
        // Back does not leave at once: it posts the same asking cancel request as the cancel
        // button.
        setOnBackPressed { model.transactionState.setValue(ViewState.USER_CANCEL_REQUEST(true)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = binding as FragmentTecsTransactionBinding
        val translator = component.translator
        binding.header.text = translator.translate(TranslationKeys.TECS_HEADER)
        binding.cancel.text = translator.translate(TranslationKeys.MISC_CANCEL_BUTTON)
        binding.cancel.setOnClickListener { model.transactionState.setValue(ViewState.USER_CANCEL_REQUEST(true)) }
        // Shows the remaining seconds as minutes and two-digit seconds after the label, so 125
        // reads 2:05 and 59 reads 0:59.
        model.timeoutSecondsObservable.observe(viewLifecycleOwner) {
            binding.sessionTime.text = "%s %d:%02d".format(translator.translate(TranslationKeys.SESSION_TIME_LABEL), it / 60, it % 60)
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; a new view
        // gets the latest state again.
        model.transactionState.observe(viewLifecycleOwner) { act(it) }
        // isProcessing lives in the view model, so a recreated view does not start a second
        // payment. The value that pay returns is handed to interpretTransactionOutput, and the url
        // argument must be present.
        if (!model.isProcessing) {
            model.isProcessing = true
            model.interpretTransactionOutput(component.gateway.pay(requireArguments().getString("url")!!))
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        model.onPause()
    }

    private fun act(state: ViewState) {
        // Success and failure both go to the result screen. A cancel request with askForCancel
        // opens the dialog, and one without it pops straight back. Every other state, such as
        // Idle, does nothing.
        when (state) {
            ViewState.Done -> result(true, null, null)
            is ViewState.TRANSACTION_FAILED -> result(false, state.title, state.content)
            is ViewState.USER_CANCEL_REQUEST -> if (state.askForCancel) askToStop() else findNavController().popBackStack()
            else -> {}
        }
    }

    /**
     * The result screen gets the amount text as it was typed, not the rounded hundredths, and null
     * error texts on success. getBoolean gives false when fromAccountsList is absent.
     */
    private fun result(correct: Boolean, title: String?, content: String?) = findNavController().navigate(
        R.id.action_to_tecs_transaction_result,
        bundleOf(
            "amount" to model.selectedAmount, "statusCorrect" to correct, "errorTitle" to title, "errorContent" to content,
            "fromAccountsList" to requireArguments().getBoolean("fromAccountsList"),
        ),
    )

    /**
     * The stop button posts a cancel request that does not ask, which act turns into popBackStack.
     * The other button resets the state to Idle, so a later observer of the LiveData does not get
     * the asking request again and reopen the dialog.
     */
    private fun askToStop() {
        val translator = component.translator
        AlertDialog.Builder(requireContext())
            .setTitle(translator.translate(TranslationKeys.DIALOG_TOP_UP_AMOUNT_BREAK_HEADER))
            .setMessage(translator.translate(TranslationKeys.DIALOG_TOP_UP_AMOUNT_BREAK_CONTENT))
            .setPositiveButton(translator.translate(TranslationKeys.DIALOG_TOP_UP_AMOUNT_BREAK_STOP)) { _, _ ->
                model.transactionState.setValue(ViewState.USER_CANCEL_REQUEST(false))
            }
            .setNegativeButton(translator.translate(TranslationKeys.DIALOG_TOP_UP_AMOUNT_BREAK_CANCEL)) { _, _ ->
                model.transactionState.setValue(ViewState.Idle)
            }
            .show()
    }
}

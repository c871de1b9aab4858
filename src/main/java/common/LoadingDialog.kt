/*
 * Shows a non-cancellable alert whose title, message and button text come from translation keys
 * stored in the fragment's arguments. show hands back the dialog's retry LiveData, which becomes
 * true when the button is pressed, so callers observe it to start loading again. When the fragment
 * manager has already saved its state, show returns null and shows nothing.
 */
package common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys

/** A dialog that tells of a loading problem; its one button asks to try again, which its LiveData reports. */
class LoadingDialog : DialogFragment() {
    /**
     * Stays empty until the button is pressed and only ever receives true.
     */
    val retry = MutableLiveData<Boolean>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val translator = (requireContext().applicationContext as BaseApplication).appComponent.translator
        // The names come back in the order show stored them, title, message, button, read below as
        // indices 0, 1 and 2.
        val keys = requireArguments().getStringArray(KEYS)!!.map { translator.translate(TranslationKeys.valueOf(it)) }
        // Back presses and outside taps do not dismiss the dialog, so the button is the only way
        // to close it.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(keys[0])
            .setMessage(keys[1])
            .setPositiveButton(keys[2]) { _, _ -> retry.value = true }
            .create()
    }

    companion object {
        private const val KEYS = "keys"

        /** Shows the dialog; null when the screen can no longer show one. */
        @JvmStatic
        fun show(manager: FragmentManager, title: TranslationKeys, text: TranslationKeys, button: TranslationKeys): LiveData<Boolean>? {
            // Committing the fragment after state is saved throws IllegalStateException, so this
            // returns null instead and callers must allow for having no dialog.
            if (manager.isStateSaved) return null
            val dialog = LoadingDialog()
            // Enum names go into the bundle, so the keys are restored with valueOf when the dialog
            // is recreated.
            dialog.arguments = Bundle().apply { putStringArray(KEYS, arrayOf(title.name, text.name, button.name)) }
            dialog.show(manager, "loading")
            return dialog.retry
        }
    }
}

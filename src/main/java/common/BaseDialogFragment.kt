/*
 * Subclasses supply their view model and call setDialogContent from their composition. Back
 * pressed inside that theme dismisses the dialog, and the content sits on a surface with 8 dp
 * rounded corners.
 */
package common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment

/** The app's dialogs: each has a view model, and draws its content on a dialog surface in the app's theme. */
abstract class BaseDialogFragment : DialogFragment() {
    abstract fun getViewModel(): BaseViewModel

    @Composable
    fun setDialogContent(content: @Composable () -> Unit) {
        AppTheme(onBackPressed = { dismiss() }) {
            Surface(shape = RoundedCornerShape(8.dp), content = content)
        }
    }
}

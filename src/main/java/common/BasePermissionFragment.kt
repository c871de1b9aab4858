/*
 * Screens call askBatteryOptimization or askPermissions, and each first checks the current state.
 * If the state is already granted, it calls the matching dismiss hook straight away. Otherwise it
 * launches a system request registered at construction. The result callback rechecks the state
 * rather than trusting the returned result: it either calls the dismiss hook or shows the
 * rejection dialog, whose positive button calls the retry hook. The hooks are empty by default, so
 * a subclass decides whether retry asks again.
 */
package common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.translations.TranslationKeys

/**
 * A screen that asks for the battery-optimisation exemption and the location permission. A refusal shows a dialog
 * with the screen's texts: its button retries, cancelling goes on without; a grant goes on as a cancelled refusal
 * does.
 */
abstract class BasePermissionFragment : BaseFragment() {
    /**
     * Holds the title, message and retry-button keys, in that order. A null key passes null text
     * for that part of the dialog.
     */
    abstract val batteryRejectedKeys: Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>
    abstract val gpsRejectedKeys: Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>

    open fun onBatteryRejectedRetry() {}
    open fun onBatteryRejectedDismiss() {}
    open fun onGpsRejectedRetry() {}
    open fun onGpsRejectedDismiss() {}

    /** This screen's component. */
    open fun createHostCallback(): Any? = null

    /**
     * The component comes only from createHostCallback, so a screen that does not override it gets
     * a null component.
     */
    override fun createComponent(): Any? = createHostCallback()

    /**
     * Registered as a property initialiser, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val batteryRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (ignoresBatteryOptimizations()) onBatteryRejectedDismiss()
        else showRejected(batteryRejectedKeys, ::onBatteryRejectedRetry, ::onBatteryRejectedDismiss)
    }

    /**
     * Only fine location counts as granted, so a user who allows just approximate location gets
     * the rejection dialog.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (hasLocationPermission()) onGpsRejectedDismiss()
        else showRejected(gpsRejectedKeys, ::onGpsRejectedRetry, ::onGpsRejectedDismiss)
    }

    fun askBatteryOptimization() {
        if (ignoresBatteryOptimizations()) onBatteryRejectedDismiss()
        else batteryRequest.launch(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + requireContext().packageName))
        )
    }

    fun askPermissions() {
        if (hasLocationPermission()) onGpsRejectedDismiss()
        else permissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    private fun ignoresBatteryOptimizations() =
        requireContext().getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(requireContext().packageName)

    fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun showRejected(
        keys: Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>,
        retry: () -> Unit,
        dismiss: () -> Unit,
    ) {
        // The translator comes from the application's component, so the dialog shows texts in the
        // current language.
        val translator = (requireContext().applicationContext as BaseApplication).appComponent.translator
        fun text(key: TranslationKeys?) = key?.let { translator.translate(it) }
        // Not cancelable, so the user must pick retry or the translated cancel button, which calls
        // the dismiss hook.
        AlertDialog.Builder(requireContext())
            .setTitle(text(keys.first))
            .setMessage(text(keys.second))
            .setCancelable(false)
            .setPositiveButton(text(keys.third)) { _, _ -> retry() }
            .setNegativeButton(text(TranslationKeys.DIALOG_PERMISSIONS_CANCEL_ANDROID)) { _, _ -> dismiss() }
            .show()
    }
}

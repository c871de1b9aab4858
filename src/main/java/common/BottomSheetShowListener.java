/*
 * Set as a dialog's show listener, it expands the sheet each time the dialog appears.
 */
package common;

import android.content.DialogInterface;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Shows a bottom sheet expanded. */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    private final DialogFragment fragment;

    public BottomSheetShowListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The cast requires a BottomSheetDialog. The sheet is found by Material's
        // design_bottom_sheet id, and when that view is absent the sheet keeps its default state.
        View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

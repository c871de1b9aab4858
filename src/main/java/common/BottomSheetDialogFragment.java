package common;

import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Material's BottomSheetDialogFragment under the names the vehicle sheet uses: {@code x0} / {@code y0} its style and
 * theme (read when its dialog is made), {@code A} its arguments.
 */
public abstract class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public int x0;
    public int y0;
    public BaseBundle A;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A = getArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTheme() {
        return y0 != 0 ? y0 : super.getTheme();
    }
}

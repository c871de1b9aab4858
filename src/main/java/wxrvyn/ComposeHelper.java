package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;

/** ComposeView.setContent as a static call. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void setContent(ComposeView view, ComposableLambda content) {
        common.ComposeViewHelper.setContent(view, content);
    }
}

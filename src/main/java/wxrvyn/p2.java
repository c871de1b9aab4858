package wxrvyn;

import androidx.compose.ui.platform.ComposeView;

/** ComposeView.setContent as a static call: {@code e(view, content)}. */
public final class p2 {
    private p2() {
    }

    public static void e(ComposeView view, a40 content) {
        common.ComposeViewHelper.setContent(view, content);
    }
}

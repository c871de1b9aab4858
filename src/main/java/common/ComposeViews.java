package common;

import androidx.compose.ui.platform.ComposeView;

/** A ComposeView's content. */
public final class ComposeViews {
    private ComposeViews() {
    }

    public static void setContent(ComposeView view, ComposableLambda content) {
        view.setContent(content);
    }
}

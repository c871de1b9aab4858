package wxrvyn;

import androidx.compose.ui.text.TextStyle;

/** Compose's TextStyle. */
public class eh4 {
    public final TextStyle style;

    public eh4(TextStyle style) {
        this.style = style;
    }
}

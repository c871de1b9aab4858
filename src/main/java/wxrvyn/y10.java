package wxrvyn;

import androidx.compose.foundation.layout.PaddingValues;

/** Compose's {@link PaddingValues} under the name the screens take it by. */
public interface y10 extends PaddingValues {
}

package wxrvyn;

import androidx.compose.runtime.State;

/** Compose's {@link State} under the app's name. */
public interface e64<T> extends State<T> {
}

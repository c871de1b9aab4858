package wxrvyn;

/** Compose's State as the LiveData adapter returns it, under the app's name; see {@link c}. */
public interface pm2<T> extends androidx.compose.runtime.State<T> {
}

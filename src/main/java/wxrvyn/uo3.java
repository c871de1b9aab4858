package wxrvyn;

import io.reactivex.functions.Consumer;

/** The app's merged error consumers: 17 logs a ride's details that could not be read. */
public final class uo3 implements Consumer<Throwable> {
    private final int index;

    public uo3(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        android.util.Log.w("uo3", "error " + index, error);
    }
}

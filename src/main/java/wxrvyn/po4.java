package wxrvyn;

/** Kotlin's Unit under the app's name: {@code a} is its one value. */
public final class po4 {
    public static final po4 a = new po4();

    private po4() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}

package wxrvyn;

/** A hash step (outlined by R8): a value's hash added, then times {@code factor}. */
public final class uw0 {
    private uw0() {
    }

    public static int a(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

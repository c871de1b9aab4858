package wxrvyn;

/** A hash step (outlined by R8): a long's hash added, then times {@code factor}. */
public final class tc {
    private tc() {
    }

    public static int b(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

package wxrvyn;

/** Kotlin's Unit under the decompiled screens' name: {@code a} is its one value. */
public final class bf5 {
    public static final bf5 a = new bf5();

    private bf5() {
    }
}

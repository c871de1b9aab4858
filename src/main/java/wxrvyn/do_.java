package wxrvyn;

/** The end of a layout node's update under the sent rides screen's name: the same as {@link ge#e}. */
public final class do_ {
    private do_() {
    }

    public static Object b(pa0 composer, gk5 viewConfiguration, ka0$a$e setter, pa0 updaterComposer) {
        return ge.e(composer, viewConfiguration, setter, updaterComposer);
    }
}

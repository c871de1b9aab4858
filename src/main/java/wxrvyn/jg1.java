package wxrvyn;

/** Kotlin's Function0 under the app's name: {@code I0} invokes it. */
public interface jg1<R> {
    R I0();

    /** ClickableText with {@code style}; {@code onClick} gets the tapped offset. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void a(String text, i33 modifier, e75 style, mv1 onClick, pa0 composer, int changed, int defaults) {
        SentRideNames.clickableText(text, modifier, style, onClick, composer);
    }
}

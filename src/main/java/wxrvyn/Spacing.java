package wxrvyn;

import common.Dimens;

/** The app's spacing in dp ({@link Dimens}): {@code c} between items, {@code e} below a card, {@code l} a card's elevation. */
public final class Spacing {
    public static final float c = Dimens.PADDING_PRIMARY;
    public static final float e = Dimens.PADDING_PRIMARY;
    public static final float l = Dimens.CARD_ELEVATION;
    public static final float g = Dimens.PADDING_SECONDARY;
    public static final float y = Dimens.CARD_ELEVATION;

    private Spacing() {
    }
}

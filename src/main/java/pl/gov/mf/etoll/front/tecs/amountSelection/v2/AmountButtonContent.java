/*
 * Draws the label inside a preset amount chip: the entry's value, stored in grosze, is turned into
 * whole złoty, followed by the translated currency name, in a fixed button text style and the
 * palette's chip text colour. renderAmountButton wraps an instance in a composable lambda used as
 * the outlined button's content.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import pl.gov.mf.etoll.translations.TranslationKeys;

import lib.AmountEntry;
import lib.AppTypography;
import lib.ButtonLabels;
import lib.ComposeUtil;
import lib.Composer;
import lib.Dimens;
import lib.Fn3;
import lib.FontFamilyRef;
import lib.FontStyleRef;
import lib.LambdaBase;
import lib.Palette;
import lib.TextAppearance;
import lib.ThemeLocals;
import lib.TypographyLocals;
import lib.UiModifier;
import lib.UnitValue;
import lib.Values;

public final class AmountButtonContent extends LambdaBase implements Fn3 {
    public final AmountEntry amount;
    public final TecsAmountSelectionFragmentV2 fragment;

    /**
     * The changed argument is not stored; only the amount and fragment are needed.
     */
    public AmountButtonContent(AmountEntry amount, TecsAmountSelectionFragmentV2 fragment, int changed) {
        super(3);
        this.amount = amount;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Skips the label only when the flags masked with 0x51 equal 16 and skipping is allowed,
        // e.g. 16 skips and 17 recomposes.
        if ((flags & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stored value is in grosze; the label shows whole złoty
            String whole = String.valueOf((int) (Double.parseDouble(amount.value) / 100));
            String label = whole + " " + fragment.translations(composer).get(TranslationKeys.CURRENCY_PLN);
            composer.consume(TypographyLocals.LocalTypography);
            composer.startReplaceableGroup(-1958254163);
            FontFamilyRef font = AppTypography.buttonFont;
            long fontSize = Values.sp(16);
            long lineHeight = Values.sp(24);
            long letterSpacing = Values.em(0.012);
            // Button style with 16 sp font size, 24 sp line height and 0.012 em letter spacing in
            // the app's button font.
            TextAppearance style = new TextAppearance(0L, fontSize, null, new FontStyleRef(0), font, letterSpacing, null,
                    null, lineHeight, 196437);
            composer.endReplaceableGroup();
            long textColor = ((Palette) composer.consume(ThemeLocals.LocalPalette)).chipText();
            // Label text padded horizontally by buttonTextPadding.
            ButtonLabels.label(label, style,
                    ComposeUtil.paddingSymmetric(UiModifier.ModifierCompanion.INSTANCE, Dimens.buttonTextPadding, 0.0F,
                            2), textColor, composer, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}

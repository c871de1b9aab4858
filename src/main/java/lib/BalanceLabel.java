/*
 * Draws a balance text through LibCompose.BalanceLabel, where the wallet type picks the colour;
 * only the text, type and composer reach it, with zero as the change flags.
 */
package lib;

import pl.gov.mf.etoll.ui.components.compose.combined.accounts.AccountWalletType;

/** An account's balance, coloured by how it stands. */
public final class BalanceLabel {
    private BalanceLabel() {
    }

    public static void render(String text, UiModifier modifier, AccountWalletType type, Composer composer, int changed, int defaults) {
        LibCompose.BalanceLabel(text, type, composer.composer, 0);
    }
}

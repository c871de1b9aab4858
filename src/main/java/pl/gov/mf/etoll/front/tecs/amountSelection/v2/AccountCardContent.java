/*
 * Builds the body of the account balance card: a padded column with the account name as section
 * header, a balance label whose wallet type comes from the sign of the balance and whether it is
 * initialized, a translated "last update" caption, and a row of clock and calendar icons each
 * followed by the time or date of the last update. renderAccountBalance wraps an instance in a
 * composable lambda and places it inside a card, so the lambda reads only the account and fragment
 * captured at construction. A null account still renders, with empty strings and the zero or
 * uninitialized wallet type. Every group and node opened for the column and the inner row is
 * closed at the end in reverse order.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.ui.components.compose.combined.accounts.AccountWalletType;

import lib.AccountData;
import lib.Alignments;
import lib.AppTypography;
import lib.Arrangements;
import lib.BalanceLabel;
import lib.ColumnPolicies;
import lib.ComposableBlock;
import lib.ComposeExt;
import lib.ComposeUtil;
import lib.Composer;
import lib.ContentRunner;
import lib.DateStamp;
import lib.Dimens;
import lib.Direction;
import lib.Drawables;
import lib.Fn2;
import lib.Images;
import lib.LambdaBase;
import lib.LayoutNode;
import lib.LayoutPolicy;
import lib.LayoutSupport;
import lib.LocalKey;
import lib.NodeUpdateFactory;
import lib.NodeUpdateScope;
import lib.RowPolicies;
import lib.ScreenDensity;
import lib.StateTools;
import lib.TextAppearance;
import lib.Texts;
import lib.TypographyLocals;
import lib.TypographySet;
import lib.UiApplier;
import lib.UiLocals;
import lib.UiModifier;
import lib.UiNode;
import lib.UnitValue;
import lib.Util;
import lib.Values;
import lib.ViewConfig;

/**
 * Composable content lambda of arity two (composer, changed flags) that keeps the account to show
 * and the fragment that supplies translations.
 */
public final class AccountCardContent extends LambdaBase implements Fn2 {
    public final AccountData account;
    public final TecsAmountSelectionFragmentV2 fragment;

    /**
     * The changed argument is accepted for the caller's signature but is not stored; super(2)
     * matches the two arguments invoke takes.
     */
    public AccountCardContent(int changed, TecsAmountSelectionFragmentV2 fragment, AccountData account) {
        super(2);
        this.account = account;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The whole card body is skipped only when the changed flags masked with 0xb equal 2 and
        // the composer allows skipping, e.g. flags 2 give 2 & 0xb = 2 and the group is skipped,
        // while flags 3 give 3 and the body is composed again.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier.ModifierCompanion modifier = UiModifier.ModifierCompanion.INSTANCE;
            // Horizontal card padding with no vertical padding, then screenPadding added on one
            // edge; the same screenPadding value is reused as the header inset below.
            UiModifier horizontalPadding = ComposeUtil.paddingSymmetric(modifier, Dimens.cardPadding, 0.0F, 2);
            float padding = Dimens.screenPadding;
            UiModifier columnModifier = ComposeUtil.padding(horizontalPadding, 0.0F, 0.0F, 0.0F, padding, 7);
            composer.startReplaceableGroup(-483455358);
            // Column layout policy stacking children from the top and aligning them to the start
            // edge.
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.Top, Alignments.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            LocalKey densityKey = UiLocals.LocalDensity;
            // Density, layout direction and view configuration are read from the composition
            // locals here and pushed into the column node further down, so the node follows the
            // current environment.
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            LocalKey directionKey = UiLocals.LocalLayoutDirection;
            Direction direction = (Direction) composer.consume(directionKey);
            LocalKey viewConfigKey = UiLocals.LocalViewConfiguration;
            ViewConfig viewConfig = (ViewConfig) composer.consume(viewConfigKey);
            LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
            ComposableBlock columnContent = LayoutSupport.materializerOf(columnModifier);
            // Nodes can only be emitted through a UiApplier; with any other applier invalidApplier
            // is called and the method does not go on to create a node.
            if (!(composer.getApplier() instanceof UiApplier)) {
                Util.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; on later passes the
            // node already at this position is taken over instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Reusing is switched off while the node's setters run, so the measure policy, density
            // and direction are always written to the node.
            composer.disableReusing();
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            ComposeUtil.updateNode(composer, columnPolicy, setMeasurePolicy);
            UiNode.Companion.DensitySetter setDensity = UiNode.Companion.SetDensity;
            ComposeUtil.updateNode(composer, density, setDensity);
            UiNode.Companion.DirectionSetter setDirection = UiNode.Companion.SetLayoutDirection;
            ComposeUtil.updateNode(composer, direction, setDirection);
            UiNode.Companion.ViewConfigSetter setViewConfig = UiNode.Companion.SetViewConfiguration;
            // The view configuration is applied through the node update built here, and the
            // materialized column modifier is run; everything composed after this call becomes a
            // child of the column.
            ContentRunner.begin(0, columnContent, NodeUpdateFactory.create(composer, viewConfig, setViewConfig, composer),
                    composer, 2058660585, -1163856341);
            AccountData data = account;
            String accountName;
            // A missing account or a null name both fall back to an empty header string.
            if (data == null || (accountName = data.name) == null) {
                accountName = "";
            }
            float gap = Dimens.textGap;
            // Section header showing the account name, padded vertically by screenPadding and
            // textGap.
            ComposeExt.sectionHeader(0, 0, composer, ComposeUtil.padding(modifier, 0.0F, padding, 0.0F, gap, 5),
                    accountName);
            String balance;
            // formatBalance receives both the initialized flag and the raw balance; a null account
            // or a null result gives an empty balance text.
            if (data == null || (balance = StateTools.formatBalance(data.initialized, data.balance)) == null) {
                balance = "";
            }
            AccountWalletType type;
            // Wallet type by example: balance 12.5 and initialized gives POSITIVE_BALANCE, -3.0
            // and initialized gives LOW_BALANCE, and 0.0 or any balance on an uninitialized
            // account gives ZERO_BALANCE_OR_UNINITIALIZED.
            if (data != null) {
                double amount = data.balance;
                boolean initialized = data.initialized;
                if (amount > 0.0 && initialized) {
                    type = AccountWalletType.POSITIVE_BALANCE;
                } else if (amount < 0.0 && initialized) {
                    type = AccountWalletType.LOW_BALANCE;
                } else {
                    type = AccountWalletType.ZERO_BALANCE_OR_UNINITIALIZED;
                }
                if (type == null) {
                    type = AccountWalletType.ZERO_BALANCE_OR_UNINITIALIZED;
                }
            } else {
                type = AccountWalletType.ZERO_BALANCE_OR_UNINITIALIZED;
            }
            // The balance label gets the formatted text and the wallet type chosen above.
            BalanceLabel.render(balance, null, type, composer, 0, 2);
            // Caption text is looked up in the fragment's translations for the current
            // composition.
            String lastUpdateLabel = fragment.translations(composer)
                    .get(TranslationKeys.TOP_UP_ACCOUNT_CASH_DETAILS_LAST_UPDATE);
            UiModifier labelModifier = ComposeUtil.padding(modifier, 0.0F, Dimens.smallPadding, 0.0F, 0.0F, 13);
            LocalKey typographyKey = TypographyLocals.LocalTypography;
            TextAppearance labelStyle = AppTypography.regular((TypographySet) composer.consume(typographyKey), composer);
            // Caption in the regular text style and the palette's secondary text colour, slightly
            // separated from the balance above.
            Texts.text(lastUpdateLabel, labelModifier, LayoutSupport.colors(composer).secondaryText(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composer, 0, 0, 32760);
            // The row holding the icons and the last-update time and date sits textGap below the
            // caption.
            UiModifier rowModifier = ComposeUtil.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            composer.startReplaceableGroup(693286680);
            // Row layout policy placing children from the start edge, aligned to the top.
            LayoutPolicy rowPolicy = RowPolicies.row(Arrangements.Start, Alignments.Companion.Top, composer);
            composer.startReplaceableGroup(-1323940314);
            // The row reads the same three locals again for its own node.
            ScreenDensity rowDensity = (ScreenDensity) composer.consume(densityKey);
            Direction rowDirection = (Direction) composer.consume(directionKey);
            ViewConfig rowViewConfig = (ViewConfig) composer.consume(viewConfigKey);
            ComposableBlock rowContent = LayoutSupport.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof UiApplier)) {
                Util.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeUtil.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposeUtil.updateNode(composer, rowDensity, setDensity);
            ComposeUtil.updateNode(composer, rowDirection, setDirection);
            ComposeUtil.updateNode(composer, rowViewConfig, setViewConfig);
            // Reusing is switched back on before the row's children are composed.
            composer.enableReusing();
            ContentRunner.begin(0, rowContent, new NodeUpdateScope<>(composer), composer, 2058660585, -678309503);
            // Clock icon, picked from a light and a dark drawable by the current theme, with an
            // empty content description.
            Images.image(Values.painter(Drawables.themed(R.drawable.ic_clock_light, R.drawable.ic_clock_dark, composer), composer), "", null, null,
                    null, 0.0F, null, composer, 56, 124);
            String time;
            if (data != null) {
                // The last update time is shown as 24-hour hours and minutes; a null account
                // leaves it empty.
                time = new DateStamp(data.lastUpdate).format("HH:mm");
            } else {
                time = "";
            }
            long timeColor = LayoutSupport.colors(composer).secondaryText();
            TextAppearance timeStyle = AppTypography.regular((TypographySet) composer.consume(typographyKey), composer);
            // Time text in secondary colour, offset from the clock icon by textGap.
            Texts.text(time, ComposeUtil.padding(modifier, gap, 0.0F, 0.0F, 0.0F, 14), timeColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, timeStyle, composer, 0, 0, 32760);
            // Calendar icon separated from the time by screenPadding.
            Images.image(Values.painter(Drawables.themed(R.drawable.ic_calendar_light, R.drawable.ic_calendar_dark, composer), composer), "",
                    ComposeUtil.padding(modifier, padding, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F, null, composer, 56,
                    120);
            String date;
            if (data != null) {
                // The date is shown as two-digit day, two-digit month and four-digit year
                // separated by dots; a null account leaves it empty.
                date = new DateStamp(data.lastUpdate).format("dd.MM.yyyy");
            } else {
                date = "";
            }
            long dateColor = LayoutSupport.colors(composer).secondaryText();
            TextAppearance dateStyle = AppTypography.regular((TypographySet) composer.consume(typographyKey), composer);
            Texts.text(date, ComposeUtil.padding(modifier, gap, 0.0F, 0.0F, 0.0F, 14), dateColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, dateStyle, composer, 0, 0, 32760);
            // These ends must mirror the starts in reverse: first the row's groups and its node,
            // then the column's groups and its node; a mismatch would leave the composer's group
            // structure unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Returns the shared unit value, as every lambda here does.
        return UnitValue.INSTANCE;
    }
}

/*
 * Hosts the account top-up amount selection screen. onCreate parses the account JSON argument into
 * the view model and sets a back action; onCreateView installs a ComposeView whose content
 * observes the account and busy flag and hands them, with a keyboard controller, to ScreenContent
 * inside the fragment's theme. The render methods nest: AmountSelectionScreen draws the top bar,
 * renderScaffold and a footer; renderScaffold calls renderContent, whose scrolling column holds
 * renderAccountBalance and renderAmountSection, and that section shows the manual input above the
 * preset chips, linked through a shared selected state. Each render method opens a restart group
 * and, when the composer returns a restart scope, stores a block that re-runs it with the same
 * arguments and the flags with the lowest bit set. observeNavigation turns view model selection
 * states into navigating up or to the payment screen.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;

import lib.AccountData;
import lib.AlignmentHolder;
import lib.Alignments;
import lib.AmountEntry;
import lib.AmountSelectionComponent;
import lib.AmountStateCollector;
import lib.Arrangements;
import lib.BackClickHandler;
import lib.BaseColors;
import lib.BaseFragment;
import lib.BiasAlignment;
import lib.BoxPolicies;
import lib.ButtonColorSet;
import lib.ButtonStyles;
import lib.Buttons;
import lib.Checks;
import lib.CollectionScope;
import lib.CollectionUtils;
import lib.ColumnPolicies;
import lib.ComposableBlock;
import lib.ComposeExt;
import lib.ComposeFragment;
import lib.ComposeUtil;
import lib.Composer;
import lib.ComposerImpl;
import lib.ContentStart;
import lib.Corners;
import lib.DelegatingKeyboard;
import lib.Dimens;
import lib.Direction;
import lib.EmptyAmountDefault;
import lib.FieldValue;
import lib.Fn0;
import lib.Fn1;
import lib.Fn2;
import lib.FooterContent;
import lib.FooterHost;
import lib.IgnoreAmountDefault;
import lib.Insets;
import lib.JsonUtils;
import lib.KeyboardController;
import lib.KeyboardLocals;
import lib.LambdaBase;
import lib.LayoutEnd;
import lib.LayoutNode;
import lib.LayoutPolicy;
import lib.LayoutSupport;
import lib.ListUtils;
import lib.LiveDataUtils;
import lib.Navigator;
import lib.NoopContinueDefault;
import lib.NoopFooterDefault;
import lib.Overlays;
import lib.Palette;
import lib.RestartScope;
import lib.RestoreFunction;
import lib.RoundedShape;
import lib.RowPolicies;
import lib.SaveFunction;
import lib.ScreenDensity;
import lib.ScreenRestart;
import lib.ShapeLocals;
import lib.Sizing;
import lib.SkippableUpdate;
import lib.SolidFill;
import lib.StateHolder;
import lib.StateSaver;
import lib.StateTools;
import lib.StringUtils;
import lib.Stroke;
import lib.TecsPaymentDirections;
import lib.TextInput;
import lib.ThemeLocals;
import lib.TopBar;
import lib.UiApplier;
import lib.UiLocals;
import lib.UiModifier;
import lib.UiNode;
import lib.UnitValue;
import lib.Util;
import lib.VerticalScope;
import lib.VerticalScopeImpl;
import lib.ViewConfig;
import lib.WeightElement;

public final class TecsAmountSelectionFragmentV2 extends ComposeFragment {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Reads a state's value as an AmountEntry; a value of another type fails with
     * ClassCastException.
     */
    public static final AmountEntry currentAmount(StateHolder state) {
        return (AmountEntry) state.getValue();
    }

    /**
     * Bits of defaults swap arguments for built-in defaults: 4 the label supplier, 8 the amount
     * callback, 0x10 the input-done action and 0x20 the confirm action; e.g. defaults 0x30 keeps
     * the given label and amount callback and uses no-op input-done and confirm actions.
     */
    public static final void AmountSelectionScreen(TecsAmountSelectionFragmentV2 fragment, AccountData account,
            boolean continueEnabled, Fn0 amountLabel, Fn1 onAmountChange, Fn0 onInputDone, Fn0 onConfirm,
            Composer parentComposer, int changed, int defaults) {
        ComposerImpl composer = parentComposer.startRestartGroup(-700990693);
        Fn0 label;
        if ((defaults & 4) != 0) {
            label = EmptyAmountDefault.INSTANCE;
        } else {
            label = amountLabel;
        }
        Fn1 amountChange;
        if ((defaults & 8) != 0) {
            amountChange = IgnoreAmountDefault.INSTANCE;
        } else {
            amountChange = onAmountChange;
        }
        Fn0 inputDone;
        if ((defaults & 0x10) != 0) {
            inputDone = NoopContinueDefault.INSTANCE;
        } else {
            inputDone = onInputDone;
        }
        Fn0 confirm;
        if ((defaults & 0x20) != 0) {
            confirm = NoopFooterDefault.INSTANCE;
        } else {
            confirm = onConfirm;
        }
        // Outer column for the whole screen, stacking top bar, scaffold and footer from the top.
        composer.startReplaceableGroup(-483455358);
        UiModifier.ModifierCompanion modifier = UiModifier.ModifierCompanion.INSTANCE;
        LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.Top, Alignments.Companion.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
        Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
        ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
        LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
        ComposableBlock columnContent = LayoutSupport.materializerOf(modifier);
        // Only a UiApplier can receive the column node; otherwise invalidApplier is called.
        if (!(composer.applier instanceof UiApplier)) {
            Util.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created while inserting, otherwise the node already at this position is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUtil.updateNode(composer, columnPolicy, UiNode.Companion.SetMeasurePolicy);
        ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
        ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
        // Applies the view configuration through a skippable update and runs the column modifier
        // before the children below are composed.
        ContentStart.begin(0, columnContent,
                SkippableUpdate.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer), composer,
                2058660585, -1163856341);
        VerticalScopeImpl scope = VerticalScopeImpl.INSTANCE;
        String title = fragment.translations(composer).get(TranslationKeys.TOP_UP_ACCOUNT_TITLE);
        // The back handler is rebuilt only when the fragment is reported changed or the slot is
        // empty, so the top bar gets the same handler on later passes.
        composer.startReplaceableGroup(1157296644);
        boolean fragmentChanged = composer.changed(fragment);
        Object backHandler = composer.nextSlot();
        if (fragmentChanged || backHandler == Composer.Companion.Empty) {
            backHandler = new BackClickHandler(fragment);
            composer.updateValue(backHandler);
        }
        composer.end(false);
        TopBar.render(title, false, (Fn0) backHandler, composer, 0, 2);
        // The label supplier is called once per composition and its string is passed down as the
        // input label; with changed 0 the flags passed on are 0x46.
        fragment.renderScaffold(scope, account, (String) label.invoke(), amountChange, inputDone, composer,
                changed & 0x1c00 | 0x46 | 0xe000 & changed | changed >> 3 & 0x70000);
        // Footer content captures continueEnabled and the resolved confirm action, plus the flags.
        FooterHost.render(null, null, false, ComposeUtil.composableLambda(composer, -817004424,
                new FooterContent(fragment, changed, continueEnabled, confirm)), false, composer, 3072, 23);
        // Closes the column's layout content before the remaining groups are ended.
        LayoutEnd.close(composer, false, false, true, false);
        composer.end(false);
        RestartScope restartScope = composer.endRestartGroup();
        // A null scope means nothing can restart this group; otherwise the restart block re-runs
        // the screen with the already resolved defaults.
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(fragment, account, continueEnabled, label, amountChange, inputDone,
                    confirm, changed, defaults);
        }
    }

    /**
     * Returns null only when the value is non-empty and manual is false, otherwise the entry
     * itself: ("500", false) gives null, while ("", false) and ("5,00", true) are returned as they
     * are.
     */
    public static AmountEntry nonEmptyOrNull(AmountEntry entry) {
        return (!Checks.areEqual(entry.value, "") && !entry.manual ? 0 : 1) == 0 ? null : entry;
    }

    @Override
    public final void bindViewModel() {
        ((AmountSelectionComponent) component()).inject(this);
        ((AmountSelectionComponent) component()).injectViewModel(requireViewModel());
    }

    public final void renderAccountBalance(AccountData account, Composer parentComposer, int changed) {
        // Restart group for the balance card; AccountCardRestart re-runs it with the same account.
        ComposerImpl composer = parentComposer.startRestartGroup(-396136715);
        // Full-width card padded by screenPadding, in the palette's card background colour and at
        // cardElevation.
        UiModifier cardModifier = ComposeUtil.padding(Sizing.fillMaxWidth(UiModifier.ModifierCompanion.INSTANCE), 0.0F,
                Dimens.screenPadding, 0.0F, 0.0F, 13);
        float elevation = Dimens.cardElevation;
        ComposeUtil.card(cardModifier, null, ((Palette) composer.consume(ThemeLocals.LocalPalette)).cardBackground(),
                elevation, ComposeUtil.composableLambda(composer, -1886488590,
                        new AccountCardContent(changed, this, account)), composer, 1572864, 26);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AccountCardRestart(changed, this, account);
        }
    }

    public final void renderAmountSection(AccountData account, String inputLabel,
            Fn1<? super AmountEntry, UnitValue> onAmountChange, Fn0<UnitValue> onInputDone, Composer parentComposer,
            int changed) {
        // Restart group for the amount section: header, manual input card, then preset chips when
        // the account lists amounts.
        ComposerImpl composer = parentComposer.startRestartGroup(169419094);
        UiModifier.ModifierCompanion modifier = UiModifier.ModifierCompanion.INSTANCE;
        float padding = Dimens.screenPadding;
        // Symmetric horizontal screenPadding on the section's column.
        UiModifier columnModifier = ComposeUtil.paddingSymmetric(modifier, padding, 0.0F, 2);
        composer.startReplaceableGroup(-483455358);
        LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.Top, Alignments.Companion.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
        Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
        ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
        LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
        ComposableBlock columnContent = LayoutSupport.materializerOf(columnModifier);
        if (!(composer.applier instanceof UiApplier)) {
            Util.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUtil.updateNode(composer, columnPolicy, UiNode.Companion.SetMeasurePolicy);
        ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
        ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
        ContentStart.begin(0, columnContent,
                SkippableUpdate.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer), composer,
                2058660585, -1163856341);
        // Translated section header, padded by screenPadding and itemSpacing.
        String header = translations(composer).get(TranslationKeys.TOP_UP_ACCOUNT_AMOUNT_SELECTION_SECTION_HEADER);
        ComposeExt.sectionHeader(0, 0, composer, ComposeUtil.padding(modifier, 0.0F, padding, 0.0F, Dimens.itemSpacing, 5),
                header);
        // Selected amount shared by the chips and the input, remembered across recompositions as
        // saveable state and initialized by InitialAmountFactory.
        StateHolder selectedState = (StateHolder) StateTools.rememberSaveable(new Object[0], null, null,
                InitialAmountFactory.INSTANCE, composer, 6);
        AmountEntry selected = (AmountEntry) selectedState.getValue();
        // Flags shifted by six bits, later masked for the chips row.
        int shifted = changed >> 6;
        // The change handler is rebuilt only when onAmountChange is reported changed or nothing is
        // stored yet.
        composer.startReplaceableGroup(1157296644);
        boolean changeCallbackChanged = composer.changed(onAmountChange);
        Object changeHandler = composer.nextSlot();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        if (changeCallbackChanged || changeHandler == empty) {
            changeHandler = new AmountChangeHandler(onAmountChange);
            composer.updateValue(changeHandler);
        }
        composer.end(false);
        Fn1 amountChangeHandler = (Fn1) changeHandler;
        // Same pattern for the input-done action, wrapped in a ContinueHandler.
        composer.startReplaceableGroup(1157296644);
        boolean doneCallbackChanged = composer.changed(onInputDone);
        Object doneHandler = composer.nextSlot();
        if (doneCallbackChanged || doneHandler == empty) {
            doneHandler = new ContinueHandler(onInputDone);
            composer.updateValue(doneHandler);
        }
        composer.end(false);
        // The manual input receives the selected entry so it can reformat itself when a chip is
        // tapped; with changed 0 the flags become 0x40.
        renderAmountInput(inputLabel, selected, amountChangeHandler, (Fn0) doneHandler, composer,
                changed >> 3 & 0xe | 0x40 | changed & 0xe000, 0);
        List<Double> amounts;
        // A null account, a null list or an empty list all mean no chips row is drawn.
        if (account == null || (amounts = account.amounts) == null || amounts.isEmpty()) {
            amounts = null;
        }
        if (amounts != null) {
            // The entry list is sized from the amounts list, with 10 as the fallback capacity.
            int capacity = CollectionUtils.sizeOrDefault(amounts, 10);
            ArrayList<AmountEntry> entries = new ArrayList<>(capacity);
            Iterator<Double> iterator = amounts.iterator();
            while (iterator.hasNext()) {
                // String.format without a Locale uses the default locale, so the decimal separator
                // may be a comma; it is turned into a dot before the dot is removed, e.g. 12.5
                // becomes "12.50" or "12,50" and then "1250", and 100.0 becomes "10000".
                String formatted = String.format("%.2f",
                        Arrays.copyOf(new Object[]{Double.valueOf(((Number) iterator.next()).doubleValue())}, 1));
                // Amounts are kept as whole grosze, without any decimal separator
                String cents = StringUtils.replace(StringUtils.replace(formatted, ",", "."), ".", "");
                // Preset entries carry time 0 and manual false; ChipSelectHandler stamps the time
                // when one is tapped.
                entries.add(new AmountEntry(0L, cents, false));
            }
            composer.startReplaceableGroup(511388516);
            // Both keys go through changed with a non-short-circuit OR, so the selected state and
            // the callback are compared on every pass.
            boolean chipHandlerChanged = composer.changed(selectedState) | composer.changed(onAmountChange);
            Object chipHandler = composer.nextSlot();
            if (chipHandlerChanged || chipHandler == empty) {
                // Tapping a chip writes the selected state and then calls onAmountChange.
                chipHandler = new ChipSelectHandler(selectedState, onAmountChange);
                composer.updateValue(chipHandler);
            }
            composer.end(false);
            // Chips receive the entry list, the remembered handler and flags derived from the
            // shifted value.
            renderAmountChips(entries, (Fn1) chipHandler, composer, shifted & 0x380 | 8);
        }
        LayoutEnd.close(composer, false, false, true, false);
        composer.end(false);
        // The restart block for this section re-runs it with the same captured arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AmountSectionRestart extends LambdaBase implements Fn2 {
                public AmountSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderAmountSection(account, inputLabel, onAmountChange,
                            onInputDone, restartComposer, changed | 1);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new AmountSectionRestart();
        }
    }

    public final void renderAmountChips(List<AmountEntry> amounts, Fn1<? super AmountEntry, UnitValue> onAmountSelected,
            Composer parentComposer, int changed) {
        // Restart group for the row of preset chips.
        ComposerImpl composer = parentComposer.startRestartGroup(-674249156);
        // The last entry marks the chip that gets no trailing gap; an empty list gives null and
        // draws no chips.
        AmountEntry last = ListUtils.lastOrNull(amounts);
        UiModifier modifier = UiModifier.ModifierCompanion.INSTANCE;
        // Full-width row padded by screenPadding and innerPadding.
        UiModifier rowModifier = ComposeUtil.padding(ComposeUtil.padding(Sizing.fillMaxWidth(modifier), 0.0F,
                Dimens.screenPadding, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, Dimens.innerPadding, 7);
        BiasAlignment.Vertical verticalAlignment = Alignments.Companion.CenterVertically;
        composer.startReplaceableGroup(693286680);
        // The Spaced arrangement is used for the chips, centred vertically.
        LayoutPolicy rowPolicy = RowPolicies.row(Arrangements.Spaced, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
        Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
        ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
        LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
        ComposableBlock rowContent = LayoutSupport.materializerOf(rowModifier);
        if (!(composer.applier instanceof UiApplier)) {
            Util.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUtil.updateNode(composer, rowPolicy, UiNode.Companion.SetMeasurePolicy);
        ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
        ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
        ContentStart.begin(0, rowContent,
                SkippableUpdate.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer), composer,
                2058660585, -678309503);
        // One chip per entry, drawn in list order.
        for (AmountEntry amount : amounts) {
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Each chip gets its own weight element, passed to renderAmountButton as its modifier.
            WeightElement weight = new WeightElement(true);
            modifier.then(weight);
            // Each loop pass opens its own group, so every chip keeps its own remembered handler
            // slot, rebuilt only when the selection callback changes.
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(onAmountSelected);
            Object chipHandler = composer.nextSlot();
            if (callbackChanged || chipHandler == Composer.Companion.Empty) {
                chipHandler = new ChipAmountHandler(onAmountSelected);
                composer.updateValue(chipHandler);
            }
            composer.end(false);
            // Each chip is given the last entry so it can decide about its trailing spacing.
            renderAmountButton(amount, weight, last, (Fn1) chipHandler, composer, changed << 6 & 0xe000 | 0x208, 0);
        }
        LayoutEnd.close(composer, false, false, true, false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AmountChipsRestart extends LambdaBase implements Fn2 {
                public AmountChipsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderAmountChips(amounts, onAmountSelected, restartComposer,
                            changed | 1);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new AmountChipsRestart();
        }
    }

    public final void renderAmountInput(String inputLabel, AmountEntry selected,
            Fn1<? super AmountEntry, UnitValue> onAmountChange, Fn0<UnitValue> onDone, Composer parentComposer,
            int changed, int defaults) {
        // Restart group for the manual input card; defaults bit 4 replaces the change callback and
        // bit 8 the done action.
        ComposerImpl composer = parentComposer.startRestartGroup(1877445074);
        Fn1 changeCallback;
        if ((defaults & 4) != 0) {
            changeCallback = IgnoreAmountChange.INSTANCE;
        } else {
            changeCallback = onAmountChange;
        }
        Fn0 doneCallback;
        if ((defaults & 8) != 0) {
            doneCallback = NoopAction.INSTANCE;
        } else {
            doneCallback = onDone;
        }
        // Formatted entry shown in the field, initialized by DefaultAmountOne.
        StateHolder displayState = (StateHolder) StateTools.rememberSaveable(new Object[0], null, null,
                DefaultAmountOne.INSTANCE, composer, 6);
        // Last selected entry seen by this input, initialized by DefaultAmountTwo, used to detect
        // a new selection.
        StateHolder lastSelectedState = (StateHolder) StateTools.rememberSaveable(new Object[0], null, null,
                DefaultAmountTwo.INSTANCE, composer, 6);
        Object[] inputs = new Object[0];
        StateSaver saver = FieldValue.SAVER;
        DefaultEnteredValueFactory fieldFactory = DefaultEnteredValueFactory.INSTANCE;
        composer.startReplaceableGroup(-202053668);
        Object[] inputsCopy = Arrays.copyOf(inputs, 0);
        SaveFunction save = new SaveFunction(saver);
        RestoreFunction restore = new RestoreFunction(saver);
        // Field text and cursor state, saved and restored through FieldValue.SAVER wrapped in save
        // and restore functions.
        StateHolder fieldState = (StateHolder) StateTools.rememberSaveable(inputsCopy,
                new StateSaver((Fn2) save, (Fn1) restore), null, fieldFactory, composer, 0);
        composer.end(false);
        // Only a selection that differs from the last one seen rewrites the field; e.g. a selected
        // value "1250" becomes 12.5, then "12.50", then "12,50"; a selected entry with an empty
        // value reaching this branch makes parseDouble throw NumberFormatException.
        if (!Checks.areEqual((AmountEntry) lastSelectedState.getValue(), selected)) {
            lastSelectedState.setValue(selected);
            AmountEntry value = (AmountEntry) lastSelectedState.getValue();
            String formatted = String.format("%.2f",
                    Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(value.value) / 100.0)}, 1));
            String display = StringUtils.replace(formatted, ".", ",");
            // The display entry is marked manual, so nonEmptyOrNull below returns it and the text
            // is the display string.
            displayState.setValue(new AmountEntry(0L, display, true));
            AmountEntry firstEntry = nonEmptyOrNull((AmountEntry) displayState.getValue());
            String cursorText = null;
            String text;
            if (firstEntry != null) {
                text = firstEntry.value;
            } else {
                text = null;
            }
            // checkNotNull rejects a null text before the field is built.
            Checks.checkNotNull(text);
            AmountEntry secondEntry = nonEmptyOrNull((AmountEntry) displayState.getValue());
            if (secondEntry != null) {
                cursorText = secondEntry.value;
            }
            Checks.checkNotNull(cursorText);
            // Example: "12,50" has length 5, so the packed range is 5 to 5.
            int length = cursorText.length();
            // Cursor is placed at the end of the text
            long selection = Util.packTextRange(length, length);
            // The field state gets the new text with the cursor at its end.
            fieldState.setValue(new FieldValue(text, selection, 4));
        }
        UiModifier fullWidth = Sizing.fillMaxWidth(UiModifier.ModifierCompanion.INSTANCE);
        composer.consume(ShapeLocals.LocalShapes);
        RoundedShape shape = Corners.rounded(4);
        float elevation = Dimens.inputElevation;
        // Full-width card with corner radius 4 and inputElevation, holding the row built by
        // AmountInputContent.
        ComposeUtil.card(fullWidth, shape, ((Palette) composer.consume(ThemeLocals.LocalPalette)).cardBackground(),
                elevation, ComposeUtil.composableLambda(composer, 424712527, new AmountInputContent(doneCallback,
                        changed, displayState, fieldState, this, changeCallback, inputLabel)), composer, 1572870, 24);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved callbacks and passes the original defaults
            // again.
            Fn1 resolvedChange = changeCallback;
            Fn0 resolvedDone = doneCallback;
            final class AmountInputRestart extends LambdaBase implements Fn2 {
                public AmountInputRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderAmountInput(inputLabel, selected, resolvedChange,
                            resolvedDone, restartComposer, changed | 1, defaults);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new AmountInputRestart();
        }
    }

    public final void renderContent(AccountData account, String inputLabel,
            Fn1<? super AmountEntry, UnitValue> onAmountChange, Fn0<UnitValue> onInputDone, Composer parentComposer,
            int changed) {
        // Restart group for the scrolling body that holds the balance card and the amount section.
        ComposerImpl composer = parentComposer.startRestartGroup(1357733635);
        // Vertical scroll whose scroll state is remembered in this composition.
        UiModifier scrollModifier = ComposeExt.verticalScroll(UiModifier.ModifierCompanion.INSTANCE,
                ComposeExt.rememberScrollState(composer));
        composer.startReplaceableGroup(-483455358);
        LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.Top, Alignments.Companion.Start, composer);
        composer.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
        Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
        ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
        LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
        ComposableBlock columnContent = LayoutSupport.materializerOf(scrollModifier);
        if (!(composer.applier instanceof UiApplier)) {
            Util.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUtil.updateNode(composer, columnPolicy, UiNode.Companion.SetMeasurePolicy);
        ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
        ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
        ContentStart.begin(0, columnContent,
                SkippableUpdate.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer), composer,
                2058660585, -1163856341);
        // The balance card gets flags derived from changed; with changed 0 this is 8.
        renderAccountBalance(account, composer, changed >> 9 & 0x70 | 8);
        // The amount section gets the masked bits of changed plus 8.
        renderAmountSection(account, inputLabel, onAmountChange, onInputDone, composer,
                changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed);
        LayoutEnd.close(composer, false, false, true, false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ContentRestart extends LambdaBase implements Fn2 {
                public ContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderContent(account, inputLabel, onAmountChange, onInputDone,
                            restartComposer, changed | 1);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new ContentRestart();
        }
    }

    public final void renderScaffold(VerticalScope columnScope, AccountData account, String inputLabel,
            Fn1<? super AmountEntry, UnitValue> onAmountChange, Fn0<UnitValue> onInputDone, Composer parentComposer,
            int changed) {
        // Restart group for the box that holds the scrolling content with an overlay at the
        // bottom.
        ComposerImpl composer = parentComposer.startRestartGroup(-587126028);
        // The box is weighted inside the parent column, so it takes the height the top bar and
        // footer leave free.
        UiModifier boxModifier = columnScope.weighted(UiModifier.ModifierCompanion.INSTANCE, true);
        composer.startReplaceableGroup(733328855);
        // Box policy aligning children to the top start corner.
        LayoutPolicy boxPolicy = BoxPolicies.box(Alignments.Companion.TopStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
        Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
        ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
        LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
        ComposableBlock boxContent = LayoutSupport.materializerOf(boxModifier);
        if (!(composer.applier instanceof UiApplier)) {
            Util.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUtil.updateNode(composer, boxPolicy, UiNode.Companion.SetMeasurePolicy);
        ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
        ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
        ContentStart.begin(0, boxContent,
                SkippableUpdate.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer), composer,
                2058660585, -2137368960);
        // Flags shifted by three bits, then masked per parameter for renderContent.
        int shifted = changed >> 3;
        renderContent(account, inputLabel, onAmountChange, onInputDone, composer,
                shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
        BiasAlignment bottom = Alignments.Companion.BottomCenter;
        // The overlay is aligned to the bottom centre of the box, drawn over the content.
        Overlays.show(new AlignmentHolder(bottom), null, composer, 0, 2);
        // These ends close the groups and node opened for the box, in reverse order.
        composer.end(false);
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ScaffoldRestart extends LambdaBase implements Fn2 {
                public ScaffoldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderScaffold(columnScope, account, inputLabel, onAmountChange,
                            onInputDone, restartComposer, changed | 1);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new ScaffoldRestart();
        }
    }

    public final void renderAmountButton(AmountEntry amount, UiModifier modifier, AmountEntry last,
            Fn1<? super AmountEntry, UnitValue> onClick, Composer parentComposer, int changed, int defaults) {
        // Restart group for one chip; defaults bit 2 replaces the modifier with an empty one and
        // bit 8 the click callback with IgnoreAmountClick.
        ComposerImpl composer = parentComposer.startRestartGroup(-223812237);
        UiModifier emptyModifier = UiModifier.ModifierCompanion.INSTANCE;
        UiModifier buttonModifier;
        if ((defaults & 2) != 0) {
            buttonModifier = emptyModifier;
        } else {
            buttonModifier = modifier;
        }
        Fn1 clickCallback;
        if ((defaults & 8) != 0) {
            clickCallback = IgnoreAmountClick.INSTANCE;
        } else {
            clickCallback = onClick;
        }
        composer.consume(ShapeLocals.LocalShapes);
        RoundedShape shape = Corners.rounded(4);
        float borderWidth = Dimens.borderWidth;
        long borderColor = ((Palette) composer.consume(ThemeLocals.LocalPalette)).chipBorder();
        // Chip border of borderWidth in the palette's chip border colour.
        Stroke border = new Stroke(borderWidth, new SolidFill(borderColor));
        // Every chip except the last one keeps a gap on its end side
        UiModifier spacedModifier = ComposeUtil.padding(emptyModifier, 0.0F, 0.0F,
                !Checks.areEqual(amount, last) ? Dimens.itemSpacing : 0, 0.0F, 11).then(buttonModifier);
        // Outlined button colours on the base background colour.
        ButtonColorSet colors = ButtonStyles.outlinedColors(BaseColors.Background, 0L, composer, 32774, 14);
        float verticalPadding = Dimens.smallPadding;
        float horizontalPadding = 0;
        // Content insets with zero horizontal and smallPadding vertical spacing.
        Insets contentPadding = new Insets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // A new AmountPresetClick is built each time, binding this chip's amount to the resolved
        // callback.
        Buttons.outlined(new AmountPresetClick(clickCallback, amount), spacedModifier, shape, border, colors,
                contentPadding, ComposeUtil.composableLambda(composer, -918627995,
                        new AmountButtonContent(amount, this, changed)), composer, 805306368, 28);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and callback and passes the original
            // defaults again.
            UiModifier resolvedModifier = buttonModifier;
            Fn1 resolvedClick = clickCallback;
            final class AmountButtonRestart extends LambdaBase implements Fn2 {
                public AmountButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TecsAmountSelectionFragmentV2.this.renderAmountButton(amount, resolvedModifier, last,
                            resolvedClick, restartComposer, changed | 1, defaults);
                    return UnitValue.INSTANCE;
                }
            }
            scope.block = new AmountButtonRestart();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TecsAmountSelectionFragmentV2ViewModel model = (TecsAmountSelectionFragmentV2ViewModel) requireViewModel();
        // The "data" argument holds the account as JSON; a missing argument gives "{}" to the
        // parser.
        String json = requireArguments().getString("data", "{}");
        AccountData account = (AccountData) JsonUtils.fromJson(json, AccountData.class,
                "Gson().fromJson(this, T::class.java)");
        // The parsed account is stored in the view model's accountData, which the Compose content
        // observes.
        model.accountData.setValue(account);
        final class NavigateBackAction extends LambdaBase implements Fn0 {
            public NavigateBackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Util.findNavController(TecsAmountSelectionFragmentV2.this).navigateUp();
                return UnitValue.INSTANCE;
            }
        }
        // The back action navigates up in the fragment's navigation controller.
        setBackAction(new NavigateBackAction());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ComposeView view = new ComposeView(requireContext());
        final class ScreenComposable extends LambdaBase implements Fn2 {
            public ScreenComposable() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // The screen is skipped only when the flags masked with 0xb equal 2 and skipping
                // is allowed.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TecsAmountSelectionFragmentV2 fragment = TecsAmountSelectionFragmentV2.this;
                    // The account from the view model is observed as Compose state.
                    StateHolder accountState = ComposeExt.observeAsState(
                            ((TecsAmountSelectionFragmentV2ViewModel) fragment.requireViewModel()).accountData, composer);
                    TecsAmountSelectionFragmentV2ViewModel model =
                            (TecsAmountSelectionFragmentV2ViewModel) fragment.requireViewModel();
                    Boolean initial = Boolean.FALSE;
                    // The busy flag is observed with false as its value until the view model emits
                    // one.
                    StateHolder busyState = ComposeExt.observeAsStateOrDefault(model.busy, initial, composer);
                    composer.startReplaceableGroup(-1059476185);
                    KeyboardController keyboard =
                            (KeyboardController) composer.consume(KeyboardLocals.LocalKeyboardController);
                    // With no keyboard controller in the locals, a DelegatingKeyboard over the
                    // text input service is used instead, remembered per service; when that
                    // service is also missing, keyboard stays null.
                    if (keyboard == null) {
                        composer.startReplaceableGroup(1835581880);
                        TextInput textInput = (TextInput) composer.consume(UiLocals.LocalTextInputService);
                        if (textInput == null) {
                            composer.endReplaceableGroup();
                            keyboard = null;
                        } else {
                            composer.startReplaceableGroup(1157296644);
                            boolean inputChanged = composer.changed(textInput);
                            Object remembered = composer.rememberedValue();
                            if (inputChanged || remembered == Composer.Companion.Empty) {
                                remembered = new DelegatingKeyboard(textInput);
                                composer.updateRememberedValue(remembered);
                            }
                            composer.endReplaceableGroup();
                            keyboard = (DelegatingKeyboard) remembered;
                            composer.endReplaceableGroup();
                        }
                    }
                    composer.endReplaceableGroup();
                    // ScreenContent receives the fragment, the account and busy states and the
                    // keyboard, wrapped in the fragment's theme.
                    fragment.themed(ComposeUtil.composableLambda(composer, 793987273,
                            new ScreenContent(fragment, accountState, keyboard, busyState)), composer, 6);
                }
                return UnitValue.INSTANCE;
            }
        }
        // The content lambda is installed on the ComposeView before the view is returned.
        view.setContent(ComposeUtil.composableLambdaInstance(2040649957, new ScreenComposable(), true));
        return view;
    }

    @Override
    public final void observeNavigation() {
        super.observeNavigation();
        final class NavigationObserver extends LambdaBase implements Fn1 {
            public NavigationObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState target =
                        (TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState) value;
                // An Unavailable state sets the view model state back to Idle and then navigates
                // up.
                boolean unavailable = Checks.areEqual(target,
                        TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Unavailable.INSTANCE);
                BaseFragment host = TecsAmountSelectionFragmentV2.this;
                if (unavailable) {
                    ((TecsAmountSelectionFragmentV2ViewModel) host.requireViewModel()).amountSelectionState
                            .setValue(TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Idle.INSTANCE);
                    Util.findNavController(host).navigateUp();
                } else {
                    TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Idle idle =
                            TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Idle.INSTANCE;
                    // A Tecs state that is not Idle resets the state to Idle and opens the payment
                    // screen; any other state leaves navigation unchanged.
                    if (!Checks.areEqual(target, idle)
                            && target instanceof TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Tecs) {
                        ((TecsAmountSelectionFragmentV2ViewModel) host.requireViewModel()).amountSelectionState.setValue(idle);
                        Navigator navigator = Util.findNavController(host);
                        TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Tecs tecs =
                                (TecsAmountSelectionFragmentV2ViewModel.AmountSelectionState.Tecs) target;
                        boolean confirmed = tecs.fromAccountsList;
                        long accountId = tecs.accountId;
                        host.environment().current();
                        String url = tecs.url;
                        String amount = tecs.amount;
                        String accountName = tecs.accountName;
                        // The payment directions carry the url, amount, fromAccountsList flag,
                        // account id, account name and a fixed code string.
                        navigator.navigate(new TecsPaymentDirections(url, amount, confirmed, accountId, accountName,
                                "002021040100"));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        // The observer is tied to this fragment and receives amountSelectionState events through
        // observeEvent.
        LiveDataUtils.observeEvent(((TecsAmountSelectionFragmentV2ViewModel) requireViewModel()).amountSelectionState, this,
                new NavigationObserver());
    }

    @Override
    public final boolean allowsBackNavigation() {
        // Back navigation is always allowed on this screen.
        return true;
    }

    @Override
    public final Object startStateCollection() {
        CollectionScope scope = (CollectionScope) collectionScope();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // Launches an AmountStateCollector bound to this fragment and its lifecycle, and returns
        // whatever launch returns.
        return scope.launch(new AmountStateCollector(this, lifecycle));
    }

    @Override
    public final BaseComposeViewModel getViewModel() {
        // The view model is returned as the screen's own view model type.
        return (TecsAmountSelectionFragmentV2ViewModel) requireViewModel();
    }
}

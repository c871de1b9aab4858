/*
 * Fills the manual amount card: a full-width row with a bordered text field and a trailing
 * currency label. The field shows fieldState's value; every edit goes to an AmountTextChange built
 * from the fragment, the amount callback and the display and field states, and the keyboard action
 * runs an AmountDoneAction wrapping onDone. Both handlers are remembered in the composition and
 * rebuilt only when one of their inputs is reported changed or no value is stored yet, so
 * recompositions keep the same handler objects. renderAmountInput creates this lambda and owns the
 * states it reads and writes, and AmountFieldDecoration receives the input label.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import pl.gov.mf.etoll.translations.TranslationKeys;

import lib.Alignments;
import lib.AmountEntry;
import lib.AppTypography;
import lib.Arrangements;
import lib.BiasAlignment;
import lib.Borders;
import lib.ComposableBlock;
import lib.ComposeUtil;
import lib.Composer;
import lib.ContentRunner;
import lib.Corners;
import lib.Dimens;
import lib.Direction;
import lib.FieldValue;
import lib.Fn0;
import lib.Fn1;
import lib.Fn2;
import lib.KeyboardCallbacks;
import lib.KeyboardSettings;
import lib.LambdaBase;
import lib.LayoutNode;
import lib.LayoutPolicy;
import lib.LayoutSupport;
import lib.LocalKey;
import lib.NodeUpdateFactory;
import lib.Palette;
import lib.RoundedShape;
import lib.RowPolicies;
import lib.ScreenDensity;
import lib.ShapeLocals;
import lib.Sizing;
import lib.SolidFill;
import lib.StateHolder;
import lib.TextAlignment;
import lib.TextAppearance;
import lib.TextFields;
import lib.TextTransform;
import lib.Texts;
import lib.ThemeLocals;
import lib.TypographyLocals;
import lib.TypographySet;
import lib.UiApplier;
import lib.UiLocals;
import lib.UiModifier;
import lib.UiNode;
import lib.UnitValue;
import lib.Util;
import lib.ViewConfig;
import lib.WeightElement;

public final class AmountInputContent extends LambdaBase implements Fn2 {
    /**
     * Action run through the keyboard's done callback.
     */
    public final Fn0<UnitValue> onDone;
    /**
     * Flags of the enclosing renderAmountInput call, forwarded to the field decoration.
     */
    public final int changed;
    /**
     * Entry holding the formatted amount; renderAmountInput writes it when the selected preset
     * changes, and the text change handler and decoration read it.
     */
    public final StateHolder<AmountEntry> displayState;
    /**
     * Text and cursor state of the field, saved with FieldValue.SAVER by renderAmountInput.
     */
    public final StateHolder<FieldValue> fieldState;
    public final TecsAmountSelectionFragmentV2 fragment;
    public final Fn1<AmountEntry, UnitValue> onAmountChange;
    /**
     * Label text passed on to the field decoration.
     */
    public final String inputLabel;

    public AmountInputContent(Fn0<UnitValue> onDone, int changed, StateHolder<AmountEntry> displayState,
            StateHolder<FieldValue> fieldState, TecsAmountSelectionFragmentV2 fragment,
            Fn1<? super AmountEntry, UnitValue> onAmountChange, String inputLabel) {
        super(2);
        this.onDone = onDone;
        this.changed = changed;
        this.displayState = displayState;
        this.fieldState = fieldState;
        this.fragment = fragment;
        this.onAmountChange = (Fn1<AmountEntry, UnitValue>) onAmountChange;
        this.inputLabel = inputLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the flags masked with 0xb equal 2 and skipping is allowed, e.g. 2 skips and 3
        // recomposes.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier.ModifierCompanion modifier = UiModifier.ModifierCompanion.INSTANCE;
            // The row fills the card width and gets screenPadding as symmetric vertical padding.
            UiModifier rowModifier = ComposeUtil.paddingSymmetric(Sizing.fillMaxWidth(modifier), 0.0F,
                    Dimens.screenPadding, 1);
            // Centring both children vertically keeps the currency label level with the field.
            BiasAlignment.Vertical verticalAlignment = Alignments.Companion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicies.row(Arrangements.Start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LocalDensity);
            Direction direction = (Direction) composer.consume(UiLocals.LocalLayoutDirection);
            ViewConfig viewConfig = (ViewConfig) composer.consume(UiLocals.LocalViewConfiguration);
            LayoutNode.ComposeNodeKey factory = UiNode.Companion.Constructor;
            ComposableBlock rowContent = LayoutSupport.materializerOf(rowModifier);
            // Only a UiApplier can receive the row node; otherwise invalidApplier is called.
            if (!(composer.getApplier() instanceof UiApplier)) {
                Util.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting, otherwise the existing node at this position
            // is taken over.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeUtil.updateNode(composer, rowPolicy, UiNode.Companion.SetMeasurePolicy);
            ComposeUtil.updateNode(composer, density, UiNode.Companion.SetDensity);
            ComposeUtil.updateNode(composer, direction, UiNode.Companion.SetLayoutDirection);
            // The view configuration goes through the node update, and the row's children follow
            // this call.
            ContentRunner.begin(0, rowContent,
                    NodeUpdateFactory.create(composer, viewConfig, UiNode.Companion.SetViewConfiguration, composer),
                    composer, 2058660585, -678309503);
            TextTransform.Companion.Identity transformation = TextTransform.Companion.Identity.INSTANCE;
            StateHolder<FieldValue> fieldState = this.fieldState;
            // The field's current text and selection are read from the state each time the row is
            // composed.
            FieldValue value = fieldState.getValue();
            UiModifier fullWidth = Sizing.fillMaxWidth(modifier);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Full width narrowed by a weight element, so the field takes the row width left over
            // by the currency label, at a fixed inputHeight and with innerPadding on one edge.
            UiModifier fieldModifier = ComposeUtil.padding(
                    Sizing.height(fullWidth.then(new WeightElement(true)), Dimens.inputHeight), Dimens.innerPadding,
                    0.0F, 0.0F, 0.0F, 14);
            float borderWidth = Dimens.inputBorderWidth;
            composer.consume(ShapeLocals.LocalShapes);
            RoundedShape shape = Corners.rounded(4);
            LocalKey paletteKey = ThemeLocals.LocalPalette;
            long borderColor = ((Palette) composer.consume(paletteKey)).inputBorder();
            // Border of inputBorderWidth in the palette's input border colour, drawn along a shape
            // with corner radius 4.
            UiModifier borderedModifier = Borders.border(borderWidth, fieldModifier, new SolidFill(borderColor), shape);
            // Regular typography copied with the palette's text colour for the field text.
            TextAppearance style = TextAppearance.copyWith(
                    AppTypography.regular((TypographySet) composer.consume(TypographyLocals.LocalTypography), composer),
                    ((Palette) composer.consume(paletteKey)).textColor(), 0L, null, new TextAlignment(5), 245758);
            KeyboardSettings keyboardSettings = new KeyboardSettings(9, 7, 3);
            // AmountDoneAction is rebuilt only when onDone is reported changed or the slot still
            // holds the empty marker; otherwise the stored instance is reused.
            composer.startReplaceableGroup(1157296644);
            Fn0<UnitValue> onDone = this.onDone;
            boolean doneChanged = composer.changed(onDone);
            Object doneAction = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (doneChanged || doneAction == empty) {
                doneAction = new AmountDoneAction(onDone);
                composer.updateRememberedValue(doneAction);
            }
            composer.endReplaceableGroup();
            Fn1 doneHandler = (Fn1) doneAction;
            // The done handler is the only callback given explicitly; the others keep their
            // defaults.
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(doneHandler, 62);
            // Cursor drawn as a solid fill in the palette's cursor colour.
            SolidFill cursor = new SolidFill(((Palette) composer.consume(paletteKey)).cursorColor());
            // The text change handler depends on four inputs: display state, field state, fragment
            // and amount callback.
            Object[] keys = new Object[4];
            StateHolder<AmountEntry> displayState = this.displayState;
            keys[0] = displayState;
            keys[1] = fieldState;
            TecsAmountSelectionFragmentV2 fragment = this.fragment;
            keys[2] = fragment;
            Fn1<AmountEntry, UnitValue> onAmountChange = this.onAmountChange;
            keys[3] = onAmountChange;
            composer.startReplaceableGroup(-568225417);
            boolean anyChanged = false;
            // Each of the four keys is passed to changed; the non-short-circuit OR means none of
            // them is skipped once an earlier key reports a change.
            for (int index = 0; index < 4; index++) {
                anyChanged |= composer.changed(keys[index]);
            }
            Object textChange = composer.rememberedValue();
            // A new AmountTextChange is stored only when a key changed or nothing is stored yet.
            if (anyChanged || textChange == empty) {
                textChange = new AmountTextChange(fragment, onAmountChange, displayState, fieldState);
                composer.updateRememberedValue(textChange);
            }
            composer.endReplaceableGroup();
            Fn1 textChangeHandler = (Fn1) textChange;
            // Field decoration built from the fragment, display state, label and flags.
            ComposableBlock decoration = ComposeUtil.composableLambda(composer, -87490622,
                    new AmountFieldDecoration(fragment, displayState, inputLabel, changed));
            // Draws the editable field with the remembered handlers, the styled border, the
            // keyboard settings, the identity visual transformation and the cursor fill.
            TextFields.basic(value, textChangeHandler, borderedModifier, true, false, style, keyboardSettings,
                    keyboardCallbacks, true, 1, transformation, null, null, cursor, decoration, composer, 905972736,
                    24582, 6160);
            // Currency label after the field, separated by textGap before it and itemSpacing after
            // it, in the regular style and text colour.
            Texts.text(fragment.translations(composer).get(TranslationKeys.CURRENCY_PLN),
                    ComposeUtil.padding(ComposeUtil.padding(modifier, Dimens.textGap, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                            0.0F, Dimens.itemSpacing, 0.0F, 11),
                    ((Palette) composer.consume(ThemeLocals.LocalPalette)).textColor(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, null,
                    AppTypography.regular((TypographySet) composer.consume(TypographyLocals.LocalTypography), composer),
                    composer, 0, 3072, 24568);
            // Closes the row's groups and node in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return UnitValue.INSTANCE;
    }
}

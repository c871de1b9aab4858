/*
 * Builds the vehicle selection screen as composable UI: a top bar, a header with a search field, a
 * vehicle list, a confirm button and a bottom drawer that shows one vehicle's account details.
 * Content reads the view model's search query and rideConfigData, filters the vehicles with
 * vehicleSearcher, and passes five composable blocks to showScaffold, which places them inside
 * Drawers.bottomDrawer. Each static show helper draws one part in a restart group. Most of them
 * fold each argument's change state into a dirty bit set, skip drawing when every argument is
 * unchanged, and store a restart block that re-runs them with the same arguments. The list block
 * and the drawer block share the saveable vehicleState, the drawer state and one remembered
 * coroutine scope, so the list's info action and the drawer contents work on the same objects.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2;

import java.util.Arrays;
import java.util.List;

import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory;
import pl.gov.mf.etoll.translations.TranslationKeys;

import shared.AlignmentDefaults;
import shared.AlignmentTypes;
import shared.AppComponent;
import shared.AppPalette;
import shared.AppTypography;
import shared.Arrangements;
import shared.BackgroundColorLocals;
import shared.BackgroundColors;
import shared.Balance;
import shared.BaseComposeFragment;
import shared.BaseComposeScreenFragment;
import shared.Borders;
import shared.Boxes;
import shared.Buttons;
import shared.Callback0;
import shared.Callback1;
import shared.Callback2;
import shared.Cards;
import shared.ClickIndication;
import shared.Clickables;
import shared.Colors;
import shared.Columns;
import shared.ComposableBlock;
import shared.ComposableLambdas;
import shared.ComposeFunctions;
import shared.ComposeHelpers;
import shared.ComposeSupport;
import shared.CompositionLocalKey;
import shared.CornerShape;
import shared.CoroutineScopeHandle;
import shared.DataHolder;
import shared.DefaultVehicleFormatter;
import shared.Dimensions;
import shared.DrawerState;
import shared.Drawers;
import shared.Effects;
import shared.EmptyItemList;
import shared.GroupEnds;
import shared.InteractionSource;
import shared.InteractionSourceImpl;
import shared.KeyboardActionSet;
import shared.KeyboardHandle;
import shared.KeyboardLocals;
import shared.KeyboardSettings;
import shared.LambdaBase;
import shared.LayoutDir;
import shared.LayoutEnds;
import shared.LayoutNodeFactories;
import shared.LayoutSetters;
import shared.LayoutSupport;
import shared.LazyLists;
import shared.ListHelpers;
import shared.MeasureRule;
import shared.MutableValueState;
import shared.NodeApplier;
import shared.NodeUpdater;
import shared.NullChecks;
import shared.ObservedState;
import shared.PaletteLocals;
import shared.RectangleShapes;
import shared.RestartScope;
import shared.RideConfigState;
import shared.Ripples;
import shared.RoundedShapes;
import shared.Rows;
import shared.ScopeHolder;
import shared.ScopeSource;
import shared.ScreenDensity;
import shared.SearchDoneHandler;
import shared.SearchFieldDecoration;
import shared.SearchFieldDefaultChange;
import shared.SearchFieldDefaultDecorationAction;
import shared.SearchFieldDefaultDone;
import shared.SearchFieldRestart;
import shared.SearchValueChangeHandler;
import shared.ShapeLocals;
import shared.ShapeSet;
import shared.Sizes;
import shared.SolidBrush;
import shared.StateStream;
import shared.StringHelpers;
import shared.StyleModifiers;
import shared.SummaryCardContent;
import shared.SummaryCardRestart;
import shared.TextAlignment;
import shared.TextFields;
import shared.TextStyleSpec;
import shared.TextStyles;
import shared.Texts;
import shared.TopBars;
import shared.TwoLineTextRestart;
import shared.TypographyLocals;
import shared.UiComposer;
import shared.UiComposerImpl;
import shared.UiLocals;
import shared.UiModifier;
import shared.UiNode;
import shared.UnitValue;
import shared.ValueHolder;
import shared.Vehicle;
import shared.VehicleAccount;
import shared.VehicleFormatter;
import shared.VehicleItemClick;
import shared.VehicleItemContent;
import shared.VehicleItemNoAccountRestart;
import shared.VehicleItemNoNameRestart;
import shared.VehicleItemRestart;
import shared.VehicleListContent;
import shared.VehicleListDefaultSelect;
import shared.VehicleListRestart;
import shared.VehicleSearcher;
import shared.VehicleSelectionComponent;
import shared.VehicleSelectionModule;
import shared.ViewConfig;
import shared.ViewConfigurationUpdates;

/**
 * Screen fragment whose UI comes from Content; inject and createComponent wire up its
 * dependencies, and isComposeScreen returns true.
 */
public final class ConfigVehicleSelectionFragmentV2 extends BaseComposeScreenFragment {
    /**
     * Set to 0 in the static block below; the nested blocks in Content copy it into a local named
     * stability.
     */
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Draws title and subtitle next to each other in one full-width row, centred vertically.
     * changed carries the caller's per-argument change bits; defaults bit 0 and bit 1 only mark
     * title and subtitle as static, and no fallback text is supplied for them, while bit 2 makes
     * an omitted modifier fall back to UiModifier.Base.
     */
    public static final void showTwoLabels(ConfigVehicleSelectionFragmentV2 fragment, String title, String subtitle,
            UiModifier modifier, UiComposer parentComposer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end of the method; the skip
        // branch and the draw branch both reach that call.
        UiComposerImpl composer = parentComposer.startRestartGroup(-1082847221);
        // Each argument owns a bit group in the flags: "static", "changed" or "unchanged" since the last composition.
        int dirty;
        // Title owns bits 1–3: a defaulted title is forced to 6 (static). If the caller left the
        // group at 0, the composer compares title with its last value and writes 4 when it differs
        // or 2 when it is equal; otherwise the caller's bits are used as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Subtitle owns bits 4–6 with the same scheme shifted by three: 0x30 static, 32 changed,
        // 16 equal.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // modifierDefault is kept because the Base fallback is applied only inside the draw
        // branch, after the skip decision; modifier owns bits 7–9.
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 0x2db keeps bit 0 plus the low and top bit of each of the three groups, and 146 is 2 +
        // 16 + 128, the "equal" bit of every group. Example: a changed title puts 4 in bits 1–3,
        // the mask turns that into 0, the sum becomes 144 and the row is drawn again. A static
        // group (6) is masked to 2 and still passes.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier.Base base = UiModifier.Base.INSTANCE;
            // Only here does an omitted modifier become the empty Base modifier, so a skipped run
            // never replaces it.
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            // The row always fills the available width; the caller's modifier is chained after
            // that.
            UiModifier rowModifier = Sizes.fillMaxWidth(base, 1.0F).then(resolvedModifier);
            AlignmentTypes.Vertical verticalAlignment = AlignmentDefaults.Values.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and centred vertically inside the row.
            MeasureRule measureRule = Rows.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals and written into the row's layout node by the setters below.
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            ViewConfig viewConfiguration = (ViewConfig) composer.consume(UiLocals.LOCAL_VIEW_CONFIGURATION);
            LayoutNodeFactories.Factory nodeFactory = UiNode.Setters.CONSTRUCTOR;
            ComposableBlock materializer = ComposeFunctions.materializerOf(rowModifier);
            // Layout nodes can only be emitted through a NodeApplier; any other applier goes to
            // ComposeHelpers.invalidApplier and the method does not continue.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // inserting is true when this row is first added, so the node is created only then;
            // later passes reuse the existing node and only the setter calls below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, measureRule, UiNode.Setters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, density, UiNode.Setters.SET_DENSITY);
            NodeUpdater.set(composer, layoutDirection, UiNode.Setters.SET_LAYOUT_DIRECTION);
            // Everything emitted between this call and LayoutEnds.endLayout becomes a child of the
            // row.
            LayoutSupport.startLayoutContent(0, materializer,
                    ViewConfigurationUpdates.applyViewConfiguration(composer, viewConfiguration,
                            UiNode.Setters.SET_VIEW_CONFIGURATION, composer),
                    composer, 2058660585, -678309503);
            // Only the third of the four edge values is non-zero, so the title gets a single
            // itemSpacing gap on one side.
            UiModifier titleModifier = ComposeFunctions.paddingEdges(base, 0.0F, 0.0F, Dimensions.itemSpacing, 0.0F, 11);
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            // Text styles come from the typography local and colours from the palette local; both
            // labels use textPrimary and differ only in primary versus secondary style.
            TextStyleSpec titleStyle = TextStyles.primary((AppTypography) composer.consume(typographyLocal), composer);
            CompositionLocalKey paletteLocal = PaletteLocals.LOCAL_PALETTE;
            // dirty & 0xe hands title's own change bits to Texts.text in bits 1–3, the slot of its
            // first argument.
            Texts.text(title, titleModifier, ((AppPalette) composer.consume(paletteLocal)).textPrimary(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 32760);
            TextStyleSpec subtitleStyle = TextStyles.secondary((AppTypography) composer.consume(typographyLocal), composer);
            // dirty >> 3 & 0xe moves subtitle's bits 4–6 down to bits 1–3 for Texts.text; for
            // example a changed subtitle's 32 becomes 4.
            Texts.text(subtitle, null, ((AppPalette) composer.consume(paletteLocal)).textPrimary(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, subtitleStyle, composer,
                    dirty >> 3 & 0xe, 0, 32762);
            // Closes the row node and the groups opened before it, after both texts are emitted.
            LayoutEnds.endLayout(composer, false, false, true, false);
            composer.end(false);
        }
        // The restart block keeps the original changed and defaults; if the modifier was omitted,
        // defaults still has bit 2, so a re-run substitutes Base again whatever resolvedModifier
        // held.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TwoLineTextRestart(fragment, title, subtitle, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws the search text field inside a padded box. value is the text shown, placeholder goes
     * only to the decoration block, and defaults bits 2, 3 and 4 replace an omitted onValueChange,
     * onClear or onDone with the matching SearchFieldDefault object.
     */
    public static final void showVehicleSheet(ConfigVehicleSelectionFragmentV2 fragment, String value,
            String placeholder, Callback1 onValueChange, Callback0 onClear, Callback0 onDone,
            UiComposer parentComposer, int changed, int defaults) {
        UiComposerImpl composer = parentComposer.startRestartGroup(-173843380);
        int dirty;
        // Change groups: value bits 1–3, placeholder 4–6, onValueChange 7–9, onClear 10–12, onDone
        // 13–15; each uses 6 for static, the higher bit for changed and the lower bit for equal.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        int valueChangeDefault = defaults & 4;
        Callback1 resolvedOnValueChange;
        if (valueChangeDefault != 0) {
            dirty |= 0x180;
            resolvedOnValueChange = onValueChange;
        } else if ((changed & 0x380) == 0) {
            resolvedOnValueChange = onValueChange;
            dirty |= composer.changed(onValueChange) ? 256 : 128;
        } else {
            resolvedOnValueChange = onValueChange;
        }
        int clearDefault = defaults & 8;
        Callback0 resolvedOnClear;
        if (clearDefault != 0) {
            dirty |= 0xc00;
            resolvedOnClear = onClear;
        } else if ((changed & 0x1c00) == 0) {
            resolvedOnClear = onClear;
            dirty |= composer.changed(onClear) ? 2048 : 1024;
        } else {
            resolvedOnClear = onClear;
        }
        int doneDefault = defaults & 0x10;
        Callback0 resolvedOnDone;
        if (doneDefault != 0) {
            dirty |= 0x6000;
            resolvedOnDone = onDone;
        } else if ((0xe000 & changed) == 0) {
            resolvedOnDone = onDone;
            dirty |= composer.changed(onDone) ? 16384 : 8192;
        } else {
            resolvedOnDone = onDone;
        }
        // 0xb6db keeps bit 0 plus the low and top bit of all five groups; 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the "equal" pattern. A new onDone puts 16384 in bits 13–15, which the mask
        // drops to 0, so the field is rebuilt.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default callbacks are applied only after the skip test, in the same way as the
            // modifier fallback in showTwoLabels.
            if (valueChangeDefault != 0) {
                resolvedOnValueChange = SearchFieldDefaultChange.INSTANCE;
            }
            if (clearDefault != 0) {
                resolvedOnClear = SearchFieldDefaultDecorationAction.INSTANCE;
            }
            if (doneDefault != 0) {
                resolvedOnDone = SearchFieldDefaultDone.INSTANCE;
            }
            UiModifier.Base base = UiModifier.Base.INSTANCE;
            // Only the second of the four edge values is set, so the box gets a single
            // sectionSpacing gap on one side.
            UiModifier boxModifier = ComposeFunctions.paddingEdges(base, 0.0F, Dimensions.sectionSpacing, 0.0F, 0.0F, 13);
            composer.startReplaceableGroup(733328855);
            MeasureRule measureRule = Boxes.boxMeasurePolicy(AlignmentDefaults.Values.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            ViewConfig viewConfiguration = (ViewConfig) composer.consume(UiLocals.LOCAL_VIEW_CONFIGURATION);
            LayoutNodeFactories.Factory nodeFactory = UiNode.Setters.CONSTRUCTOR;
            ComposableBlock materializer = ComposeFunctions.materializerOf(boxModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater.set(composer, measureRule, UiNode.Setters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, density, UiNode.Setters.SET_DENSITY);
            NodeUpdater.set(composer, layoutDirection, UiNode.Setters.SET_LAYOUT_DIRECTION);
            LayoutSupport.startLayoutContent(0, materializer,
                    ViewConfigurationUpdates.applyViewConfiguration(composer, viewConfiguration,
                            UiNode.Setters.SET_VIEW_CONFIGURATION, composer),
                    composer, 2058660585, -2137368960);
            // onValueChange is wrapped in a SearchValueChangeHandler stored in a composition slot;
            // a new wrapper is made only on the first pass (slot EMPTY) or when onValueChange
            // differs, so otherwise the field keeps receiving the same handler object.
            composer.startReplaceableGroup(1157296644);
            boolean valueChangeChanged = composer.changed(resolvedOnValueChange);
            Object rememberedValueChange = composer.nextSlot();
            UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
            if (valueChangeChanged || rememberedValueChange == empty) {
                rememberedValueChange = new SearchValueChangeHandler(resolvedOnValueChange);
                composer.updateValue(rememberedValueChange);
            }
            composer.end(false);
            Callback1 valueChangeHandler = (Callback1) rememberedValueChange;
            // The field fills the width at a fixed searchFieldHeight, gets a border of borderWidth
            // in the palette's border colour with rounded(4) corners, and sits on a transparent
            // background.
            UiModifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), Dimensions.searchFieldHeight);
            float borderWidth = Dimensions.borderWidth;
            composer.consume(ShapeLocals.LOCAL_SHAPES);
            CornerShape fieldShape = RoundedShapes.rounded(4);
            CompositionLocalKey paletteLocal = PaletteLocals.LOCAL_PALETTE;
            UiModifier styledModifier = StyleModifiers.background(
                    Borders.border(fieldModifier, borderWidth, ((AppPalette) composer.consume(paletteLocal)).border(),
                            fieldShape),
                    Colors.TRANSPARENT);
            // Copies the primary typography style, replacing its colour with textPrimary and
            // setting a text alignment.
            TextStyleSpec textStyle = TextStyleSpec.copyOf(
                    TextStyles.primary((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), composer),
                    ((AppPalette) composer.consume(paletteLocal)).textPrimary(), 0L, null, new TextAlignment(5), 245758);
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 7, 7);
            // The done handler follows the same slot pattern as the value handler, keyed only on
            // onDone.
            composer.startReplaceableGroup(1157296644);
            boolean doneChanged = composer.changed(resolvedOnDone);
            Object rememberedDone = composer.nextSlot();
            if (doneChanged || rememberedDone == empty) {
                rememberedDone = new SearchDoneHandler(resolvedOnDone);
                composer.updateValue(rememberedDone);
            }
            composer.end(false);
            Callback1 doneHandler = (Callback1) rememberedDone;
            // The cursor is drawn with a solid brush in the palette's cursor colour. placeholder
            // and onClear reach the field only through the SearchFieldDecoration block, which also
            // gets dirty and value; dirty & 0xe passes value's change bits on.
            TextFields.textField(value, valueChangeHandler, styledModifier, false, false, textStyle, keyboardSettings,
                    new KeyboardActionSet(doneHandler, 62), true, 1, null, null, null,
                    new SolidBrush(((AppPalette) composer.consume(paletteLocal)).cursor()),
                    ComposableLambdas.composableLambda(composer, -328784355,
                            new SearchFieldDecoration(dirty, value, placeholder, resolvedOnClear)),
                    composer, dirty & 0xe | 0x36000000 | 0, 24576, 7192);
            LayoutEnds.endLayout(composer, false, false, true, false);
            composer.end(false);
        }
        // The restart block receives the resolved callbacks, and defaults still marks which ones
        // were omitted, so a re-run resolves them the same way.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SearchFieldRestart(fragment, value, placeholder, resolvedOnValueChange,
                    resolvedOnClear, resolvedOnDone, changed, defaults);
        }
    }

    /**
     * Draws one vehicle as a clickable card, but only when the formatter returns both a vehicle
     * name and an account name; if either is null it emits nothing and just registers a restart
     * block. Defaults bit 1 supplies a new DefaultVehicleFormatter and bit 2 forces clickable to
     * true. No argument comparison or skip test is made here.
     */
    public static final void showVehicleItem(ConfigVehicleSelectionFragmentV2 fragment, Vehicle vehicle,
            VehicleFormatter formatter, boolean clickable, Vehicle selectedVehicle, Callback1 onClick,
            Callback1 onSecondaryAction, UiComposer parentComposer, int changed, int defaults) {
        UiComposerImpl composer = parentComposer.startRestartGroup(-780080457);
        int dirty;
        VehicleFormatter resolvedFormatter;
        if ((defaults & 2) != 0) {
            resolvedFormatter = new DefaultVehicleFormatter();
            // With the default formatter, bits 4–6 are cleared because the formatter in use is not
            // the one the caller's bits described.
            dirty = changed & ~0x70;
        } else {
            resolvedFormatter = formatter;
            dirty = changed;
        }
        if ((defaults & 4) != 0) {
            clickable = true;
        }
        // formatVehicle runs on every pass, and a null result is the only case that draws nothing
        // at this step.
        String vehicleName = resolvedFormatter.formatVehicle(vehicle);
        RestartScope restartScope;
        Callback2<UiComposer, Integer, UnitValue> restart;
        // No name: the restart group is closed with nothing emitted, and VehicleItemNoNameRestart
        // is stored if the composer returns a scope.
        if (vehicleName == null) {
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restart = new VehicleItemNoNameRestart(fragment, vehicle, resolvedFormatter, clickable, selectedVehicle,
                    onClick, onSecondaryAction, changed, defaults);
        } else {
            // formatAccount receives whatever getAccount() returns; a null result takes the
            // no-account branch below, which also emits nothing.
            String accountName = resolvedFormatter.formatAccount(vehicle.getAccount());
            if (accountName == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restart = new VehicleItemNoAccountRestart(fragment, vehicle, resolvedFormatter, clickable,
                        selectedVehicle, onClick, onSecondaryAction, changed, defaults);
            } else {
                // The interaction source is created once, kept in its slot and handed to
                // VehicleItemContent; the click modifier below gets its own new
                // InteractionSourceImpl.
                composer.startReplaceableGroup(-492369756);
                Object slot = composer.nextSlot();
                Object remembered = slot == UiComposer.Companion.EMPTY ? ComposeSupport.newInteractionSource(composer) : slot;
                composer.end(false);
                InteractionSource interactionSource = (InteractionSource) remembered;
                UiModifier widthModifier = Sizes.fillMaxWidth(UiModifier.Base.INSTANCE, 1.0F);
                // The same itemSpacing goes into the second and fourth edge values.
                float verticalPadding = Dimensions.itemSpacing;
                UiModifier paddedModifier = ComposeFunctions.paddingEdges(widthModifier, 0.0F, verticalPadding, 0.0F,
                        verticalPadding, 5);
                InteractionSourceImpl clickInteractions = new InteractionSourceImpl();
                composer.startReplaceableGroup(-197278299);
                // A ripple is remembered only for clickable items, and non-clickable items pass a
                // null indication; the call sits in its own replaceable group because it runs only
                // on one branch.
                ClickIndication indication = clickable ? Ripples.rememberRipple(false, 0.0F, composer, 0, 7) : null;
                composer.end(false);
                // VehicleItemClick receives clickable, onClick and the vehicle; the click modifier
                // is attached whether or not clickable is true.
                UiModifier cardModifier = Clickables.clickable(28, indication, clickInteractions, paddedModifier, null,
                        new VehicleItemClick(clickable, onClick, vehicle), false);
                RectangleShapes.Rectangle cardShape = RectangleShapes.RECTANGLE;
                float elevation = Dimensions.cardElevation;
                // A rectangular card with cardElevation and the palette's cardBackground; its
                // content block gets both formatted names, the selection, clickable, dirty and
                // onSecondaryAction.
                Cards.card(cardModifier, cardShape, ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).cardBackground(),
                        elevation,
                        ComposableLambdas.composableLambda(composer, -866553190,
                                new VehicleItemContent(interactionSource, vehicle, selectedVehicle, clickable, dirty,
                                        vehicleName, accountName, onSecondaryAction)),
                        composer, 1572912, 24);
                // Each of the three outcomes stores its own restart class, and all of them carry
                // the original changed and defaults, so a re-run formats the vehicle from scratch.
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restart = new VehicleItemRestart(fragment, vehicle, resolvedFormatter, clickable, selectedVehicle,
                        onClick, onSecondaryAction, changed, defaults);
            }
        }
        restartScope.block = restart;
    }

    /**
     * Draws a full-width card in the palette's surface colour with the medium shape from the shape
     * set. Its SummaryCardContent block gets the eight strings, onClose and the fragment; the
     * texts arrive already formatted by the drawer block in Content, and balance may be null.
     */
    public static final void showInfoCard(ConfigVehicleSelectionFragmentV2 fragment, String primaryText,
            String secondaryText, String tertiaryText, String categoryDetail, String accountName, String accountNumber,
            String accountType, String balance, Callback0 onClose, UiComposer parentComposer, int changed) {
        UiComposerImpl composer = parentComposer.startRestartGroup(596276781);
        int flags;
        // Ten groups of three bits, from primaryText in bits 1–3 to onClose in bits 25–27; each is
        // compared only when the caller left it at 0.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(primaryText) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(secondaryText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.changed(tertiaryText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.changed(categoryDetail) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= composer.changed(accountName) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= composer.changed(accountNumber) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= composer.changed(accountType) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= composer.changed(balance) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            flags |= composer.changed(onClose) ? 67108864 : 33554432;
        }
        // The fragment is the tenth group, bits 28–30, so a different fragment instance also makes
        // the card redraw.
        int dirty = (0x70000000 & changed) == 0 ? flags | (composer.changed(fragment) ? 536870912 : 268435456) : flags;
        // 0x5b6db6db keeps bit 0 plus the low and top bit of all ten groups, and 306783378 is the
        // "equal" bit of each; any group that reports changed is masked to 0 and the card is drawn
        // again.
        if ((0x5b6db6db & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Cards.card(Sizes.fillMaxWidth(UiModifier.Base.INSTANCE, 1.0F),
                    StyleModifiers.mediumShape((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)),
                    ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).surface(), 0.0F,
                    ComposableLambdas.composableLambda(composer, -11010518,
                            new SummaryCardContent(dirty, primaryText, secondaryText, tertiaryText, categoryDetail,
                                    accountName, accountNumber, accountType, balance, onClose, fragment)),
                    composer, 1572870, 56);
        }
        // The restart block captures the original changed word along with the same texts, onClose
        // and fragment.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SummaryCardRestart(changed, primaryText, secondaryText, tertiaryText,
                    categoryDetail, accountName, accountNumber, accountType, balance, onClose, fragment);
        }
    }

    /**
     * Lays out the list sections in one full-width lazy column; VehicleListContent gets every
     * argument plus both change words. Defaults bit 4 turns lastUsedVehicle into null and bit 7
     * replaces onSelect with VehicleListDefaultSelect. No skip test is made, so the column is
     * requested on every run.
     */
    public static final void showVehicleList(ConfigVehicleSelectionFragmentV2 fragment, String otherTitle,
            boolean hasLastUsed, String emptyListText, String lastUsedTitle, Vehicle lastUsedVehicle, List vehicles,
            Vehicle selectedVehicle, Callback1 onSelect, Callback1 onSecondaryAction, Callback1 onShowInfo,
            UiComposer parentComposer, int changed, int changed1, int defaults) {
        UiComposerImpl composer = parentComposer.startRestartGroup(911087100);
        Vehicle resolvedLastUsed;
        if ((defaults & 0x10) != 0) {
            resolvedLastUsed = null;
        } else {
            resolvedLastUsed = lastUsedVehicle;
        }
        Callback1 resolvedOnSelect;
        if ((defaults & 0x80) != 0) {
            resolvedOnSelect = VehicleListDefaultSelect.INSTANCE;
        } else {
            resolvedOnSelect = onSelect;
        }
        LazyLists.lazyColumn(Sizes.fillMaxWidth(UiModifier.Base.INSTANCE, 1.0F), null, null, false, null, null, null,
                false,
                new VehicleListContent(resolvedLastUsed, vehicles, lastUsedTitle, changed, fragment, resolvedOnSelect,
                        selectedVehicle, onSecondaryAction, onShowInfo, changed1, hasLastUsed, otherTitle,
                        emptyListText),
                composer, 6, 254);
        // The restart block keeps the resolved last-used vehicle and select callback together with
        // the original flag words.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new VehicleListRestart(fragment, otherTitle, hasLastUsed, emptyListText,
                    lastUsedTitle, resolvedLastUsed, vehicles, selectedVehicle, resolvedOnSelect, onSecondaryAction,
                    onShowInfo, changed, changed1, defaults);
        }
    }

    /**
     * Casts the state's value to a ValueHolder; the drawer block reads its value field and treats
     * null as no vehicle, showing empty strings.
     */
    public static final ValueHolder unwrapState(ObservedState state) {
        return (ValueHolder) state.getValue();
    }

    /**
     * Fills this fragment first, then its view model, from the same component. Content reads the
     * view model's vehicleSearcher and throws if it is unset, so that field must be set before the
     * first composition. The cast requires getComponent() to return a VehicleSelectionComponent.
     */
    @Override
    public final void inject() {
        ((VehicleSelectionComponent) getComponent()).inject(this);
        ((VehicleSelectionComponent) getComponent()).injectViewModel(getViewModel());
    }

    /**
     * Builds the whole screen. composerLifecycleEvent carries the caller's change bits, with bits
     * 1–3 describing this fragment. The method gathers the state, computes the filtered list, the
     * first last-used vehicle and the confirm flag, then passes five blocks to showScaffold.
     */
    @Override
    public final void Content(UiComposer content, int composerLifecycleEvent) {
        int internalComposerLifecycleEvent = composerLifecycleEvent;
        UiComposerImpl composer = content.startRestartGroup(1286523242);
        // Only the receiver is compared: if the caller left bits 1–3 at 0, this fragment is
        // compared and 4 or 2 is written.
        if ((composerLifecycleEvent & 0xe) == 0) {
            internalComposerLifecycleEvent = (composer.changed(this) ? 4 : 2) | composerLifecycleEvent;
        }
        // 0xb keeps bit 0 and the low and top bit of the receiver group, so 2 means the same
        // receiver and no forced run. A restart sets bit 0, for example 2 | 1 = 3, which fails the
        // test and runs the body.
        if ((internalComposerLifecycleEvent & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The keyboard handle keys the remembered clear, done and options actions and is
            // passed to the drawer info action.
            KeyboardHandle navController = KeyboardLocals.currentKeyboard(composer);
            DrawerState scope = Drawers.rememberDrawerState(composer);
            // The coroutine scope is created only when its slot is EMPTY and is kept in a
            // ScopeHolder, so every later pass reads the same scope. It goes to the list's info
            // action and the drawer's close action.
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object slot = composer.nextSlot();
            if (slot == UiComposer.Companion.EMPTY) {
                ScopeSource scopeSource = Effects.createCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(scopeSource);
                composer.updateValue(holder);
                slot = holder;
            }
            // Fallback for sheetOpen when no vehicle is selected.
            boolean confirmDefault = false;
            composer.end(false);
            CoroutineScopeHandle scope_0 = ((ScopeHolder) slot).scope;
            composer.end(false);
            StateStream searchQuery = ((ConfigVehicleSelectionFragmentV2ViewModel) getViewModel()).searchQueryState;
            String emptyQuery = "";
            // Collected with "" as its first value; this is the text the search field shows.
            ObservedState searchQueryStateValue = ComposeFunctions.collectAsState(searchQuery, "", composer);
            DataHolder value = (DataHolder) ComposeFunctions.observeAsState(
                    ((ConfigVehicleSelectionFragmentV2ViewModel) getViewModel()).rideConfigData, composer).getValue();
            Vehicle selectedVehicle = null;
            RideConfigState.Data.VehicleSelection selection;
            Vehicle lastUsedItem;
            // lastUsedItem is the selectedVehicle of the observed VehicleSelection, or null when
            // there is no holder or no data, and it becomes the list's current selection.
            if (value != null && (selection = (RideConfigState.Data.VehicleSelection) value.data) != null) {
                lastUsedItem = selection.selectedVehicle;
            } else {
                lastUsedItem = null;
            }
            // The list uses rideConfigData read directly: its vehicles are filtered by the view
            // model's current searchQuery. An absent holder, data, vehicles list or filter result
            // each gives EmptyItemList, so the list passed on is never null.
            ConfigVehicleSelectionFragmentV2ViewModel filteredListViewModel = (ConfigVehicleSelectionFragmentV2ViewModel) getViewModel();
            DataHolder listHolder = filteredListViewModel.rideConfigData.getValue();
            List otherAvailableVehicles;
            if (listHolder != null) {
                RideConfigState.Data.VehicleSelection listSelection = (RideConfigState.Data.VehicleSelection) listHolder.data;
                if (listSelection != null) {
                    List<Vehicle> vehicles = listSelection.vehicles;
                    if (vehicles != null) {
                        String query = filteredListViewModel.searchQuery.getValue();
                        VehicleSearcher searcher = filteredListViewModel.vehicleSearcher;
                        // An unset vehicleSearcher is reported by NullChecks.throwUninitialized
                        // under its field name, and composition stops there.
                        if (searcher == null) {
                            NullChecks.throwUninitialized("vehicleSearcher");
                            throw null;
                        }
                        // A null query is passed to the filter as the empty string.
                        otherAvailableVehicles = searcher.filter(query != null ? query : emptyQuery, vehicles);
                        if (otherAvailableVehicles == null) {
                            otherAvailableVehicles = EmptyItemList.INSTANCE;
                        }
                    } else {
                        otherAvailableVehicles = EmptyItemList.INSTANCE;
                    }
                } else {
                    otherAvailableVehicles = EmptyItemList.INSTANCE;
                }
            } else {
                otherAvailableVehicles = EmptyItemList.INSTANCE;
            }
            List filteredVehicles = otherAvailableVehicles;
            DataHolder lastUsedHolder = ((ConfigVehicleSelectionFragmentV2ViewModel) getViewModel()).rideConfigData.getValue();
            RideConfigState.Data.VehicleSelection lastUsedSelection;
            List<Vehicle> lastUsedVehicles;
            Vehicle lastUsedVehicle;
            // Only the first entry of lastUsedVehicles is used; an absent holder, data or list
            // gives null, which later makes hasLastUsed false.
            if (lastUsedHolder != null
                    && (lastUsedSelection = (RideConfigState.Data.VehicleSelection) lastUsedHolder.data) != null
                    && (lastUsedVehicles = lastUsedSelection.lastUsedVehicles) != null) {
                lastUsedVehicle = ListHelpers.firstOrNull(lastUsedVehicles);
            } else {
                lastUsedVehicle = null;
            }
            // Saveable state with no keys, first produced by EmptyStateSupplier; it holds the
            // vehicle whose details the drawer shows and is passed to the list's info action.
            ObservedState vehicleState = (ObservedState) ComposeHelpers.rememberSaveable(new Object[0], null, null,
                    EmptyStateSupplier.INSTANCE, composer, 6);
            // The confirm button depends on the selectedVehicle read directly from rideConfigData:
            // a non-null vehicle sets sheetOpen to true, otherwise confirmDefault leaves it false.
            DataHolder confirmHolder = ((ConfigVehicleSelectionFragmentV2ViewModel) getViewModel()).rideConfigData.getValue();
            if (confirmHolder != null) {
                RideConfigState.Data.VehicleSelection confirmSelection = (RideConfigState.Data.VehicleSelection) confirmHolder.data;
                if (confirmSelection != null) {
                    selectedVehicle = confirmSelection.selectedVehicle;
                }
            }
            boolean sheetOpen = selectedVehicle != null ? true : confirmDefault;
            // Top bar block: the translated title and a close action kept in the composition,
            // rebuilt only when the fragment instance changes.
            final class ScaffoldContent extends LambdaBase implements Callback2 {
                public ScaffoldContent(int changedFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    // As in every block here, (flags & 0xb) == 2 skips the work when the block's
                    // own change bits say equal and the composer allows skipping.
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        int stability = ConfigVehicleSelectionFragmentV2.STABILITY;
                        ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                        String title = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_TITLE);
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean fragmentChanged = innerComposer.changed(fragment);
                        Object remembered = innerComposer.rememberedValue();
                        if (fragmentChanged || remembered == UiComposer.Companion.EMPTY) {
                            remembered = new CloseScreenAction(fragment);
                            innerComposer.updateRememberedValue(remembered);
                        }
                        innerComposer.endReplaceableGroup();
                        TopBars.topBar(title, false, (Callback0) remembered, innerComposer, 0, 2);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // Each block gets its own key, so the composition tells the five blocks apart across
            // passes.
            ComposableBlock topBarContent = ComposableLambdas.composableLambda(composer, -788215580,
                    new ScaffoldContent(internalComposerLifecycleEvent));
            int headerFlags = internalComposerLifecycleEvent;
            // Header block: a full-width column padded by screenPadding that holds the translated
            // heading and the search field.
            final class TitleContent extends LambdaBase implements Callback2 {
                public TitleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        UiModifier columnModifier = ComposeFunctions.paddingAll(
                                Sizes.fillMaxWidth(UiModifier.Base.INSTANCE, 1.0F), Dimensions.screenPadding);
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasureRule measureRule = Columns.columnMeasurePolicy(Arrangements.TOP,
                                AlignmentDefaults.Values.START, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        ScreenDensity density = (ScreenDensity) innerComposer.consume(UiLocals.LOCAL_DENSITY);
                        LayoutDir layoutDirection = (LayoutDir) innerComposer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
                        ViewConfig viewConfiguration = (ViewConfig) innerComposer.consume(UiLocals.LOCAL_VIEW_CONFIGURATION);
                        LayoutNodeFactories.Factory nodeFactory = UiNode.Setters.CONSTRUCTOR;
                        ComposableBlock materializer = ComposeFunctions.materializerOf(columnModifier);
                        if (!(innerComposer.getApplier() instanceof NodeApplier)) {
                            ComposeHelpers.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        NodeUpdater.set(innerComposer, measureRule, UiNode.Setters.SET_MEASURE_POLICY);
                        NodeUpdater.set(innerComposer, density, UiNode.Setters.SET_DENSITY);
                        NodeUpdater.set(innerComposer, layoutDirection, UiNode.Setters.SET_LAYOUT_DIRECTION);
                        ComposeSupport.startLayoutContent(0, materializer,
                                LayoutSetters.applyViewConfiguration(innerComposer, viewConfiguration,
                                        UiNode.Setters.SET_VIEW_CONFIGURATION, innerComposer),
                                innerComposer, 2058660585, -1163856341);
                        int stability = ConfigVehicleSelectionFragmentV2.STABILITY;
                        ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                        String header = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_HEADER);
                        TextStyleSpec headerStyle = TextStyles.heading(
                                (AppTypography) innerComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), innerComposer);
                        Texts.text(header, null, ((AppPalette) innerComposer.consume(PaletteLocals.LOCAL_PALETTE)).textPrimary(),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                null, headerStyle, innerComposer, 0, 0, 32762);
                        // The field shows the collected query state, while the list filter in
                        // Content reads searchQuery directly.
                        String query = (String) ((MutableValueState) searchQueryStateValue).getValue();
                        String filterHint = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_FILTER_TIP_LABEL);
                        // A new SearchQueryChangeAction is built on every pass, unlike the clear
                        // and done actions below, which are rebuilt only when the keyboard handle
                        // changes.
                        SearchQueryChangeAction queryChangeAction = new SearchQueryChangeAction(fragment.getViewModel());
                        innerComposer.startReplaceableGroup(1157296644);
                        KeyboardHandle keyboard = navController;
                        boolean keyboardChanged = innerComposer.changed(keyboard);
                        Object rememberedClear = innerComposer.rememberedValue();
                        UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
                        if (keyboardChanged || rememberedClear == empty) {
                            rememberedClear = new SearchClearAction(keyboard, fragment.getViewModel());
                            innerComposer.updateRememberedValue(rememberedClear);
                        }
                        innerComposer.endReplaceableGroup();
                        Callback0 clearAction = (Callback0) rememberedClear;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean keyboardChangedAgain = innerComposer.changed(keyboard);
                        Object rememberedDone = innerComposer.rememberedValue();
                        if (keyboardChangedAgain || rememberedDone == empty) {
                            rememberedDone = new SearchDoneAction(keyboard);
                            innerComposer.updateRememberedValue(rememberedDone);
                        }
                        innerComposer.endReplaceableGroup();
                        // 0x70000 & headerFlags << 15 moves the fragment's bits 1–3 up to bits
                        // 16–18; defaults 0 means all three callbacks given here are used.
                        ConfigVehicleSelectionFragmentV2.showVehicleSheet(fragment, query, filterHint, queryChangeAction,
                                clearAction, (Callback0) rememberedDone, innerComposer, 0x70000 & headerFlags << 15, 0);
                        // Closes the column node and its groups after the search field.
                        GroupEnds.endColumnGroups(innerComposer);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            ComposableBlock headerContent = ComposableLambdas.composableLambda(composer, -1024833405, new TitleContent());
            int listFlags = internalComposerLifecycleEvent;
            Vehicle firstLastUsed = lastUsedVehicle;
            Vehicle selected = lastUsedItem;
            boolean confirmEnabled = sheetOpen;
            // List block: the translated section titles and empty-list text, the first last-used
            // vehicle, the filtered vehicles and the current selection go to showVehicleList with
            // three actions.
            final class ListSectionContent extends LambdaBase implements Callback2 {
                public ListSectionContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        int fragmentFlags = listFlags & 0xe;
                        int stability = ConfigVehicleSelectionFragmentV2.STABILITY;
                        ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                        String otherTitle = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_SECTION_OTHER);
                        // The last-used section is flagged only when lastUsedVehicles yielded a
                        // first entry.
                        boolean hasLastUsed = firstLastUsed != null;
                        String lastUsedTitle = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_SECTION_LAST_USED);
                        String emptyListText = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_FILTER_EMPTY_LIST_FILTER);
                        SelectVehicleAction selectAction = new SelectVehicleAction(fragment.getViewModel());
                        ConfigVehicleSelectionFragmentV2 owner = ConfigVehicleSelectionFragmentV2.this;
                        Vehicle lastUsed = firstLastUsed;
                        List<Vehicle> vehicles = filteredVehicles;
                        Vehicle current = selected;
                        // Both keys are compared and OR-ed, so a change in either the keyboard
                        // handle or the fragment rebuilds VehicleOptionsAction.
                        innerComposer.startReplaceableGroup(511388516);
                        KeyboardHandle keyboard = navController;
                        boolean keysChanged = innerComposer.changed(keyboard) | innerComposer.changed(owner);
                        Object remembered = innerComposer.rememberedValue();
                        if (keysChanged || remembered == UiComposer.Companion.EMPTY) {
                            remembered = new VehicleOptionsAction(keyboard, owner);
                            innerComposer.updateRememberedValue(remembered);
                        }
                        innerComposer.endReplaceableGroup();
                        // The info action gets the keyboard, the remembered scope, vehicleState
                        // and the drawer state, the same objects the drawer block and
                        // CloseDrawerAction use; fragmentFlags, the fragment's bits 1–3, go in as
                        // changed1.
                        ConfigVehicleSelectionFragmentV2.showVehicleList(owner, otherTitle, hasLastUsed, emptyListText,
                                lastUsedTitle, lastUsed, vehicles, current, selectAction, (Callback1) remembered,
                                new VehicleInfoDrawerAction(keyboard, scope_0, vehicleState, scope), innerComposer,
                                2392064, fragmentFlags, 0);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // Drawer body block: turns the vehicle in vehicleState into the eight strings
            // showInfoCard needs, using "" for anything absent except the balance, which stays
            // null. With no vehicle, every text is "" and the balance is null.
            final class HeaderContent extends LambdaBase implements Callback2 {
                public HeaderContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                        ObservedState<ValueHolder<Vehicle>> state = vehicleState;
                        Vehicle shownVehicle = (Vehicle) ConfigVehicleSelectionFragmentV2.unwrapState(state).value;
                        String primaryText;
                        if (shownVehicle == null || (primaryText = shownVehicle.getPrimaryText()) == null) {
                            primaryText = "";
                        }
                        Vehicle secondaryVehicle = state.getValue().value;
                        String secondaryText;
                        if (secondaryVehicle == null || (secondaryText = secondaryVehicle.getSecondaryText()) == null) {
                            secondaryText = "";
                        }
                        Vehicle tertiaryVehicle = state.getValue().value;
                        String tertiaryText;
                        if (tertiaryVehicle == null || (tertiaryText = tertiaryVehicle.getTertiaryText()) == null) {
                            tertiaryText = "";
                        }
                        // The branch below calls translations only for two categories, so it is
                        // enclosed in its own replaceable group, closed once categoryDetail is
                        // set.
                        innerComposer.startReplaceableGroup(-2130692422);
                        Vehicle categoryVehicle = state.getValue().value;
                        VehicleCategory category;
                        int notApplicable;
                        // MOTORCYCLE and LIGHT show the translated MISC_NOT_APPLICABLE_LABEL; any
                        // other category, and a vehicle with a null category, show
                        // getCategoryDetail() or "".
                        if (categoryVehicle != null && (category = categoryVehicle.getCategory()) != null
                                && (category != VehicleCategory.MOTORCYCLE
                                && category != VehicleCategory.LIGHT ? 0 : 1) == 1) {
                            notApplicable = 1;
                        } else {
                            notApplicable = 0;
                        }
                        BaseComposeFragment baseFragment = ConfigVehicleSelectionFragmentV2.this;
                        String categoryDetail;
                        if (notApplicable != 0) {
                            categoryDetail = baseFragment.translations(innerComposer).translate(TranslationKeys.MISC_NOT_APPLICABLE_LABEL);
                        } else {
                            Vehicle detailVehicle = state.getValue().value;
                            if (detailVehicle != null) {
                                categoryDetail = detailVehicle.getCategoryDetail();
                                if (categoryDetail == null) {
                                    categoryDetail = "";
                                }
                            } else {
                                categoryDetail = "";
                            }
                        }
                        innerComposer.endReplaceableGroup();
                        Vehicle accountNameVehicle = state.getValue().value;
                        VehicleAccount nameAccount;
                        String accountName;
                        if (accountNameVehicle == null || (nameAccount = accountNameVehicle.getAccount()) == null
                                || (accountName = nameAccount.getAccountName()) == null) {
                            accountName = "";
                        }
                        Vehicle accountNumberVehicle = state.getValue().value;
                        VehicleAccount numberAccount;
                        String accountNumber;
                        // The long account number becomes its decimal text, for example 42 gives
                        // "42"; no vehicle or no account gives "".
                        if (accountNumberVehicle == null || (numberAccount = accountNumberVehicle.getAccount()) == null
                                || (accountNumber = Long.valueOf(numberAccount.getAccountNumber()).toString()) == null) {
                            accountNumber = "";
                        }
                        Vehicle accountTypeVehicle = state.getValue().value;
                        VehicleAccount typeAccount;
                        TranslationKeys keys;
                        // The account type is a translation key taken from the account; no
                        // vehicle, no account or no key gives "", and the conditional translation
                        // sits in its own group.
                        if (accountTypeVehicle != null && (typeAccount = accountTypeVehicle.getAccount()) != null) {
                            keys = typeAccount.getTypeLabel();
                        } else {
                            keys = null;
                        }
                        innerComposer.startReplaceableGroup(-2130691900);
                        String accountType;
                        if (keys == null) {
                            accountType = null;
                        } else {
                            accountType = baseFragment.translations(innerComposer).translate(keys);
                        }
                        innerComposer.endReplaceableGroup();
                        if (accountType == null) {
                            accountType = "";
                        }
                        Vehicle balanceVehicle = state.getValue().value;
                        String balanceText;
                        // Three outcomes: an available balance gives the formatted amount with "
                        // PLN", an unavailable one gives "-", and no vehicle, account or balance
                        // gives null.
                        if (balanceVehicle != null) {
                            VehicleAccount balanceAccount = balanceVehicle.getAccount();
                            if (balanceAccount != null) {
                                Balance balance = balanceAccount.getBalance();
                                if (balance != null) {
                                    boolean available = balance.isAvailable();
                                    double amount = balance.getAmount();
                                    if (available) {
                                        // Amount shown with a comma as decimal separator.
                                        String formatted = String.format(new java.util.Locale("pl"), "%,.2f",
                                                Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
                                        // Example: amount 12.5 formats as "12,50" and becomes
                                        // "12,50 PLN"; the replace turns any dot left in the text
                                        // into a comma.
                                        balanceText = StringHelpers.replace(formatted, ".", ",").concat(" PLN");
                                    } else {
                                        balanceText = "-";
                                    }
                                } else {
                                    balanceText = null;
                                }
                            } else {
                                balanceText = null;
                            }
                        } else {
                            balanceText = null;
                        }
                        CoroutineScopeHandle coroutineScope = scope_0;
                        DrawerState drawerState = scope;
                        // listFlags << 27 & 0x70000000 moves the fragment's bits 1–3 into bits
                        // 28–30, the group showInfoCard uses for its fragment; the other nine
                        // groups are 0, so showInfoCard compares them itself. CloseDrawerAction
                        // gets the drawer state and the remembered scope.
                        ConfigVehicleSelectionFragmentV2.showInfoCard(fragment, primaryText, secondaryText, tertiaryText,
                                categoryDetail, accountName, accountNumber, accountType, balanceText,
                                new CloseDrawerAction(drawerState, coroutineScope), innerComposer,
                                listFlags << 27 & 0x70000000);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // Confirm block: a primary button with the translated confirm label, enabled only when
            // confirmEnabled is true; a new ConfirmSelectionAction wraps the view model on every
            // pass.
            final class SummaryContent extends LambdaBase implements Callback2 {
                public SummaryContent(int changedFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        int stability = ConfigVehicleSelectionFragmentV2.STABILITY;
                        ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                        String confirmLabel = fragment.translations(innerComposer).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_CONFIRM);
                        ConfirmSelectionAction confirmAction = new ConfirmSelectionAction(fragment.getViewModel());
                        Buttons.primaryButton(null, confirmLabel, confirmEnabled, 0L, confirmAction, innerComposer, 0, 9);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // Argument order decides the roles: showScaffold takes drawer state, top bar, header,
            // list, drawer body and confirm button, so TitleContent is the header and
            // HeaderContent the drawer body. << 18 & 0x380000 moves the fragment's bits 1–3 to
            // bits 19–21, and 0x36db0 sets groups 1–5 to 6, marking the five blocks static so only
            // drawerState is compared.
            showScaffold(scope, topBarContent, headerContent,
                    ComposableLambdas.composableLambda(composer, -1261451230, new ListSectionContent()),
                    ComposableLambdas.composableLambda(composer, -1498069055, new HeaderContent()),
                    ComposableLambdas.composableLambda(composer, -1734686880,
                            new SummaryContent(internalComposerLifecycleEvent)),
                    composer, internalComposerLifecycleEvent << 18 & 0x380000 | 0x36db0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this content when the composition asks for a recomposition.
            final class ContentRestart extends LambdaBase implements Callback2 {
                public ContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    // OR-ing in bit 0 makes the skip test in Content fail, so a re-run always
                    // executes the body.
                    int restartFlags = composerLifecycleEvent | 1;
                    ConfigVehicleSelectionFragmentV2.this.Content(innerComposer, restartFlags);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.block = new ContentRestart();
        }
    }

    /**
     * Places the five blocks in a bottom drawer: drawerBody is wrapped as the drawer sheet, while
     * BottomDrawerHost receives the top bar, header, list and confirm button. The drawer fills the
     * screen on the background colours' screenBackground.
     */
    public final void showScaffold(DrawerState drawerState,
            Callback2<? super UiComposer, ? super Integer, UnitValue> topBar,
            Callback2<? super UiComposer, ? super Integer, UnitValue> header,
            Callback2<? super UiComposer, ? super Integer, UnitValue> list,
            Callback2<? super UiComposer, ? super Integer, UnitValue> drawerBody,
            Callback2<? super UiComposer, ? super Integer, UnitValue> confirmButton,
            UiComposer parentComposer, int changed) {
        int dirty = changed;
        UiComposerImpl composer = parentComposer.startRestartGroup(-1554312777);
        // Six groups of three bits, drawerState in bits 1–3 through confirmButton in bits 16–18,
        // each compared only when the caller left it at 0.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(drawerState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(topBar) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(header) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(list) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(drawerBody) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(confirmButton) ? 131072 : 65536;
        }
        // 0x5b6db keeps bit 0 plus the low and top bit of the six groups; 74898 is the "equal" bit
        // of each, and static groups (6) also pass after masking.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scrim is transparent and the drawer uses the medium shape from the shape set.
            UiModifier drawerModifier = StyleModifiers.background(Sizes.fillMaxSize(UiModifier.Base.INSTANCE),
                    ((BackgroundColors) composer.consume(BackgroundColorLocals.LOCAL_BACKGROUND_COLORS)).screenBackground());
            long scrimColor = Colors.TRANSPARENT;
            CornerShape drawerShape = StyleModifiers.mediumShape((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES));
            // dirty << 6 & 0x380 moves drawerState's bits 1–3 to bits 7–9, the group of
            // bottomDrawer's third argument; 0x30180c06 marks the drawer block, the false flag,
            // the scrim colour and the host block as static.
            Drawers.bottomDrawer(
                    ComposableLambdas.composableLambda(composer, -478880642,
                            new BottomDrawerContent(dirty, drawerBody)),
                    drawerModifier, drawerState, false, drawerShape, 0.0F, scrimColor, 0L, 0L,
                    ComposableLambdas.composableLambda(composer, -2111149275,
                            new BottomDrawerHost(topBar, dirty, confirmButton, header, list)),
                    composer, dirty << 6 & 0x380 | 0x30180c06, 416);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class ScaffoldRestart extends LambdaBase implements Callback2 {
                public ScaffoldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UiComposer innerComposer = (UiComposer) first;
                    ConfigVehicleSelectionFragmentV2 fragment = ConfigVehicleSelectionFragmentV2.this;
                    DrawerState restartDrawerState = drawerState;
                    Callback2<? super UiComposer, ? super Integer, UnitValue> restartTopBar = topBar;
                    Callback2<? super UiComposer, ? super Integer, UnitValue> restartHeader = header;
                    Callback2<? super UiComposer, ? super Integer, UnitValue> restartList = list;
                    Callback2<? super UiComposer, ? super Integer, UnitValue> restartDrawerBody = drawerBody;
                    Callback2<? super UiComposer, ? super Integer, UnitValue> restartConfirmButton = confirmButton;
                    // changed | 1 forces the re-run past the skip test, as the restart in Content
                    // does.
                    int restartFlags = changed | 1;
                    int stability = ConfigVehicleSelectionFragmentV2.STABILITY;
                    fragment.showScaffold(restartDrawerState, restartTopBar, restartHeader, restartList,
                            restartDrawerBody, restartConfirmButton, innerComposer, restartFlags);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.block = new ScaffoldRestart();
        }
    }

    @Override
    public final boolean isComposeScreen() {
        return true;
    }

    /**
     * Builds this screen's component by adding a VehicleSelectionModule, holding this fragment and
     * its lifecycle, to the app component.
     */
    @Override
    public final Object createComponent() {
        AppComponent appComponent = (AppComponent) getAppComponent();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        return appComponent.plus(new VehicleSelectionModule(this, lifecycle));
    }
}

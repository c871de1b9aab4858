/*
 * Builds an about screen with Jetpack Compose inside a fragment: onCreateView hosts a ComposeView
 * whose content passes an AboutContent lambda for this fragment to screen. screenLayout stacks a
 * toolbar above an inner column that carries the verticalScroll modifier. The static card, header
 * and row functions take the fragment as an explicit argument, and labelText and valueText render
 * single styled lines. Each composable opens a restart group and combines the caller's changed
 * bits with composer.changed results into a dirty mask. It skips its body when every slot reads
 * unchanged, and stores a restart block in the scope it ends.
 */
package pl.gov.mf.etoll.front.aboutV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import pl.gov.mf.etoll.base.BaseComposeViewModel;

import androidx.compose.ui.Alignment;
import common.Alignments;
import common.AppColors;
import common.AppTheme;
import androidx.compose.runtime.Applier;
import common.Arrangement;
import common.ClickAction;
import common.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import common.ComposableLambda;
import common.Composables;
import common.ComposeErrors;
import common.ComposeFragment;
import common.ComposeNode;
import common.Composer;
import common.ComposerImpl;
import common.CompositionLocals;
import common.DescribedActionCardContent;
import common.DescribedActionCardDefaultAction;
import common.DescribedActionCardRestart;
import androidx.compose.ui.unit.Density;
import common.DetailsCardContent;
import common.DetailsCardRestart;
import common.Dimens;
import common.Function2;
import kotlin.jvm.functions.Function3;
import common.GroupEnds;
import kotlin.jvm.internal.Intrinsics;
import common.LabelTextRestart;
import common.LabeledLinkCardContent;
import common.LabeledLinkCardDefaultAction;
import common.LabeledLinkCardRestart;
import common.LabeledValueRowRestart;
import common.LambdaBase;
import common.LayoutContents;
import androidx.compose.ui.unit.LayoutDirection;
import common.LayoutNode;
import common.Layouts;
import common.LifecycleObserver;
import common.LinkAction;
import androidx.compose.ui.layout.MeasurePolicy;
import common.Modifier;
import common.NodeUpdates;
import common.Pair;
import common.RowLayout;
import common.ScopeUpdate;
import common.ScrollModifiers;
import common.SectionHeaderRestart;
import common.SizeModifiers;
import common.SkippableUpdater;
import common.StaticCompositionLocal;
import common.Text;
import androidx.compose.ui.text.TextStyle;
import common.TextStyles;
import common.TitledActionCardContent;
import common.TitledActionCardDefaultAction;
import common.TitledActionCardRestart;
import common.TitledLinkCardContent;
import common.TitledLinkCardDefaultAction;
import common.TitledLinkCardRestart;
import common.ToolbarHost;
import common.Typography;
import common.TypographyLocals;
import kotlin.Unit;
import common.ValueTextRestart;
import androidx.compose.ui.platform.ViewConfiguration;
import common.ViewModelHost;

/**
 * Declares no instance fields of its own; the static functions receive an instance as a parameter
 * and track it in a slot of their dirty masks like any other argument.
 */
public final class AboutFragmentV2 extends ComposeFragment {
    /**
     * Fixed at 0 by the static block; onCreateView copies it into a local before calling screen.
     */
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Draws a full-width card whose content object receives title, subtitle, value and the action.
     * Each argument owns a three-bit slot in changed: title 0xe, subtitle 0x70, value 0x380,
     * action 0x1c00, fragment 0xe000, with bit 0 below them all. Bits of defaults mark arguments
     * the caller omitted: 1 title, 2 subtitle, 4 value, 8 action, 0x10 fragment.
     */
    public static final void titledActionCard(AboutFragmentV2 fragment, String title, String subtitle, String value,
            ClickAction action, Composer outerComposer, int changed, int defaults) {
        // Dereferences fragment, so a null fragment throws NullPointerException before any group
        // is opened.
        fragment.getClass();
        // The integer is this function's group key; every composable here passes its own key,
        // which keeps their groups apart in the composition.
        ComposerImpl composer = outerComposer.startRestartGroup(571580780);
        int dirty;
        // An omitted argument gets 6 in its slot, which passes the skip test without any
        // comparison. A slot the caller already filled is kept as given. Otherwise
        // composer.changed decides: 4 when the value differs from the last composition, 2 when it
        // is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        // Kept in a variable because the default action is substituted only after the skip
        // decision, inside the branch that runs the body.
        int actionDefaulted = defaults & 8;
        ClickAction clickAction;
        if (actionDefaulted != 0) {
            dirty |= 0xc00;
            clickAction = action;
        } else if ((changed & 0x1c00) == 0) {
            clickAction = action;
            dirty |= composer.changed(action) ? 2048 : 1024;
        } else {
            clickAction = action;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(fragment) ? 16384 : 8192;
        }
        // 0xb6db keeps bit 0 and two bits of each slot; 9362 is 2 + 16 + 128 + 1024 + 8192,
        // meaning every slot reads 2 or 6 and bit 0 is clear. A single 4 from composer.changed, or
        // a set bit 0, fails the test. Even a passing mask skips only when the composer reports
        // skipping.
        if ((0xb6db & dirty) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Applied only on the executing path, so a skipped call never replaces the caller's
            // argument; after a run, the restart block below captures the default instance instead
            // of the original argument.
            if (actionDefaulted != 0) {
                clickAction = TitledActionCardDefaultAction.INSTANCE;
            }
            // Fills the width and wraps the height, then passes PADDING_PRIMARY as the second
            // padding value with zeros for the others.
            Modifier modifier = Composables.paddingDefault(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE)), 0.0F,
                    Dimens.PADDING_PRIMARY, 0.0F, 0.0F, 13);
            float elevation = Dimens.CARD_ELEVATION;
            // The card background is read from the LOCAL_COLORS composition local through the
            // composer. dirty is handed to the content object together with the arguments.
            Composables.card(modifier, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).cardBackground(),
                    elevation, Composables.composableLambda(composer, -1212899287,
                            new TitledActionCardContent(dirty, title, subtitle, value, clickAction, fragment)),
                    composer, 1572864, 26);
        }
        // Only a non-null scope receives a restart block. That block stores the caller's original
        // changed and defaults, not dirty, together with the current arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledActionCardRestart(fragment, title, subtitle, value, clickAction, changed,
                    defaults);
        }
    }

    /**
     * Uses the same argument encoding and skip test as titledActionCard, with entry in the second
     * slot and a LinkAction in the fourth. It pads with PADDING_SECONDARY instead of
     * PADDING_PRIMARY, and its content gets the fragment, title, dirty, entry, link text and
     * action.
     */
    public static final void labeledLinkCard(AboutFragmentV2 fragment, String title, Pair entry, String linkText,
            LinkAction action, Composer outerComposer, int changed, int defaults) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(-1968258888);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(entry) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(linkText) ? 256 : 128;
        }
        int actionDefaulted = defaults & 8;
        LinkAction linkAction;
        if (actionDefaulted != 0) {
            dirty |= 0xc00;
            linkAction = action;
        } else if ((changed & 0x1c00) == 0) {
            linkAction = action;
            dirty |= composer.changed(action) ? 2048 : 1024;
        } else {
            linkAction = action;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(fragment) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default link action is chosen only on the executing path, as in
            // titledActionCard, so skipping leaves the caller's argument in place.
            if (actionDefaulted != 0) {
                linkAction = LabeledLinkCardDefaultAction.INSTANCE;
            }
            Modifier modifier = Composables.paddingDefault(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE)), 0.0F,
                    Dimens.PADDING_SECONDARY, 0.0F, 0.0F, 13);
            float elevation = Dimens.CARD_ELEVATION;
            LabeledLinkCardContent content;
            Composables.card(modifier, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).cardBackground(),
                    elevation, Composables.composableLambda(composer, 1936727131,
                            content = new LabeledLinkCardContent(fragment, title, dirty, entry, linkText, linkAction)),
                    composer, 1572864, 26);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledLinkCardRestart(fragment, title, entry, linkText, linkAction, changed, defaults);
        }
    }

    /**
     * Matches titledActionCard in encoding, skip test, padding and colours; only the group key,
     * the default action and the content class DescribedActionCardContent differ.
     */
    public static final void describedActionCard(AboutFragmentV2 fragment, String title, String subtitle,
            String value, ClickAction action, Composer outerComposer, int changed, int defaults) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(1996010139);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        int actionDefaulted = defaults & 8;
        ClickAction clickAction;
        if (actionDefaulted != 0) {
            dirty |= 0xc00;
            clickAction = action;
        } else if ((changed & 0x1c00) == 0) {
            clickAction = action;
            dirty |= composer.changed(action) ? 2048 : 1024;
        } else {
            clickAction = action;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(fragment) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (actionDefaulted != 0) {
                clickAction = DescribedActionCardDefaultAction.INSTANCE;
            }
            Modifier modifier = Composables.paddingDefault(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE)), 0.0F,
                    Dimens.PADDING_PRIMARY, 0.0F, 0.0F, 13);
            float elevation = Dimens.CARD_ELEVATION;
            Composables.card(modifier, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).cardBackground(),
                    elevation, Composables.composableLambda(composer, 1950322712,
                            new DescribedActionCardContent(dirty, title, subtitle, value, clickAction, fragment)),
                    composer, 1572864, 26);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DescribedActionCardRestart(fragment, title, subtitle, value, clickAction, changed,
                    defaults);
        }
    }

    /**
     * Renders one line of header text in the header style with the primary text colour. There are
     * two slots: text at 0xe and modifier at 0x70. Defaults bit 1 omits the text and bit 2 omits
     * the modifier, which then becomes Modifier.Companion.INSTANCE.
     */
    public static final void sectionHeader(AboutFragmentV2 fragment, String text, Modifier modifier,
            Composer outerComposer, int changed, int defaults) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(-1184049491);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        Modifier headerModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            headerModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            headerModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        // 0x5b covers bit 0 and two bits of each of the two slots; 18 is 2 + 16, meaning both
        // slots read unchanged or defaulted.
        if ((dirty & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                headerModifier = Modifier.Companion.INSTANCE;
            }
            TextStyle style = TextStyles.headerStyle(
                    (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), composer);
            // Forwards the text and modifier slots of dirty as they are, because Text.text also
            // takes text and modifier as its first two parameters, so the slot positions line up.
            Text.text(text, headerModifier, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).textPrimary(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer,
                    dirty & 0xe | dirty & 0x70, 0, 32760);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures headerModifier; after a run that omitted the modifier, this is the resolved
            // Modifier.Companion.INSTANCE.
            scope.block = new SectionHeaderRestart(fragment, text, headerModifier, changed, defaults);
        }
    }

    /**
     * Lays out one horizontal row, vertically centred, holding a label built from entry.first and
     * a value from entry.second. There is no defaults mask: entry, appendColon and fragment use
     * slots 0xe, 0x70 and 0x380. The body is skipped when the mask 0x2db reads 146, which is 2 +
     * 16 + 128.
     */
    public static final void labeledValueRow(AboutFragmentV2 fragment, Pair entry, boolean appendColon,
            Composer outerComposer, int changed) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(1848782295);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(appendColon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(fragment) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignments.Companion.CENTER_VERTICALLY;
            // Opens the row layout the same way screenLayout opens its columns: the measure policy
            // first, then density, layout direction and view configuration read from composition
            // locals and written into the node.
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(
                    CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(
                    CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            ComposeNode.COMPANION.getClass();
            LayoutNode.Factory factory = ComposeNode.Companion.CONSTRUCTOR;
            ComposableLambda materialized = Layouts.materializerOf(modifier);
            // throw null raises a NullPointerException if invalidApplier returns, so no node is
            // started against an applier of the wrong type.
            if (!(composer.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a new layout node is built from the factory; on later passes
            // useNode moves onto the existing node, and the update calls below refresh its
            // properties.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            Composables.updateComposer(composer, measurePolicy, ComposeNode.Companion.SET_MEASURE_POLICY);
            Composables.updateComposer(composer, density, ComposeNode.Companion.SET_DENSITY);
            Composables.updateComposer(composer, layoutDirection, ComposeNode.Companion.SET_LAYOUT_DIRECTION);
            materialized.invoke(NodeUpdates.updateViewConfiguration(composer, viewConfiguration,
                    ComposeNode.Companion.SET_VIEW_CONFIGURATION, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Example: entry.first "Version" gives "Version: " with appendColon true and "Version
            // " with it false. Both entry fields are cast to String, so a Pair holding other types
            // throws ClassCastException.
            String label = new StringBuilder().append((String) entry.first).append(appendColon ? ": " : " ")
                    .toString();
            // Shifts the fragment slot (0x380) down three bits into the 0x70 position and drops
            // the rest. labelText and valueText thus get the receiver's state, while their text
            // slot stays 0 and they compare the text themselves. Example: an unchanged fragment
            // puts 128 in dirty, which becomes 16.
            int textChanged = dirty >> 3 & 0x70;
            // The label is emitted before the value, so Arrangement.START places it first at the
            // start side of the row.
            fragment.labelText(textChanged, composer, label);
            fragment.valueText(textChanged, composer, (String) entry.second);
            // Closes the row's groups and node, pairing with the node and group starts above.
            GroupEnds.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledValueRowRestart(fragment, entry, appendColon, changed);
        }
    }

    /**
     * Follows titledActionCard's encoding, skip test and primary padding, but takes a LinkAction
     * that defaults to TitledLinkCardDefaultAction. Its content receives the fragment, title,
     * dirty, subtitle, value and action.
     */
    public static final void titledLinkCard(AboutFragmentV2 fragment, String title, String subtitle, String value,
            LinkAction action, Composer outerComposer, int changed, int defaults) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(397209198);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        int actionDefaulted = defaults & 8;
        LinkAction linkAction;
        if (actionDefaulted != 0) {
            dirty |= 0xc00;
            linkAction = action;
        } else if ((changed & 0x1c00) == 0) {
            linkAction = action;
            dirty |= composer.changed(action) ? 2048 : 1024;
        } else {
            linkAction = action;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(fragment) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (actionDefaulted != 0) {
                linkAction = TitledLinkCardDefaultAction.INSTANCE;
            }
            Modifier modifier = Composables.paddingDefault(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE)), 0.0F,
                    Dimens.PADDING_PRIMARY, 0.0F, 0.0F, 13);
            float elevation = Dimens.CARD_ELEVATION;
            TitledLinkCardContent content;
            Composables.card(modifier, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).cardBackground(),
                    elevation, Composables.composableLambda(composer, -1019101039,
                            content = new TitledLinkCardContent(fragment, title, dirty, subtitle, value, linkAction)),
                    composer, 1572864, 26);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledLinkCardRestart(fragment, title, subtitle, value, linkAction, changed, defaults);
        }
    }

    /**
     * Shows a title and four label/value pairs in one card. There is no defaults mask: six slots
     * cover the title, the four entries and the fragment at 0x70000. The skip mask therefore
     * widens to 0x5b6db and the target to 74898, which is 9362 + 65536.
     */
    public static final void detailsCard(AboutFragmentV2 fragment, String title, Pair firstEntry, Pair secondEntry,
            Pair thirdEntry, Pair fourthEntry, Composer outerComposer, int changed) {
        fragment.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(-3612182);
        int partialDirty;
        if ((changed & 0xe) == 0) {
            partialDirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= composer.changed(firstEntry) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            partialDirty |= composer.changed(secondEntry) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            partialDirty |= composer.changed(thirdEntry) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            partialDirty |= composer.changed(fourthEntry) ? 16384 : 8192;
        }
        // The fragment slot lies above bit 15, so its two results are 131072 when changed and
        // 65536 when the same.
        int dirty = (0x70000 & changed) == 0 ? partialDirty | (composer.changed(fragment) ? 131072 : 65536)
                : partialDirty;
        if ((0x5b6db & dirty) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Composables.paddingDefault(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE)), 0.0F,
                    Dimens.PADDING_PRIMARY, 0.0F, 0.0F, 13);
            float elevation = Dimens.CARD_ELEVATION;
            Composables.card(modifier, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).cardBackground(),
                    elevation, Composables.composableLambda(composer, -1955854873,
                            new DetailsCardContent(dirty, title, firstEntry, secondEntry, thirdEntry, fourthEntry,
                                    fragment)),
                    composer, 1572864, 26);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // This restart block takes changed first and the fragment last, an argument order unlike
        // the other restart classes used here.
        if (scope != null) {
            scope.block = new DetailsCardRestart(changed, title, firstEntry, secondEntry, thirdEntry, fourthEntry,
                    fragment);
        }
    }

    /**
     * Registers this fragment with the toolbar host before binding the view model, so the host
     * already holds the fragment when bind runs. A host that is not a ToolbarHost throws
     * ClassCastException.
     */
    @Override
    public final void setupToolbar() {
        ((ToolbarHost) getToolbarHost()).setFragment(this);
        ((ToolbarHost) getToolbarHost()).bind(getViewModel());
    }

    /**
     * Builds an outer column whose first child is the toolbar and whose second is an inner column
     * carrying the verticalScroll modifier; content runs inside the inner column. A null toolbar
     * or content throws at the checkNotNullParameter calls before any group opens.
     */
    public final void screenLayout(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> toolbar,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer outerComposer,
            int changed) {
        int partialDirty = changed;
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composer = outerComposer.startRestartGroup(-268589681);
        if ((changed & 0xe) == 0) {
            partialDirty = (composer.changed(toolbar) ? 4 : 2) | changed;
        }
        // toolbar is slot 0xe and content is slot 0x70; 18 under mask 0x5b means both are
        // unchanged and bit 0 is clear.
        int dirty = (changed & 0x70) == 0 ? partialDirty | (composer.changed(content) ? 32 : 16) : partialDirty;
        if ((dirty & 0x5b) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.TOP;
            Alignment.Horizontal horizontalAlignment = Alignments.Companion.START;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            StaticCompositionLocal localDensity = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) composer.consume(localDensity);
            StaticCompositionLocal localLayoutDirection = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            StaticCompositionLocal localViewConfiguration = CompositionLocals.LOCAL_VIEW_CONFIGURATION;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            ComposeNode.COMPANION.getClass();
            LayoutNode.Factory factory = ComposeNode.Companion.CONSTRUCTOR;
            ComposableLambda materialized = Layouts.materializerOf(modifier);
            Applier applier = composer.applier;
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeNode.Companion.SET_MEASURE_POLICY;
            Composables.updateComposer(composer, measurePolicy, setMeasurePolicy);
            ComposeNode.Companion.SetDensity setDensity = ComposeNode.Companion.SET_DENSITY;
            Composables.updateComposer(composer, density, setDensity);
            ComposeNode.Companion.SetLayoutDirection setLayoutDirection = ComposeNode.Companion.SET_LAYOUT_DIRECTION;
            Composables.updateComposer(composer, layoutDirection, setLayoutDirection);
            ComposeNode.Companion.SetViewConfiguration setViewConfiguration =
                    ComposeNode.Companion.SET_VIEW_CONFIGURATION;
            LayoutContents.invokeContent(0, materialized, NodeUpdates.updateViewConfiguration(composer,
                    viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Moves the toolbar's slot from 0xe to 0x70 and fills the first slot with 6 for the
            // scope. Example: an unchanged toolbar reads 2, shifts to 16 and becomes 22.
            toolbar.invoke(columnScope, composer, dirty << 3 & 0x70 | 6);
            // The verticalScroll modifier is applied only to the inner column, leaving the toolbar
            // outside it. The scroll state comes from rememberScrollState called with this
            // composer.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(modifier,
                    ScrollModifiers.rememberScrollState(composer));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerMeasurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) composer.consume(localDensity);
            LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            ComposableLambda innerMaterialized = Layouts.materializerOf(scrollModifier);
            // Reuses the applier read for the outer column, repeating the type check before the
            // second node is started.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            Composables.updateComposer(composer, innerMeasurePolicy, setMeasurePolicy);
            Composables.updateComposer(composer, innerDensity, setDensity);
            Composables.updateComposer(composer, innerLayoutDirection, setLayoutDirection);
            Composables.updateComposer(composer, innerViewConfiguration, setViewConfiguration);
            // Reached only for the inner node, after all four of its properties have been written.
            composer.enableReusing();
            LayoutContents.invokeContent(0, innerMaterialized, new SkippableUpdater<>(composer), composer, 2058660585,
                    -1163856341);
            // content's slot already sits at 0x70, so it is masked in place and the scope slot is
            // set to 6.
            content.invoke(columnScope, composer, dirty & 0x70 | 6);
            // The closing calls handle the inner column first and then the outer one, mirroring
            // the order in which groups and nodes were opened above.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            GroupEnds.endGroups(composer, true, false, false, false);
            GroupEnds.endGroups(composer, false, true, false, false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this layout when the scope is recomposed.
            final class RestartLambda extends LambdaBase implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 makes screenLayout's skip test fail, because that test
                    // requires bit 0 clear, so a restart always runs the body. It uses the toolbar
                    // and content captured from the original call.
                    int updatedChanged = changed | 1;
                    Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> toolbarContent = toolbar;
                    Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> bodyContent = content;
                    AboutFragmentV2.this.screenLayout(toolbarContent, bodyContent, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartLambda();
        }
    }

    /**
     * Draws one line of text in the label style from LOCAL_TYPOGRAPHY with the primary text
     * colour. Only the text slot (0xe) is examined: mask 0xb with target 2 skips when that slot
     * reads unchanged or preset and bit 0 is clear.
     */
    public final void labelText(int changed, Composer outerComposer, String text) {
        ComposerImpl composer = outerComposer.startRestartGroup(881857887);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = TextStyles.labelStyle(
                    (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), composer);
            // Forwards only dirty & 0xe, the text's slot, and passes null as the modifier.
            Text.text(text, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).textPrimary(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, dirty & 0xe, 0, 32762);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed, not dirty, along with the text.
            scope.block = new LabelTextRestart(this, text, changed);
        }
    }

    /**
     * Shares labelText's structure and skip logic; only the group key and the valueStyle
     * typography differ, so value lines can be styled apart from labels.
     */
    public final void valueText(int changed, Composer outerComposer, String text) {
        ComposerImpl composer = outerComposer.startRestartGroup(121211868);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle style = TextStyles.valueStyle(
                    (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY), composer);
            Text.text(text, null, ((AppColors) composer.consume(AppTheme.LOCAL_COLORS)).textPrimary(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, dirty & 0xe, 0, 32762);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueTextRestart(this, text, changed);
        }
    }

    /**
     * Returns a ComposeView built on the fragment's context. inflater must be non-null, while
     * group and bundle are not read. setContent receives a composable lambda instance wrapping
     * ContentLambda.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView view = new ComposeView(requireContext(), null, 6);
        final class ContentLambda extends LambdaBase implements Function2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Skips when the incoming changed reads unchanged with bit 0 clear and the
                // composer allows skipping. Otherwise it wraps AboutContent for this fragment as a
                // composable lambda and passes it to screen with 6 in the first slot. Under this
                // class's slot scheme, 6 marks a value that needs no comparison.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AboutFragmentV2 fragment;
                    ComposableLambda content = Composables.composableLambda(composer, 1610132207,
                            new AboutContent(fragment = AboutFragmentV2.this));
                    int stability = AboutFragmentV2.STABILITY;
                    fragment.screen(content, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
        view.setContent(Composables.composableLambdaInstance(142144779, new ContentLambda(), true));
        return view;
    }

    @Override
    public final Object attachLifecycleObserver() {
        // Wraps this fragment and its lifecycle in a LifecycleObserver and returns whatever the
        // view model host's attach returns.
        ViewModelHost host = (ViewModelHost) getViewModelHost();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // Throws if getLifecycle yields null, before any observer is created.
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return host.attach(new LifecycleObserver(this, lifecycle));
    }

    @Override
    public final BaseComposeViewModel createViewModel() {
        // Returns the existing view model from getViewModel rather than building a new one; a view
        // model of another type throws ClassCastException at the cast.
        return (AboutViewModelV2) getViewModel();
    }
}

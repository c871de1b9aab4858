/*
 * Draws the vehicle list for the ZSL selection step with Compose. The screen has a top bar with a
 * translated title and a back action, a selection list filled from the view model's
 * rideConfigData, and a confirm button. Content follows the restart-group protocol. A bitmask
 * records whether this fragment changed, and the body is skipped when nothing changed and the
 * composer allows skipping. A RestartContent block is registered so the composer can call Content
 * again with the force bit set. createComposeView hands the factory a host built from this
 * fragment and its lifecycle.
 */
package pl.gov.mf.etoll.front.configurevehiclezslselection;


import androidx.lifecycle.Lifecycle;
import java.util.List;

import pl.gov.mf.etoll.translations.TranslationKeys;

import common.ComposableLambdas;
import common.ComposeFragment;
import common.ComposeScopeUpdate;
import common.ComposeViewFactory;
import common.Composer;
import common.ComposerImpl;
import common.ConfigScreens;
import common.ConfirmButtons;
import kotlin.collections.EmptyList;
import common.FragmentComposeHost;
import kotlin.jvm.functions.Function0;
import common.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import common.RideConfiguration;
import common.StateCollector;
import common.TopBarComposables;
import common.UiState;
import kotlin.Unit;
import common.VehicleList;
import common.ViewModelBinding;

public final class ConfigVehicleZslSelectionFragment extends ComposeFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void bindViewModel() {
        ((ViewModelBinding) getBinding()).attachFragment(this);
        ((ViewModelBinding) getBinding()).bind(getViewModel());
    }

    @Override
    public final void Content(Composer composer, final int i) {
        // The integer key identifies this restart group to the composer. It must stay stable
        // across calls for state to line up.
        ComposerImpl composerImpl = composer.startRestartGroup(-441527599);
        int changed;
        // Mask 14 covers the change bits for the single parameter (this fragment). If the caller
        // left them unset, the code compares this fragment itself, giving 4 when it changed and 2
        // when it is the same.
        if ((i & 14) == 0) {
            changed = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Mask 11 keeps bit 0, which forces recomposition, plus the low change bits. For example,
        // i=0 with an unchanged fragment gives changed=2, and 2&11=2, so the body is skipped. A
        // restart passes i|1=1, which gives changed=3, and 3&11=3, so the body always runs.
        if ((changed & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // reading the observed state ties recomposition to its changes
            UiState value = (UiState) StateCollector.collectAsState(((ConfigVehicleZslSelectionViewModel) getViewModel()).rideConfigData, composerImpl).getValue();
            if (value != null) {
                RideConfiguration.RideConfigurationParams.ZslSelectionParams zslSelectionParams = (RideConfiguration.RideConfigurationParams.ZslSelectionParams) value.data;
            }
            // The list is taken from rideConfigData's current value rather than from the collected
            // state above.
            UiState uiState = (UiState) ((ConfigVehicleZslSelectionViewModel) getViewModel()).rideConfigData.getValue();
            RideConfiguration.RideConfigurationParams.ZslSelectionParams zslSelectionParams;
            VehicleList vehicleList;
            List list;
            // Each step of the chain may be null: the state, its params, the vehicle list or its
            // vehicles. Any null falls back to an empty list, so the list passed down is never
            // null.
            if (uiState == null || (zslSelectionParams = (RideConfiguration.RideConfigurationParams.ZslSelectionParams) uiState.data) == null || (vehicleList = zslSelectionParams.vehicleList) == null || (list = vehicleList.getVehicles()) == null) {
                list = EmptyList.INSTANCE;
            }
            final String str = ((ConfigVehicleZslSelectionViewModel) getViewModel()).searchText;
            // This flag is true for any non-null search text, including an empty string. It is
            // passed to the confirm button.
            final boolean z = str != null;
            final List vehicles = list;
            // The constructor's changedFlags argument is not stored or read. The super(2) call
            // gives the lambda two parameters, the composer and its change flags.
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent(int changedFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // Uses the same skip rule as Content: flags equal to 2 under mask 11 mean
                    // nothing changed.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ConfigVehicleZslSelectionFragment fragment = ConfigVehicleZslSelectionFragment.this;
                        String title = fragment.getTranslator(composer2).translate(TranslationKeys.CONFIG_ZSL_SELECTION_TITLE);
                        composer2.startReplaceableGroup(1157296644);
                        boolean keyChanged = composer2.changed(fragment);
                        Object rememberedValue = composer2.rememberedValue();
                        // The back action is rebuilt only when the fragment instance changed or
                        // nothing has been remembered yet. Otherwise the same instance is reused
                        // across recompositions.
                        if (keyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new NavigateBackAction(fragment);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        TopBarComposables.TopBar(title, false, (Function0) rememberedValue, composer2, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class ListContent extends Lambda implements Function2 {
                ListContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Unlike the back action, a new selection handler is created on every run
                        // of this lambda.
                        SelectionAction selectionAction = new SelectionAction(ConfigVehicleZslSelectionFragment.this.getViewModel());
                        // Passes the vehicle list and the search text captured when Content last
                        // ran, not values re-read at draw time.
                        ConfigScreens.SelectionList(null, false, "", vehicles, str, selectionAction, composer2, 4480, 3);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class BottomContent extends Lambda implements Function2 {
                BottomContent(int changedFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ConfigVehicleZslSelectionFragment fragment = ConfigVehicleZslSelectionFragment.this;
                        String label = fragment.getTranslator(composer2).translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_CONFIRM);
                        // A new confirm handler is created on each run and wraps the current view
                        // model.
                        ConfirmAction confirmAction = new ConfirmAction(fragment.getViewModel());
                        ConfirmButtons.ConfirmButton(null, label, z, 0L, confirmAction, composer2, 0, 9);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each slot lambda gets its own fixed key so the composer can match the three slots
            // across recompositions.
            ConfigScreens.Screen(ComposableLambdas.composableLambda(composerImpl, -1012304125, new TopBarContent(changed)), ComposableLambdas.composableLambda(composerImpl, 1277172292, new ListContent()), ComposableLambdas.composableLambda(composerImpl, -728318587, new BottomContent(changed)), composerImpl, 438);
        }
        ComposeScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means the composer has no restart to schedule, so no update block is
        // attached.
        if (endRestartGroup == null) {
            return;
        }
        final class RestartContent extends Lambda implements Function2 {
            RestartContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Or-ing in 1 sets the force bit, which makes the skip test fail, as traced above,
                // so a restart always redraws.
                ConfigVehicleZslSelectionFragment.this.Content(composer2, i | 1);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateBlock = new RestartContent();
    }

    @Override
    public final boolean usesComposeContent() {
        return true;
    }

    @Override
    public final Object createComposeView() {
        // The cast assumes the base class supplies a ComposeViewFactory. The view it creates is
        // tied to this fragment's lifecycle through FragmentComposeHost.
        ComposeViewFactory composeFactory = (ComposeViewFactory) getComposeFactory();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return composeFactory.create(new FragmentComposeHost(this, lifecycle));
    }
}

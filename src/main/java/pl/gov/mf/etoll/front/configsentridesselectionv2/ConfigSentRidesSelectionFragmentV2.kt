/*
 * Shows a screen of sent rides grouped by key, in one of two modes picked from the isConfigMode
 * flag of the view model's SentRidesState.Data.Selection. In config mode it shows a single
 * checkable list with a confirm button. Otherwise it shows an active section and an available
 * section with an activate button. renderContent reads the view model's dialog flags and state,
 * splits the groups into active and available maps, and passes three slot lambdas (toolbar, body,
 * footer) to renderContentSlots. The private action classes behind the end, cancel and start
 * dialogs edit RideData through rideDataRepository and push a new Selection through updateState. Y
 * observes the view model's event and opens the ride map for OpenRide events. Each render method
 * ends by storing, in scope.d, a lambda that calls that same method again with bit 0 of changed
 * set.
 */
package pl.gov.mf.etoll.front.configsentridesselectionv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Lambda
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.front.map.MapViewModel
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.ui.components.compose.combined.toolbar.items.dropdown.EtollDropdownTextColorType

import common.ActiveSentDropdownContent
import common.BaseComposeFragment
import common.CancelSentDialog
import common.ConfigSentListContent
import common.ConfigSentRidesSelectionComponent
import common.ConfigSentRidesSelectionModule
import common.Dimens
import common.DropdownToggleAction
import common.EndSentDialog
import common.EtollButton
import common.EtollDropdownItem
import common.EtollToolbar
import common.ExpandedStateInit
import common.JsonMapper
import common.MenuStateInit
import common.RideData
import common.RideMapDirections
import common.ScaffoldWrapper
import common.SentLists
import common.SentRide
import common.SentRideFilter
import common.SentRidesState
import common.SentRowClickAction
import common.SentRowContent
import common.SentRowMenuContent
import common.SentSectionsContent
import common.StartSentDialog
import common.Translations

import wxrvyn.LocalColors
import wxrvyn.RideTypeColors
import wxrvyn.ToolbarShadowView
import wxrvyn.aw1
import wxrvyn.ba4
import wxrvyn.c35
import wxrvyn.cj
import wxrvyn.cl2
import wxrvyn.clickableText
import wxrvyn.cw1
import wxrvyn.de5
import wxrvyn.dw0
import wxrvyn.e50
import wxrvyn.e75
import wxrvyn.ee5
import wxrvyn.fe5
import wxrvyn.g50
import wxrvyn.ge
import wxrvyn.gk5
import wxrvyn.gs4
import wxrvyn.h21
import wxrvyn.i11
import wxrvyn.i33
import wxrvyn.iv

import wxrvyn.jv
import wxrvyn.ka0
import wxrvyn.kv

import wxrvyn.kv3
import wxrvyn.l70
import wxrvyn.mr

import wxrvyn.mw1
import wxrvyn.n43
import wxrvyn.nc5
import wxrvyn.o43
import wxrvyn.p7
import wxrvyn.pa0
import wxrvyn.pg
import wxrvyn.q65
import wxrvyn.qa0
import wxrvyn.r20
import wxrvyn.t82
import wxrvyn.tb0
import wxrvyn.u03
import wxrvyn.uv4
import wxrvyn.v23
import wxrvyn.v60
import wxrvyn.v9
import wxrvyn.wx0
import wxrvyn.xj2
import wxrvyn.xv3
import wxrvyn.z43

/**
 * Fragment that binds ConfigSentRidesSelectionFragmentV2ViewModel to a Compose-drawn screen; every
 * view model access casts viewModel() to that type, so any other view model type throws
 * ClassCastException at the first render or event.
 */
class ConfigSentRidesSelectionFragmentV2 : BaseComposeFragment() {
    override fun isComposeScreen(): Boolean = true

    /**
     * The fragment and its view model are injected through the same component. The cast throws
     * ClassCastException if component() returns anything other than a
     * ConfigSentRidesSelectionComponent.
     */
    override fun inject() {
        (component() as ConfigSentRidesSelectionComponent).injectFragment(this)
        (component() as ConfigSentRidesSelectionComponent).injectViewModel(viewModel())
    }

    override fun renderContent(pa: pa0, changed: Int) {
        // Every render method in this class starts with pa.p and its own constant, and makes all
        // later calls on the returned qa0.
        val qa: qa0 = pa.p(640897537)
        // Bits under mask 0xe are only filled in when the caller left them at zero: bit 4 is set
        // if qa.H(this) is true, bit 2 otherwise. Example: changed = 0 with qa.H(this) false gives
        // dirty = 2; changed = 5 keeps dirty = 5.
        val dirty: Int = if ((changed and 0xe) == 0) (if (qa.H(this)) 4 else 2) or changed else changed
        // The body is skipped through qa.x() only when dirty and 0xb equals 2 and qa.r() is true.
        // Example: dirty = 2 passes the mask, while dirty = 3 (bit 0 set, as in the rerun at the
        // end of this method) or dirty = 4 does not, so the body runs.
        if ((dirty and 0xb) == 2 && qa.r()) {
            qa.x()
        } else {
            val model = viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel
            // Each dialog flag is read with false as the fallback argument. A false flag draws
            // nothing in renderDialogs.
            val endDialogState: uv4<*> = h21.L(model.endDialogVisible, false, qa)
            val cancelDialogState: uv4<*> =
                h21.L((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).cancelDialogVisible, false, qa)
            val startDialogState: uv4<*> =
                h21.L((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).startDialogVisible, false, qa)
            // These are non-null casts, so a null flag value throws here instead of hiding the
            // dialog.
            val showEndDialog = endDialogState.value as Boolean
            val showCancelDialog = cancelDialogState.value as Boolean
            val showStartDialog = startDialogState.value as Boolean
            // Moves the 0xe bits of dirty up by 9 into the 0x1c00 slot, which renderDialogs checks
            // for its fourth (fragment) slot. Example: dirty = 2 gives 2 shl 9 = 0x400, and 0x400
            // and 0x1c00 = 0x400.
            val dialogsChanged = (dirty shl 9) and 0x1c00
            // Dialogs are emitted before the content slots, and they are driven only by the three
            // flags read above, not by state.
            renderDialogs(showEndDialog, showCancelDialog, showStartDialog, qa, dialogsChanged)
            // The slot lambdas below capture state and read state.value again when they run, so
            // they can see a newer value than the one read here.
            val state: z43<*> = h21.M((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).state, qa)
            val current = state.value as nc5<*, *, *>?
            var availableGroups: Map<*, *> = emptyMap<Any, Any>()
            val activeGroups: Map<*, *>
            // w must be a Selection or null; any other type throws ClassCastException. A null
            // state or a null w leaves currentGroups null and takes the else branch.
            val currentSelection = current?.w as SentRidesState.Data.Selection?
            val currentGroups = currentSelection?.groups
            if (currentGroups != null) {
                // LinkedHashMap keeps the order in which the groups are iterated from
                // currentGroups.
                val filtered = LinkedHashMap<String, List<SentRide>>()
                activeGroups = filtered
                // Groups that contain at least one active ride
                for (entry in currentGroups.entries) {
                    // A group counts as active as soon as one ride passes isActive, and the whole
                    // ride list is copied into the map. Example: A = [r1 active, r2 not active]
                    // and B = [r3 not active] gives activeGroups = {A: [r1, r2]}.
                    var hasActiveRide = false
                    for (ride in entry.value) {
                        if ((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).isActive(ride)) {
                            hasActiveRide = true
                            break
                        }
                    }
                    if (hasActiveRide) {
                        filtered[entry.key] = entry.value
                    }
                }
            } else {
                // This is assigned while availableGroups still holds the empty map, so with no current
                // groups both sections get that empty map. Moving the assignment after the second
                // loop could make activeGroups point at the filtered available map instead.
                activeGroups = availableGroups
            }

            // The available split reads state.value again. When latest or its selection or groups
            // is null, availableGroups keeps the empty map.
            val latest = state.value as nc5<*, *, *>?
            if (latest != null) {
                val latestSelection = latest.w as SentRidesState.Data.Selection?
                if (latestSelection != null) {
                    val latestGroups = latestSelection.groups
                    if (latestGroups != null) {
                        val filtered = LinkedHashMap<String, List<SentRide>>()
                        availableGroups = filtered
                        // Groups that contain a ride which is not active or may be selected again
                        for (entry in latestGroups.entries) {
                            var hasAvailableRide = false
                            for (ride in entry.value) {
                                // A ride makes its group available unless it is active and not
                                // reselectable. Example: active and reselectable counts; not
                                // active counts; active and not reselectable does not. A group
                                // such as A = [r1 active and not reselectable, r2 not active]
                                // therefore appears in both sections.
                                if (!((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).isActive(ride)
                                            && !(viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).isReselectable(ride))
                                ) {
                                    hasAvailableRide = true
                                    break
                                }
                            }
                            if (hasAvailableRide) {
                                filtered[entry.key] = entry.value
                            }
                        }
                    }
                }
            }
            // Copies the var into a val after both loops, so SentRidesBodyLambda captures the
            // final available map.
            val availableSectionGroups = availableGroups

            // Toolbar slot. It shows the translated title, passes true and the config flag to
            // EtollToolbar.Content, and wires ToolbarActions with the current state and a
            // navigate-up action built from this fragment's nav controller.
            class ActiveSentContentLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o5: Any?, o6: Any?): Any? {
                    val composer = o5 as pa0
                    // Same skip test as renderContent, applied to the int passed in as o6.
                    if ((((o6 as Number).toInt()) and 0xb) == 2 && composer.r()) {
                        composer.x()
                    } else {
                        val fragment = this@ConfigSentRidesSelectionFragmentV2
                        val title = fragment.translations(composer).text(TranslationKeys.CONFIG_SENT_RIDES_SELECTION_TITLE)
                        val uiState = state as uv4<*>
                        val selection = unwrapState(uiState)?.w as SentRidesState.Data.Selection?
                        val configMode = selection != null && selection.isConfigMode
                        EtollToolbar.Content(
                            title,
                            true,
                            configMode,
                            wx0.f(composer, -1234132072, ToolbarActions(fragment, uiState)),
                            NavigateUpAction(NavHostFragment.findNavController(fragment)),
                            composer,
                            3120,
                            0
                        )
                    }
                    return Unit
                }
            }

            // Body slot. In config mode it shows the checkable list, or an empty-list text when
            // there are no groups. Otherwise it shows the active and available sections computed
            // in renderContent.
            class SentRidesBodyLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o5: Any?, o6: Any?): Any? {
                    val composer = o5 as pa0
                    if ((((o6 as Number).toInt()) and 0xb) == 2 && composer.r()) {
                        composer.x()
                    } else {
                        val uiState = state as uv4<*>
                        val selection = unwrapState(uiState)?.w as SentRidesState.Data.Selection?
                        val configMode = selection != null && selection.isConfigMode
                        val fragment = this@ConfigSentRidesSelectionFragmentV2
                        if (configMode) {
                            // Each branch opens with composer.e and its own constant and is
                            // balanced by composer.F. In the config branch the two F calls at the
                            // end close this e and the inner list or empty-list e, because the
                            // empty-list path already closed its extra e(1157296644) with its own
                            // F.
                            composer.e(-2050144190)
                            val groups = ((uiState.value as nc5<*, *, *>?)?.w as SentRidesState.Data.Selection?)?.groups
                            // showList needs non-null groups and a second read that is either null
                            // or has a non-empty map. Example: groups = {} gives showList = false
                            // and the empty text; groups = {A: [...]} gives the list.
                            var showList = false
                            if (groups != null) {
                                val latestValue = uiState.value as nc5<*, *, *>?
                                val latestGroups = (latestValue?.w as SentRidesState.Data.Selection?)?.groups
                                if (latestValue == null || latestGroups == null || !latestGroups.isEmpty()) {
                                    showList = true
                                }
                            }
                            if (showList) {
                                composer.e(-2050143633)
                                val header = fragment.translations(composer).text(TranslationKeys.CONFIG_SENT_RIDES_SELECTION_HEADER)
                                val listValue = uiState.value as nc5<*, *, *>?
                                val listGroups: Map<*, *> =
                                    (listValue?.w as SentRidesState.Data.Selection?)?.groups ?: emptyMap<Any, Any>()
                                renderConfigSentList(
                                    fragment,
                                    header,
                                    listGroups,
                                    ConfigRideClickAction(fragment.viewModel()),
                                    ConfigRideCheckAction(fragment.viewModel()),
                                    ConfigGroupSelectAction(fragment.viewModel()),
                                    ConfigGroupDeselectAction(fragment.viewModel()),
                                    ConfigRideDetailsAction(fragment.viewModel()),
                                    composer,
                                    ((dirty shl 21) and 0x1c00000) or 0x40,
                                    0
                                )
                            } else {
                                composer.e(-2050144063)
                                val emptyText = fragment.translations(composer).text(TranslationKeys.CONFIG_SENT_RIDES_EMPTY_LIST_CONTENT)
                                composer.e(1157296644)
                                val fragmentChanged = composer.H(fragment)
                                // A new EmptyListAction is built and passed to composer.C only
                                // when composer.H(fragment) is true or composer.g() returns the
                                // pa0.a.a marker. Otherwise the object returned by composer.g() is
                                // used.
                                var onEmptyClick = composer.g()
                                if (fragmentChanged || onEmptyClick === pa0.a.a) {
                                    onEmptyClick = EmptyListAction(fragment)
                                    composer.C(onEmptyClick)
                                }
                                composer.F()
                                // defaults = 0, so renderEmptyList uses onEmptyClick as given. The
                                // changed value moves the 0xe bits of dirty into the 0x380 slot,
                                // e.g. dirty 2 becomes 0x80.
                                renderEmptyList(fragment, emptyText, onEmptyClick as Function1<*, *>, composer, (dirty shl 6) and 0x380, 0)
                            }
                            composer.F()
                            composer.F()
                        } else {
                            // Sections mode. It uses activeGroups and availableSectionGroups as
                            // captured from the outer render, not a fresh read of state.
                            composer.e(-2050142989)
                            val activeHeader = fragment.translations(composer).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_SECTION_ACTIVE)
                            val availableHeader = fragment.translations(composer).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_SECTION_AVAILABLE)
                            val emptyText = fragment.translations(composer).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_EMPTY_LIST)
                            // Ride data is loaded from the repository on each run of this lambda.
                            // With no saved data, rideStarted is false.
                            val rideData: RideData? =
                                (fragment.viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).rideDataRepository().load()
                            val rideStarted = rideData?.isRideStarted ?: false
                            val activeRideClick = ActiveRideClickAction(fragment.viewModel())
                            val availableRideClick = AvailableRideClickAction(fragment.viewModel())
                            val rideDetails = RideDetailsAction(fragment.viewModel())
                            val endRide = EndRideAction(fragment.viewModel())
                            val cancelRide = CancelRideAction(fragment.viewModel())
                            val continueRide = ContinueRideAction(fragment.viewModel())
                            // defaults = 0, so none of the six callbacks is replaced by a no-op in
                            // renderSentSections.
                            renderSentSections(
                                fragment,
                                activeHeader,
                                availableHeader,
                                activeGroups,
                                availableSectionGroups,
                                emptyText,
                                rideStarted,
                                activeRideClick,
                                availableRideClick,
                                endRide,
                                cancelRide,
                                continueRide,
                                rideDetails,
                                composer,
                                4608,
                                (dirty shl 6) and 0x380,
                                0
                            )
                            composer.F()
                        }
                    }
                    return Unit
                }
            }

            // Footer slot: a single button whose label and click action follow the config flag.
            class SentRidesButtonLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o5: Any?, o6: Any?): Any? {
                    val composer = o5 as pa0
                    if ((((o6 as Number).toInt()) and 0xb) == 2 && composer.r()) {
                        composer.x()
                    } else {
                        val uiState = state as uv4<*>
                        val selection = unwrapState(uiState)?.w as SentRidesState.Data.Selection?
                        val configMode = selection != null && selection.isConfigMode
                        val fragment = this@ConfigSentRidesSelectionFragmentV2
                        val translations: Translations
                        val key: TranslationKeys
                        if (configMode) {
                            composer.e(-2050141815)
                            translations = fragment.translations(composer)
                            key = TranslationKeys.CONFIG_SENT_RIDES_SELECTION_CONFIRM
                        } else {
                            composer.e(-2050141701)
                            translations = fragment.translations(composer)
                            key = TranslationKeys.RIDE_DETAILS_SENT_SELECTION_ACTIVATE_BUTTON
                        }
                        // Each branch opened its own composer.e, and this single F closes
                        // whichever one ran.
                        val label = translations.text(key)
                        composer.F()
                        val currentSelection = (uiState.value as nc5<*, *, *>?)?.w as SentRidesState.Data.Selection?
                        val configModeNow = currentSelection != null && currentSelection.isConfigMode
                        // Outside the config mode the button needs rides waiting for activation
                        val enabled: Boolean = if (!configModeNow) {
                            // Reads toActivateIds from the view model's state rather than uiState.
                            // Example: toActivateIds = [] or a null selection disables the button,
                            // and [id1] enables it.
                            val stateValue =
                                (fragment.viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).state.value as nc5<*, *, *>?
                            val pendingIds = (stateValue?.w as SentRidesState.Data.Selection?)?.toActivateIds
                            pendingIds != null && !pendingIds.isEmpty()
                        } else {
                            true
                        }
                        val latestSelection = (uiState.value as nc5<*, *, *>?)?.w as SentRidesState.Data.Selection?
                        val confirmMode = latestSelection != null && latestSelection.isConfigMode
                        // The click action is chosen from a third read of uiState. In config mode
                        // it is ConfirmConfigAction, otherwise ActivateRidesAction.
                        EtollButton.Content(
                            null,
                            label,
                            enabled,
                            0L,
                            if (confirmMode) ConfirmConfigAction(fragment.viewModel()) else ActivateRidesAction(fragment.viewModel()),
                            composer,
                            0,
                            9
                        )
                    }
                    return Unit
                }
            }

            // 0x1b6 sets bits in each of the three slots (0x6, 0x30 and 0x180), so
            // renderContentSlots takes none of its qa.H branches. dialogsChanged only adds bits at
            // 0x400 and above.
            renderContentSlots(
                wx0.f(qa, 233932211, ActiveSentContentLambda()),
                wx0.f(qa, 1416164946, SentRidesBodyLambda()),
                wx0.f(qa, -1696569615, SentRidesButtonLambda()),
                qa,
                dialogsChanged or 0x1b6
            )
        }
        // When qa.U() returns a scope, its d field gets a lambda that reruns renderContent with
        // bit 0 of changed set. As traced above, that bit makes the skip test fail.
        val scope: kv3? = qa.U()
        if (scope != null) {
            class RenderContentLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o5: Any?, o6: Any?): Any? {
                    val composer = o5 as pa0
                    this@ConfigSentRidesSelectionFragmentV2.renderContent(composer, changed or 1)
                    return Unit
                }
            }
            scope.d = RenderContentLambda()
        }
    }

    /**
     * Places the toolbar slot through ContentSlotLambda, and the body and footer slots through
     * ScaffoldContentLambda, inside ScaffoldWrapper.ScaffoldWrapperWithToolbarShadow.
     */
    fun renderContentSlots(
        toolbar: aw1<in pa0, in Int, Unit>,
        body: aw1<in pa0, in Int, Unit>,
        footer: aw1<in pa0, in Int, Unit>,
        pa: pa0,
        changed: Int
    ) {
        val qa: qa0 = pa.p(-1266182506)
        // Slot 0 (mask 0xe) gets 4 or 2, slot 1 (0x70) gets 32 or 16, and slot 2 (0x380) gets 256
        // or 128, each only when the caller left that slot at zero.
        var dirty: Int = if ((changed and 0xe) == 0) (if (qa.H(toolbar)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (qa.H(body)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (qa.H(footer)) 256 else 128)
        }
        // Example: changed = 0x1b6 from renderContent keeps dirty = 0x1b6, and 0x1b6 and 0x2db =
        // 0x92 = 146, so the body can be skipped. The rerun with 0x1b7 gives 147 and runs the
        // body.
        if ((dirty and 0x2db) == 146 && qa.r()) {
            qa.x()
        } else {
            // dirty is handed to both wrappers, which shift out each slot's bits. With dirty =
            // 0x1b6, toolbar gets 0x1b6 and 0xe = 6, body gets (0x1b6 shr 3) and 0xe = 6, and
            // footer gets (0x1b6 shr 6) and 0xe = 6.
            ScaffoldWrapper.ScaffoldWrapperWithToolbarShadow(
                wx0.f(qa, 1410057873, ContentSlotLambda(dirty, toolbar)),
                wx0.f(qa, -1399353376, ScaffoldContentLambda(footer, dirty, body)),
                qa,
                54
            )
        }
        val scope: kv3? = qa.U()
        if (scope != null) {
            class RenderContentSlotsLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o1: Any?, o2: Any?): Any? {
                    val composer = o1 as pa0
                    this@ConfigSentRidesSelectionFragmentV2.renderContentSlots(toolbar, body, footer, composer, changed or 1)
                    return Unit
                }
            }
            scope.d = RenderContentSlotsLambda()
        }
    }

    /**
     * Draws up to three confirmation dialogs from the flags passed in. Confirm and dismiss actions
     * call into the view model through the private action classes below.
     */
    fun renderDialogs(
        showEndDialog: Boolean,
        showCancelDialog: Boolean,
        showStartDialog: Boolean,
        pa: pa0,
        changed: Int
    ) {
        val qa: qa0 = pa.p(1053338836)
        // The three boolean slots use qa.c, while the fourth slot at 0x1c00 is checked with
        // qa.H(this) inside the skip test.
        var dirty: Int = if ((changed and 0xe) == 0) (if (qa.c(showEndDialog)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (qa.c(showCancelDialog)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (qa.c(showStartDialog)) 256 else 128)
        }
        // Example: changed = 0x400 from renderContent, with all three qa.c calls false, gives
        // dirty = 0x400 | 2 | 16 | 128 = 0x492. 0x492 and 0x16db = 0x492 = 1170, so the dialogs
        // can be skipped when qa.r() is true.
        if (((if ((changed and 0x1c00) == 0) dirty or (if (qa.H(this)) 2048 else 1024) else dirty) and 0x16db) == 1170
            && qa.r()
        ) {
            qa.x()
        } else {
            qa.e(-668486288)
            // The flags are independent. If several are true, the dialogs are emitted in the order
            // end, cancel, start.
            if (showEndDialog) {
                val title = translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_STOP_DIALOG_TITLE)
                val content = translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_STOP_DIALOG_CONTENT)
                val back = translations(qa).text(TranslationKeys.MISC_BACK_BUTTON)
                // Confirm runs AcceptEndSentDialogAction, which moves the pending ride to the
                // ended list. Back runs HideEndSentDialogAction.
                EndSentDialog.Content(
                    title,
                    content,
                    translations(qa).text(TranslationKeys.MISC_CONFIRM_BUTTON),
                    back,
                    AcceptEndSentDialogAction(viewModel()),
                    HideEndSentDialogAction(viewModel()),
                    qa,
                    0
                )
            }
            qa.R(false)
            qa.e(-668485602)
            // Confirm runs AcceptCancelSentDialogAction, which drops the pending ride from the
            // active list without adding it to the ended list.
            if (showCancelDialog) {
                val title = translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_CANCEL_DIALOG_TITLE)
                val content = translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_CANCEL_DIALOG_CONTENT)
                val back = translations(qa).text(TranslationKeys.MISC_BACK_BUTTON)
                CancelSentDialog.Content(
                    title,
                    content,
                    translations(qa).text(TranslationKeys.MISC_CONFIRM_BUTTON),
                    back,
                    AcceptCancelSentDialogAction(viewModel()),
                    HideCancelSentDialogAction(viewModel()),
                    qa,
                    0
                )
            }
            qa.R(false)
            // Unlike the other two dialogs, this one is not wrapped in its own qa.e and
            // qa.R(false) pair.
            if (showStartDialog) {
                StartSentDialog.Content(
                    translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_ACTIVE_DIALOG_TITLE),
                    translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_ACTIVE_DIALOG_CONTENT),
                    translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_DIALOG_CONFIRM),
                    translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_DIALOG_CANCEL),
                    ConfirmStartSentRideAction(viewModel()),
                    HideStartSentRideAction(viewModel()),
                    qa,
                    0
                )
            }
        }
        val scope: kv3? = qa.U()
        if (scope != null) {
            class RenderDialogsLambda : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
                override fun p0(o1: Any?, o2: Any?): Any? {
                    val composer = o1 as pa0
                    this@ConfigSentRidesSelectionFragmentV2.renderDialogs(
                        showEndDialog,
                        showCancelDialog,
                        showStartDialog,
                        composer,
                        changed or 1
                    )
                    return Unit
                }
            }
            scope.d = RenderDialogsLambda()
        }
    }

    /**
     * super.Y() runs first, then the event observer is attached through dw0.J with
     * viewLifecycleOwner.
     */
    override fun Y() {
        super.Y()
        class ObserveEventsLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
            override fun invoke(o1: Any?): Any? {
                // The cast throws if the event holds anything other than a
                // ConfigSentRidesSelectionFragmentV2ViewModel.Event.
                val event = o1 as ConfigSentRidesSelectionFragmentV2ViewModel.Event
                val idle = ConfigSentRidesSelectionFragmentV2ViewModel.Event.Idle
                val isIdle = event == idle
                val fragment = this@ConfigSentRidesSelectionFragmentV2
                if (!isIdle) {
                    // Consume the event so it is handled only once
                    (fragment.viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).event.setValue(idle)
                }
                // event is the local copy taken before the reset above, so the OpenRide data is
                // still available after the view model's value is set back to Idle.
                if (event != idle && event is ConfigSentRidesSelectionFragmentV2ViewModel.Event.OpenRide) {
                    val navController = NavHostFragment.findNavController(fragment)
                    // beforeNavigate is called before navController.navigate, and the ride and map
                    // arguments are passed as JSON strings.
                    fragment.navigationHelper().beforeNavigate()
                    val ride = event.ride
                    val rideJson = JsonMapper.toJson(ride)
                    // The map screen is opened with MapViewModel.Type.CURRENT_LOCATION, serialized
                    // to JSON like the ride.
                    val mapArgumentsJson = JsonMapper.toJson(MapViewModel.MapDetailType(MapViewModel.Type.CURRENT_LOCATION))
                    navController.navigate(RideMapDirections("002021040100", rideJson, mapArgumentsJson))
                }
                return Unit
            }
        }
        dw0.J(
            (viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).event,
            viewLifecycleOwner,
            ObserveEventsLambda()
        )
    }

    /**
     * The cast assumes the fragment sits in MainActivity; any other host throws
     * ClassCastException. The module receives this fragment and its lifecycle.
     */
    override fun createComponent(): Any? {
        return (context as MainActivity).activityComponent().plus(ConfigSentRidesSelectionModule(this, lifecycle))
    }

    companion object {
        /**
         * Draws a full-width card for an active sent ride with a toggleable dropdown. The items
         * come from ActiveSentDropdownItem, with their translated titles and colour types.
         */
        @JvmStatic
        fun renderActiveSentDropdown(
            fragment: ConfigSentRidesSelectionFragmentV2,
            ride: SentRide,
            canEndRide: Boolean,
            pa: pa0,
            changed: Int
        ) {
            val qa: qa0 = pa.p(177506180)
            qa.e(1681171910)
            qa.e(1681171731)
            val items = ActiveSentDropdownItem.values()
            // One EtollDropdownItem per ActiveSentDropdownItem entry, in values() order, each
            // built with 6 as its last argument.
            val itemList = ArrayList<EtollDropdownItem>(items.size)
            for (item in items) {
                itemList.add(EtollDropdownItem(fragment.translations(qa).text(item.titleKey), null, null, item.colorType, 6))
            }
            qa.R(false)
            val dropdownItems = itemList.toMutableList()
            // Removes the first item equal to a freshly built one with the end-ride text, RED and
            // 6. If no item compares equal, the list stays unchanged.
            if (!canEndRide) {
                dropdownItems.remove(
                    EtollDropdownItem(
                        fragment.translations(qa).text(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_END_RIDE),
                        null,
                        null,
                        EtollDropdownTextColorType.RED,
                        6
                    )
                )
            }
            qa.R(false)
            qa.e(-492369756)
            // A source is created with mr.a(qa) only when qa.b0() returns the pa0.a.a marker.
            // Otherwise the returned object is cast to n43.
            val cachedSource = qa.b0()
            val empty = pa0.a.a
            val source = if (cachedSource === empty) mr.a(qa) else cachedSource
            qa.R(false)
            val interactionSource = source as n43
            qa.e(-492369756)
            // A second, separate source goes to the dropdown content, while the first drives the
            // card modifier.
            val cachedMenuSource = qa.b0()
            val menuSource = if (cachedMenuSource === empty) mr.a(qa) else cachedMenuSource
            qa.R(false)
            val menuInteractionSource = menuSource as n43
            // Both states are built the same way from different initializers. DropdownToggleAction
            // receives both together with the ride.
            val expanded = pg.H(arrayOf<Any>(), null, null, ExpandedStateInit.INSTANCE, qa, 6) as z43<*>
            val menuState = pg.H(arrayOf<Any>(), null, null, MenuStateInit.INSTANCE, qa, 6) as z43<*>
            val modifier: i33 = r20.c(
                28,
                null,
                interactionSource,
                h21.S(gs4.g(i33.a.o, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.PADDING_SECONDARY, 7),
                null,
                DropdownToggleAction(ride, menuState, expanded),
                false
            )
            // The card body is ActiveSentDropdownContent. It receives the already filtered
            // dropdownItems and the caller's changed value.
            v9.h(
                modifier,
                xv3.a,
                (qa.f(LocalColors.a) as RideTypeColors).E0(),
                Dimens.CARD_ELEVATION,
                wx0.f(
                    qa,
                    -2087327001,
                    ActiveSentDropdownContent(expanded, menuState, fragment, changed, dropdownItems, menuInteractionSource, ride)
                ),
                qa,
                1572912,
                24
            )
            val scope: kv3? = qa.U()
            if (scope != null) {
                // Restarts this group on recomposition
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderActiveSentDropdown(fragment, ride, canEndRide, composer, changed or 1)
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderConfigSentList(
            fragment: ConfigSentRidesSelectionFragmentV2,
            header: String,
            groups: Map<*, *>,
            onRideClick: Function1<*, *>,
            onRideCheck: Function1<*, *>,
            onGroupSelect: Function1<*, *>,
            onGroupDeselect: Function1<*, *>,
            onRideDetails: Function1<*, *>,
            pa: pa0,
            changed: Int,
            defaults: Int
        ) {
            val qa: qa0 = pa.p(-356032960)
            // Omitted callbacks fall back to no-op handlers
            val rideClick: Function1<*, *> = if ((defaults and 4) != 0) { _: Any? -> Unit } else onRideClick
            // Example: defaults = 0x14 replaces rideClick (bit 4) and groupSelect (0x10) with
            // no-ops and keeps the other three callbacks.
            val rideCheck: Function1<*, *> = if ((defaults and 8) != 0) { _: Any? -> Unit } else onRideCheck
            val groupSelect: Function1<*, *> = if ((defaults and 0x10) != 0) { _: Any? -> Unit } else onGroupSelect
            val groupDeselect: Function1<*, *> = if ((defaults and 0x20) != 0) { _: Any? -> Unit } else onGroupDeselect
            val rideDetails: Function1<*, *> = if ((defaults and 0x40) != 0) { _: Any? -> Unit } else onRideDetails
            cl2.a(
                null, null, null, false, null, null, null, false,
                ConfigSentListContent(groups, header, changed, fragment, rideDetails, groupSelect, groupDeselect, rideClick, rideCheck),
                qa, 0, 255
            )
            val scope: kv3? = qa.U()
            if (scope != null) {
                // The rerun receives the callbacks already resolved and the same defaults, so a
                // callback swapped for a no-op stays a no-op.
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderConfigSentList(
                        fragment, header, groups, rideClick, rideCheck, groupSelect, groupDeselect, rideDetails,
                        composer, changed or 1, defaults
                    )
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderSentSections(
            fragment: ConfigSentRidesSelectionFragmentV2,
            activeHeader: String,
            availableHeader: String,
            activeGroups: Map<*, *>,
            availableGroups: Map<*, *>,
            emptyText: String,
            rideStarted: Boolean,
            onActiveRideClick: Function1<*, *>,
            onAvailableRideClick: Function1<*, *>,
            onEndRide: Function1<*, *>,
            onCancelRide: Function1<*, *>,
            onContinueRide: Function1<*, *>,
            onRideDetails: Function1<*, *>,
            pa: pa0,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val qa: qa0 = pa.p(-1740642267)
            // Omitted callbacks fall back to no-op handlers
            val activeRideClick: Function1<*, *> = if ((defaults and 0x40) != 0) { _: Any? -> Unit } else onActiveRideClick
            // Bits 0x40 through 0x800 of defaults each replace one callback with a no-op. Example:
            // defaults = 0x300 stubs endRide and cancelRide.
            val availableRideClick: Function1<*, *> = if ((defaults and 0x80) != 0) { _: Any? -> Unit } else onAvailableRideClick
            val endRide: Function1<*, *> = if ((defaults and 0x100) != 0) { _: Any? -> Unit } else onEndRide
            val cancelRide: Function1<*, *> = if ((defaults and 0x200) != 0) { _: Any? -> Unit } else onCancelRide
            val continueRide: Function1<*, *> = if ((defaults and 0x400) != 0) { _: Any? -> Unit } else onContinueRide
            val rideDetails: Function1<*, *> = if ((defaults and 0x800) != 0) { _: Any? -> Unit } else onRideDetails
            cl2.a(
                null, null, null, false, null, null, null, false,
                SentSectionsContent(
                    activeGroups, availableGroups, activeHeader, changed, fragment, emptyText, changed1, endRide,
                    rideStarted, availableHeader, rideDetails, cancelRide, continueRide, activeRideClick, availableRideClick
                ),
                qa, 0, 255
            )
            val scope: kv3? = qa.U()
            if (scope != null) {
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderSentSections(
                        fragment, activeHeader, availableHeader, activeGroups, availableGroups, emptyText, rideStarted,
                        activeRideClick, availableRideClick, endRide, cancelRide, continueRide, rideDetails,
                        composer, changed or 1, changed1, defaults
                    )
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderSectionHeader(fragment: ConfigSentRidesSelectionFragmentV2, title: String, pa: pa0, changed: Int) {
            val qa: qa0 = pa.p(-774713170)
            // Only the title slot is tracked. fragment takes no part in the skip test.
            val dirty: Int = if ((changed and 0xe) == 0) (if (qa.H(title)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && qa.r()) {
                qa.x()
            } else {
                val modifier = i33.a.o
                val padding = Dimens.PADDING_PRIMARY
                val textModifier: i33 = h21.R(h21.S(modifier, 0.0f, padding, 0.0f, 0.0f, 13), padding, 0.0f, 2)
                val style: e75 = fe5.m(qa.f(ee5.a) as de5, qa)
                q65.c(
                    title, textModifier, (qa.f(LocalColors.a) as RideTypeColors).v(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, style, qa, dirty and 0xe, 0, 32760
                )
            }
            val scope: kv3? = qa.U()
            if (scope != null) {
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderSectionHeader(fragment, title, composer, changed or 1)
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderEmptyList(
            fragment: ConfigSentRidesSelectionFragmentV2,
            text: String,
            onClick: Function1<*, *>,
            pa: pa0,
            changed: Int,
            defaults: Int
        ) {
            val qa: qa0 = pa.p(-434919267)
            // Bit 1 of defaults sets 6 in the text slot, so qa.H(text) is not called. Otherwise
            // the slot is filled from qa.H(text) only when the caller left it at zero.
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (qa.H(text)) 4 else 2)
            } else {
                changed
            }
            val defaultOnClick = defaults and 2
            var clickAction: Function1<*, *> = onClick
            if (defaultOnClick != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (qa.H(onClick)) 32 else 16)
            }
            // Example: changed = 0x80 from the body slot, with both qa.H calls false, gives dirty
            // = 0x80 | 2 | 16 = 0x92. 0x92 and 0x5b = 18, so the body can be skipped.
            if ((dirty and 0x5b) == 18 && qa.r()) {
                qa.x()
            } else {
                // The no-op replacement happens only on the path that draws, so a skipped run
                // keeps onClick in clickAction for the rerun.
                if (defaultOnClick != 0) {
                    clickAction = { _: Any? -> Unit }
                }
                val modifier = i33.a.o
                // The column is centred both ways with Arrangement.Center and
                // Alignment.CenterHorizontally, and gets Dimens.PADDING_PRIMARY as its padding
                // argument.
                val columnModifier: i33 = h21.R(gs4.f(modifier), Dimens.PADDING_PRIMARY, 0.0f, 2)
                val arrangement = Arrangement.Center
                val alignment = Alignment.CenterHorizontally
                qa.e(-483455358)
                val measurePolicy: u03 = e50.a(arrangement, alignment, qa)
                qa.e(-1323940314)
                val density = qa.f(tb0.e) as i11
                val layoutDirection = qa.f(tb0.k) as xj2
                val viewConfiguration = qa.f(tb0.o) as gk5
                val factory = ka0.a.b
                val columnContent: l70 = h21.I(columnModifier)
                if (qa.a !is cj) {
                    pg.y()
                    throw NullPointerException()
                }
                qa.q()
                if (qa.L) {
                    qa.A(factory)
                } else {
                    qa.B()
                }
                qa.x = false
                t82.q(qa, measurePolicy, ka0.a.e)
                t82.q(qa, density, ka0.a.d)
                t82.q(qa, layoutDirection, ka0.a.f)
                columnContent.K(ge.e(qa, viewConfiguration, ka0.a.g, qa), qa, 0)
                qa.e(2058660585)
                qa.e(-1163856341)
                val interactionSource = o43()
                // The text's own click handler is clickAction, cast to take an Int. The r20.c
                // modifier around it receives an empty lambda, so it adds no action of its own.
                clickableText(
                    text,
                    r20.c(28, ba4.a(false, 0.0f, qa, 0, 7), interactionSource, modifier, null, { Unit }, false),
                    e75.a(fe5.k(qa.f(ee5.a) as de5, qa), (qa.f(LocalColors.a) as RideTypeColors).v(), 0L, null, c35(3), 245758),
                    clickAction as Function1<Int, *>,
                    qa
                )
                jv.f(qa, false, false, true, false)
                qa.R(false)
            }
            val scope: kv3? = qa.U()
            if (scope != null) {
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderEmptyList(fragment, text, clickAction, composer, changed or 1, defaults)
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderSentRow(
            fragment: ConfigSentRidesSelectionFragmentV2,
            ride: SentRide,
            selected: Boolean,
            showMenu: Boolean,
            locked: Boolean,
            onClick: Function1<*, *>,
            onMenuAction: Function1<*, *>,
            pa: pa0,
            changed: Int,
            defaults: Int
        ) {
            val qa: qa0 = pa.p(962783612)
            var menuShown = showMenu
            if ((defaults and 4) != 0) {
                menuShown = false
            }
            var rowLocked = locked
            if ((defaults and 8) != 0) {
                rowLocked = false
            }
            val clickAction: Function1<*, *> = if ((defaults and 0x10) != 0) { _: Any? -> Unit } else onClick
            val menuAction: Function1<*, *> = if ((defaults and 0x20) != 0) { _: Any? -> Unit } else onMenuAction
            qa.e(-492369756)
            val cachedSource = qa.b0()
            val empty = pa0.a.a
            val source = if (cachedSource === empty) mr.a(qa) else cachedSource
            qa.R(false)
            val interactionSource = source as n43
            qa.e(-492369756)
            val cachedRowSource = qa.b0()
            val rowSource = if (cachedRowSource === empty) mr.a(qa) else cachedRowSource
            qa.R(false)
            val rowInteractionSource = rowSource as n43
            // SentRowClickAction gets selected, the resolved lock flag, the click callback and the
            // ride, so the card's click can depend on the lock state.
            val modifier: i33 = r20.c(
                28,
                null,
                interactionSource,
                h21.S(gs4.g(i33.a.o, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.PADDING_SECONDARY, 7),
                null,
                SentRowClickAction(selected, rowLocked, clickAction, ride),
                false
            )
            v9.h(
                modifier,
                xv3.a,
                (qa.f(LocalColors.a) as RideTypeColors).E0(),
                Dimens.CARD_ELEVATION,
                wx0.f(
                    qa,
                    -702906977,
                    SentRowContent(
                        rowInteractionSource, fragment, ride, selected, menuShown, rowLocked, interactionSource,
                        clickAction, changed, menuAction
                    )
                ),
                qa,
                1572912,
                24
            )
            val scope: kv3? = qa.U()
            if (scope != null) {
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderSentRow(
                        fragment, ride, selected, menuShown, rowLocked, clickAction, menuAction,
                        composer, changed or 1, defaults
                    )
                    Unit
                }
            }
        }

        @JvmStatic
        fun renderSentRowMenu(
            fragment: ConfigSentRidesSelectionFragmentV2,
            ride: SentRide,
            selected: Boolean,
            showMenu: Boolean,
            locked: Boolean,
            interactionSource: n43,
            onMenuAction: Function1<*, *>,
            pa: pa0,
            changed: Int,
            defaults: Int
        ) {
            val qa: qa0 = pa.p(2007850417)
            var menuShown = showMenu
            if ((defaults and 4) != 0) {
                menuShown = false
            }
            var rowLocked = locked
            if ((defaults and 8) != 0) {
                rowLocked = false
            }
            val menuAction: Function1<*, *> = if ((defaults and 0x20) != 0) { _: Any? -> Unit } else onMenuAction
            v23.a(
                wx0.f(qa, -216090849, SentRowMenuContent(interactionSource, rowLocked, menuShown, selected, menuAction, ride)),
                qa,
                6
            )
            val scope: kv3? = qa.U()
            if (scope != null) {
                scope.d = aw1<pa0, Int, Unit> { composer, _ ->
                    renderSentRowMenu(
                        fragment, ride, selected, menuShown, rowLocked, interactionSource, menuAction,
                        composer, changed or 1, defaults
                    )
                    Unit
                }
            }
        }

        @JvmStatic
        fun unwrapState(uv: uv4<*>): nc5<*, *, *>? {
            return uv.value as nc5<*, *, *>?
        }
    }


    /**
     * Runs the toolbar slot, passing only the 0xe bits of the changed value it was built with. It
     * is skipped through composer.x() when its own int argument masked with 0xb equals 2 and
     * composer.r() is true.
     */
    private class ContentSlotLambda(
        private val changed: Int,
        private val content: aw1<in pa0, in Int, Unit>
    ) : Lambda<Any?>(2), aw1<Any?, Any?, Any?> {
        override fun p0(o: Any?, o1: Any?): Any? {
            val composer = o as pa0
            if ((((o1 as Number).toInt()) and 0xb) == 2 && composer.r()) {
                composer.x()
            } else {
                content.p0(composer, changed and 0xe)
            }
            return Unit
        }
    }

    /**
     * Lays out the body inside a column nested in a box built from scope.a(modifier, true). It
     * emits ToolbarShadowView after the column's closing calls, and runs footer after the box's
     * closing calls, so the order is body, shadow, footer.
     */
    private class ScaffoldContentLambda(
        private val footer: aw1<in pa0, in Int, Unit>,
        private val changed: Int,
        private val body: aw1<in pa0, in Int, Unit>
    ) : Lambda<Any?>(3), cw1<Any?, Any?, Any?, Any?> {
        override fun K(o: Any?, o1: Any?, o2: Any?): Any? {
            val scope = o as g50
            val composer = o1 as pa0
            val intValue = (o2 as Number).toInt()
            // The scope slot is filled from composer.H(scope) only when the caller left bits 0xe
            // at zero. Skipping needs the 0x5b mask to equal 18.
            if (((if ((intValue and 0xe) == 0) intValue or (if (composer.H(scope)) 4 else 2) else intValue) and 0x5b) == 18
                && composer.r()
            ) {
                composer.x()
            } else {
                val modifier = i33.a.o
                val boxModifier: i33 = scope.a(modifier, true)
                composer.e(733328855)
                val boxPolicy: u03 = kv.c(Alignment.TopStart, false, composer)
                composer.e(-1323940314)
                val densityLocal = tb0.e
                val density = composer.f(densityLocal) as i11
                val layoutDirectionLocal = tb0.k
                val layoutDirection = composer.f(layoutDirectionLocal) as xj2
                val viewConfigurationLocal = tb0.o
                val viewConfiguration = composer.f(viewConfigurationLocal) as gk5
                val factory = ka0.a.b
                val boxContent: l70 = h21.I(boxModifier)
                if (composer.t() !is cj) {
                    pg.y()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.m()) {
                    composer.A(factory)
                } else {
                    composer.B()
                }
                composer.s()
                val setMeasurePolicy = ka0.a.e
                t82.q(composer, boxPolicy, setMeasurePolicy)
                val setDensity = ka0.a.d
                t82.q(composer, density, setDensity)
                val setLayoutDirection = ka0.a.f
                t82.q(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = ka0.a.g
                mr.b(0, boxContent, ge.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -2137368960)
                composer.e(-483455358)
                val columnPolicy: u03 = e50.a(Arrangement.Top, Alignment.Start, composer)
                composer.e(-1323940314)
                val columnDensity = composer.f(densityLocal) as i11
                val columnLayoutDirection = composer.f(layoutDirectionLocal) as xj2
                val columnViewConfiguration = composer.f(viewConfigurationLocal) as gk5
                val columnContent: l70 = h21.I(modifier)
                if (composer.t() !is cj) {
                    pg.y()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.m()) {
                    composer.A(factory)
                } else {
                    composer.B()
                }
                mr.b(
                    0,
                    columnContent,
                    v60.e(
                        composer, composer, columnPolicy, setMeasurePolicy, composer, columnDensity, setDensity, composer,
                        columnLayoutDirection, setLayoutDirection, composer, columnViewConfiguration, setViewConfiguration,
                        composer
                    ),
                    composer,
                    2058660585,
                    -1163856341
                )
                // Example: with changed = 0x1b6, body gets (0x1b6 shr 3) and 0xe = 6 and footer
                // gets (0x1b6 shr 6) and 0xe = 6.
                body.p0(composer, (changed shr 3) and 0xe)
                // These F and G calls balance the column's openings, and the second run after the
                // shadow balances the box's. Reordering them against the e calls above would break
                // the nesting.
                composer.F()
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                ToolbarShadowView.a(iv(p7.a.f), null, composer, 0, 2)
                composer.F()
                composer.F()
                composer.G()
                composer.F()
                composer.F()
                footer.p0(composer, (changed shr 6) and 0xe)
            }
            return Unit
        }
    }

    /**
     * Confirm action of the end dialog. It works only when pendingRide is set; with a null
     * pendingRide nothing changes and the dialog stays open.
     */
    private class AcceptEndSentDialogAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "onAcceptEndActiveSentNotificationDialog",
        "onAcceptEndActiveSentNotificationDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            val model = w as ConfigSentRidesSelectionFragmentV2ViewModel
            val ride: SentRide? = model.pendingRide
            if (ride != null) {
                val data: RideData? = model.rideDataRepository().load()
                val sents: SentLists? = data?.sents
                // The loop removes the first active ride whose id() matches and then stops.
                // Because of the break, the size taken before removal is never read past the
                // shifted list.
                val size = sents!!.active.size
                for (index in 0 until size) {
                    if (data!!.sents!!.active[index].id().contentEquals(ride.id())) {
                        data.sents!!.active.removeAt(index)
                        break
                    }
                }
                // The ride is appended to the ended list and the whole RideData is saved before
                // the screen state is rebuilt.
                data!!.sents!!.ended.add(ride)
                model.rideDataRepository().save(data)
                val current = model.state.value as nc5<*, *, *>?
                if (current != null) {
                    val selection = current.w as SentRidesState.Data.Selection?
                    if (selection != null) {
                        val groups = selection.groups
                        val selectedIds = selection.selectedIds
                        // If the ride's id is in selectedIds it is removed from the new list,
                        // otherwise it is added. The new Selection keeps the groups and the config
                        // flag, and passes null, false and 12 for its other arguments.
                        val updatedIds = selectedIds.toMutableList()
                        val contains = selectedIds.contains(ride.id())
                        val rideId = ride.id()
                        if (contains) {
                            updatedIds.remove(rideId)
                        } else {
                            updatedIds.add(rideId)
                        }
                        val configMode = selection.isConfigMode
                        model.updateState(SentRidesState.Data.Selection(groups, updatedIds, null, false, configMode, 12), false)
                    }
                }
                // pendingRide is cleared before the dialog flag goes false, so a later dialog
                // needs a new pendingRide.
                model.pendingRide = null
                model.mutableEndDialogVisible.setValue(false)
            }
            return Unit
        }
    }

    /**
     * Dismiss action of the end dialog. It clears pendingRide and hides the dialog without
     * touching the stored rides.
     */
    private class HideEndSentDialogAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "hideEndActiveSentNotificationDialog",
        "hideEndActiveSentNotificationDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            val model = w as ConfigSentRidesSelectionFragmentV2ViewModel
            model.pendingRide = null
            model.mutableEndDialogVisible.setValue(false)
            return Unit
        }
    }

    /**
     * Same flow as AcceptEndSentDialogAction, except that the removed ride is not added to the
     * ended list.
     */
    private class AcceptCancelSentDialogAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "onAcceptCancelActiveSentNotificationDialog",
        "onAcceptCancelActiveSentNotificationDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            val model = w as ConfigSentRidesSelectionFragmentV2ViewModel
            val ride: SentRide? = model.pendingRide
            if (ride != null) {
                val data: RideData? = model.rideDataRepository().load()
                val sents: SentLists? = data?.sents
                val size = sents!!.active.size
                for (index in 0 until size) {
                    if (data!!.sents!!.active[index].id().contentEquals(ride.id())) {
                        data.sents!!.active.removeAt(index)
                        break
                    }
                }
                model.rideDataRepository().save(data)
                val current = model.state.value as nc5<*, *, *>?
                if (current != null) {
                    val selection = current.w as SentRidesState.Data.Selection?
                    if (selection != null) {
                        val groups = selection.groups
                        val selectedIds = selection.selectedIds
                        val updatedIds = selectedIds.toMutableList()
                        val contains = selectedIds.contains(ride.id())
                        val rideId = ride.id()
                        if (contains) {
                            updatedIds.remove(rideId)
                        } else {
                            updatedIds.add(rideId)
                        }
                        val configMode = selection.isConfigMode
                        model.updateState(SentRidesState.Data.Selection(groups, updatedIds, null, false, configMode, 12), false)
                    }
                }
                model.pendingRide = null
                model.mutableCancelDialogVisible.setValue(false)
            }
            return Unit
        }
    }

    /**
     * Dismiss action of the cancel dialog. It clears pendingRide and hides the dialog.
     */
    private class HideCancelSentDialogAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "hideCancelActiveSentNotificationDialog",
        "hideCancelActiveSentNotificationDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            val model = w as ConfigSentRidesSelectionFragmentV2ViewModel
            model.pendingRide = null
            model.mutableCancelDialogVisible.setValue(false)
            return Unit
        }
    }

    /**
     * Confirm action of the start dialog. It merges the selected ids with the ids waiting for
     * activation and makes the matching rides the active ones.
     */
    private class ConfirmStartSentRideAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "onConfirmStartSentRideDialog",
        "onConfirmStartSentRideDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            val model = w as ConfigSentRidesSelectionFragmentV2ViewModel
            val current = model.state.value as nc5<*, *, *>?
            if (current != null) {
                // Non-null cast: a state whose w is null throws here.
                val selection = current.w as SentRidesState.Data.Selection
                // addAll does not drop duplicates, so an id in both lists appears twice in ids.
                val ids = selection.selectedIds.toMutableList()
                ids.addAll(selection.toActivateIds)
                val data: RideData? = model.rideDataRepository().load()
                if (data != null) {
                    val sents: SentLists? = data.sents
                    if (sents != null) {
                        // Rides whose ids are selected become the active ones
                        sents.active = SentRideFilter.byIds(sents.all, ids)
                        // The pending list is replaced with an empty one in the same save that
                        // sets the new active list.
                        sents.pending = ArrayList()
                    }
                    model.rideDataRepository().save(data)
                }
                // toActivateIds is emptied on the current selection object before copyWith builds
                // the next state from it with the merged ids.
                selection.toActivateIds = ArrayList()
                model.updateState(SentRidesState.Data.Selection.copyWith(selection, ids, null, selection.isConfigMode, 13), false)
            }
            // The dialog is hidden even when the state is null and nothing was saved.
            model.mutableStartDialogVisible.setValue(false)
            return Unit
        }
    }

    /**
     * Dismiss action of the start dialog. It only hides the dialog and leaves the selection and
     * the stored rides unchanged.
     */
    private class HideStartSentRideAction(model: BaseViewModel) : mw1(
        0,
        model,
        ConfigSentRidesSelectionFragmentV2ViewModel::class.java,
        "onHideStartSentRideDialog",
        "onHideStartSentRideDialog()V",
        0
    ), Function0<Any?> {
        override fun invoke(): Any? {
            (w as ConfigSentRidesSelectionFragmentV2ViewModel).mutableStartDialogVisible.setValue(false)
            return Unit
        }
    }


}

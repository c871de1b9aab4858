/*
 * Backs the trailer weight-category step of ride configuration, where the only editable value is
 * whether the trailer's weight limit is exceeded. Each state posted to the inherited
 * rideConfigData is copied into screenState. The switch handler reads the current
 * TrailerCategoryParams from screenState and posts a replacement with the flag inverted. The
 * confirm handler passes the current flag to the coordinator. Initial parameters arrive as JSON
 * under the "parameters" bundle key, and coordinator must be assigned before the back or configure
 * handlers run.
 */
package pl.gov.mf.etoll.front.configtrailercategoryv2;

import android.os.Bundle;

import java.util.ArrayList;

import pl.gov.mf.etoll.front.config.base.BaseRideConfigurationViewModel;
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.ArrayUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import common.RideConfiguration;
import common.SavedStateStore;
import common.UiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigTrailerCategoryFragmentV2ViewModel extends BaseRideConfigurationViewModel {
    public RideConfigurationCoordinatorV2 coordinator;
    /**
     * Starts as null and holds nothing until rideConfigData first emits. The switch and configure
     * handlers call getValue().data without a null check, so they rely on a state having arrived.
     */
    public final MutableStateFlow<UiState> screenState = StateFlowKt.MutableStateFlow(null);

    public ConfigTrailerCategoryFragmentV2ViewModel(SavedStateStore savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The observer is registered in the constructor and is not removed anywhere in this class.
        // Every emission is cast to UiState and mirrored into screenState.
        rideConfigData.observeForever(state -> screenState.setValue((UiState) state));
    }

    public final void onBackClicked() {
        coordinator.back();
    }

    public final void onWeightExceededSwitchClicked() {
        RideConfiguration.RideConfigurationParams.TrailerCategoryParams data = (RideConfiguration.RideConfigurationParams.TrailerCategoryParams) screenState.getValue().data;
        // A new params object is built rather than the old one being changed, and vehicle is
        // carried over as it is. For example, a state with weightExceeded false posts params with
        // weightExceeded true.
        postRideData(new RideConfiguration.RideConfigurationParams.TrailerCategoryParams(!data.weightExceeded, data.vehicle), true);
    }

    public final void onConfigureClicked() {
        // Reads the flag from the mirrored screenState, so the coordinator receives whatever value
        // the last switch toggle posted back.
        coordinator.onTrailerConfigured(((RideConfiguration.RideConfigurationParams.TrailerCategoryParams) screenState.getValue().data).weightExceeded);
    }

    @Override
    public final ArrayList getExtraItems() {
        return ArrayUtils.arrayListOf(new TranslationKeys[]{TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_TITLE, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_HEADER, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONTENT, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_SWITCH_QUESTION_LABEL, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_WARNING_INFO, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_CONFIGURE, TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_WARNING_INFO});
    }

    @Override
    public final String getStorageKeyPrefix() {
        // Uses the fully qualified class name as the prefix, so this screen's saved keys cannot
        // collide with those of other configuration view models that use their own class names.
        return ConfigTrailerCategoryFragmentV2ViewModel.class.getName();
    }

    @Override
    public final RideConfiguration.RideConfigurationParams readDataFromBundle(Bundle bundle) {
        // A missing key falls back to "". Gson returns null for empty input, so the not-null check
        // on the result throws instead of returning null.
        String string = bundle.getString("parameters", "");
        Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(RideCon\u2026or.BUNDLE_PARAMETERS, \"\")");
        Object fromJson = new Gson().fromJson(string, RideConfiguration.RideConfigurationParams.TrailerCategoryParams.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(this, T::class.java)");
        return (RideConfiguration.RideConfigurationParams.TrailerCategoryParams) fromJson;
    }
}

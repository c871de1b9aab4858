/*
 * Holds state for the ZSL vehicle selection screen. searchText is read by the fragment to enable
 * confirmation, the coordinator is assigned from outside, and a translation key list covers the
 * title and confirm label. Initial ZslSelectionParams are parsed with Gson from JSON stored under
 * the "parameters" bundle key.
 */
package pl.gov.mf.etoll.front.configurevehiclezslselection;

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

public final class ConfigVehicleZslSelectionViewModel extends BaseRideConfigurationViewModel {
    /**
     * Stays null until assigned. The fragment treats any non-null value, including "", as enabling
     * the confirm button.
     */
    public String searchText;
    public RideConfigurationCoordinatorV2 coordinator;

    public ConfigVehicleZslSelectionViewModel(SavedStateStore savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    @Override
    public final ArrayList getExtraItems() {
        return ArrayUtils.arrayListOf(new TranslationKeys[]{TranslationKeys.CONFIG_ZSL_SELECTION_TITLE, TranslationKeys.CONFIG_VEHICLE_SELECTION_CONFIRM});
    }

    @Override
    public final String getStorageKeyPrefix() {
        // The class name as prefix keeps this screen's stored keys apart from other configuration
        // screens.
        return ConfigVehicleZslSelectionViewModel.class.getName();
    }

    @Override
    public final RideConfiguration.RideConfigurationParams readDataFromBundle(Bundle bundle) {
        // If the key is absent, "" is parsed. Gson then returns null and the following not-null
        // check throws.
        String string = bundle.getString("parameters", "");
        Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(RideCon\u2026or.BUNDLE_PARAMETERS, \"\")");
        Object fromJson = new Gson().fromJson(string, RideConfiguration.RideConfigurationParams.ZslSelectionParams.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(this, T::class.java)");
        return (RideConfiguration.RideConfigurationParams.ZslSelectionParams) fromJson;
    }
}

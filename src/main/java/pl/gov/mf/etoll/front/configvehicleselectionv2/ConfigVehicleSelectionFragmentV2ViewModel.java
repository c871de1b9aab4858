/*
 * Backs the vehicle selection step of ride configuration. It keeps a search query in saved state
 * and parses VehicleSelectionParams from the "parameters" bundle JSON. In onCreate it copies the
 * current ride's monitoringByApp flag into a delegated property. searchQuery and searchQueryState
 * hold the same saved flow. rideCoordinator must be assigned before onCreate, which throws if it
 * is missing. The translation key list covers vehicle and sub-account details as well as prepaid
 * and postpaid account labels.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2;

import android.os.Bundle;

import java.util.ArrayList;

import pl.gov.mf.etoll.core.ridecoordinatorv2.rc.RideCoordinatorV3;
import pl.gov.mf.etoll.front.config.base.BaseRideConfigurationViewModel;
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2;
import pl.gov.mf.etoll.translations.TranslationKeys;

import common.ArrayUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import common.NotNullVar;
import common.Reflection;
import common.RideConfiguration;
import common.RideSettings;
import common.RideState;
import common.SavedStateFlow;
import common.SavedStateStore;
import common.VehicleRepository;

public final class ConfigVehicleSelectionFragmentV2ViewModel extends BaseRideConfigurationViewModel<RideConfiguration.RideConfigurationParams> {
    /**
     * Holds one property reference, at index 0, which onCreate passes to the monitoringByApp
     * delegate when writing it.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public VehicleRepository vehicleSearcher;
    public RideConfigurationCoordinatorV2 coordinator;
    public RideCoordinatorV3 rideCoordinator;
    /**
     * Holds no value until onCreate writes one, so any read before onCreate has run will fail.
     */
    public final NotNullVar monitoringByApp = new NotNullVar<>();
    public final SavedStateFlow<String> searchQuery;
    public final SavedStateFlow searchQueryState;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes monitoringByApp as a mutable property whose getter returns a boolean
        // (signature suffix Z).
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(ConfigVehicleSelectionFragmentV2ViewModel.class, "monitoringByApp", "getMonitoringByApp()Z", 0);
        Reflection.factory.getClass();
        properties[0] = reference;
        PROPERTIES = properties;
    }

    public ConfigVehicleSelectionFragmentV2ViewModel(SavedStateStore savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The flow is read from the saved state under the "DATA_SEARCH_QUERY" key. Both fields
        // below get this one object, so a query written through either is seen through the other.
        SavedStateFlow<String> stateFlow = savedStateHandle.getStateFlow("", "DATA_SEARCH_QUERY", true);
        this.searchQuery = stateFlow;
        this.searchQueryState = stateFlow;
    }

    @Override
    public final ArrayList getExtraItems() {
        TranslationKeys translationKeys = TranslationKeys.CONFIG_VEHICLE_SELECTION_TITLE;
        TranslationKeys translationKeys2 = TranslationKeys.CONFIG_VEHICLE_SELECTION_HEADER;
        TranslationKeys translationKeys3 = TranslationKeys.CONFIG_VEHICLE_SELECTION_CONFIRM;
        TranslationKeys translationKeys4 = TranslationKeys.CONFIG_VEHICLE_SELECTION_FILTER_TIP_LABEL;
        TranslationKeys translationKeys5 = TranslationKeys.CONFIG_VEHICLE_SELECTION_FILTER_EMPTY_LIST_FILTER;
        TranslationKeys translationKeys6 = TranslationKeys.CONFIG_VEHICLE_SELECTION_SECTION_LAST_USED;
        TranslationKeys translationKeys7 = TranslationKeys.CONFIG_VEHICLE_SELECTION_SECTION_OTHER;
        TranslationKeys translationKeys8 = TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_HEADER;
        TranslationKeys translationKeys9 = TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_BRAND;
        TranslationKeys translationKeys10 = TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_MODEL;
        TranslationKeys translationKeys11 = TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_LICENSE_PLATE;
        TranslationKeys translationKeys12 = TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_EMISSION_CLASS;
        return ArrayUtils.arrayListOf(new TranslationKeys[]{translationKeys, translationKeys2, translationKeys3, translationKeys4, translationKeys5, translationKeys6, translationKeys7, translationKeys8, translationKeys9, translationKeys10, translationKeys11, translationKeys12, TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_HEADER, TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_NAME, TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_ID, TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_TYPE, TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_BALANCE, TranslationKeys.MISC_NOT_APPLICABLE_LABEL, TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_PREPAID, TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_POSTPAID});
    }

    @Override
    public final String getStorageKeyPrefix() {
        return ConfigVehicleSelectionFragmentV2ViewModel.class.getName();
    }

    @Override
    public final RideConfiguration.RideConfigurationParams readDataFromBundle(Bundle bundle) {
        String string = bundle.getString("parameters", "");
        Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(RideCon\u2026or.BUNDLE_PARAMETERS, \"\")");
        // Returns the vehicle-selection subtype typed as the base params class. An empty or absent
        // "parameters" value makes Gson return null and the check throw.
        Object fromJson = new Gson().fromJson(string, RideConfiguration.RideConfigurationParams.VehicleSelectionParams.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(this, T::class.java)");
        return (RideConfiguration.RideConfigurationParams.VehicleSelectionParams) fromJson;
    }

    @Override
    public final void onCreate() {
        RideSettings rideSettings;
        // super.onCreate runs first, before the injected ride coordinator is checked.
        super.onCreate();
        RideCoordinatorV3 coordinator = this.rideCoordinator;
        // Throws an uninitialized-property exception naming rideCoordinatorV3. The throw null
        // after it is never reached.
        if (coordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideCoordinatorV3");
            throw null;
        }
        // The flag defaults to false. A null ride state or null settings, for example before a
        // ride exists, stores false rather than failing.
        boolean z = false;
        RideState rideState = coordinator.getRideState();
        if (rideState != null && (rideSettings = rideState.settings) != null) {
            z = rideSettings.monitoringByApp;
        }
        KProperty<Object> property = PROPERTIES[0];
        Boolean value = Boolean.valueOf(z);
        NotNullVar delegate = this.monitoringByApp;
        delegate.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // Writes straight into the delegate's value field after checking that the property
        // reference is non-null, so monitoringByApp is always set once onCreate returns.
        delegate.value = value;
    }
}

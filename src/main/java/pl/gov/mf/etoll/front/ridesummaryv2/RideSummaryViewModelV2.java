/*
 * Reads the ride's stored data once in onCreate and exposes it as LiveData for the ride summary
 * screen. Through injected use cases it reads the ride configuration and settings. From them it
 * derives the ride type, duration, start and end dates, vehicle, vehicle category and a combined
 * sub-account list, and it sets a corruption flag when the RIDE_CORRUPTED_BY_CRM setting is true.
 * onResume registers a sync-status listener on the view model scope, and getTranslations lists the
 * translation keys the screen uses. The injected use cases must be set before onCreate and
 * onResume run, because both call them without null checks.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory;
import pl.gov.mf.etoll.storage.settings.Settings;
import pl.gov.mf.etoll.translations.TranslationKeys;

import shared.DataSyncUseCases;
import shared.DateUtils;
import shared.RideConfiguration;
import shared.RideConfigurationUseCases;
import shared.SettingsUseCases;
import shared.SyncStatusListener;
import shared.TranslationConfig;
import shared.UserSubAccounts;
import shared.Vehicle;
import shared.VehicleAccount;
import shared.VehicleAndDriver;
import wxrvyn.dw0;
import wxrvyn.qd4;

public final class RideSummaryViewModelV2 extends BaseComposeViewModel {
    /**
     * Each public non-mutable field refers to the same MutableLiveData instance as its mutable twin, so a
     * write through either is seen through both.
     */
    public final MutableLiveData<Boolean> mutableIsLoading = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> isLoading = this.mutableIsLoading;
    public final MutableLiveData<String> mutableDuration = new MutableLiveData<>();
    public final MutableLiveData<String> duration = this.mutableDuration;
    public final MutableLiveData<String> mutableStartDate = new MutableLiveData<>();
    public final MutableLiveData<String> startDate = this.mutableStartDate;
    public final MutableLiveData<String> mutableEndDate = new MutableLiveData<>();
    public final MutableLiveData<String> endDate = this.mutableEndDate;
    /**
     * Starts as TRUE, as isLoading does, and onCreate writes TRUE again synchronously.
     */
    public final MutableLiveData<Boolean> mutableSyncFinished = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> syncFinished = this.mutableSyncFinished;
    public final MutableLiveData<RideSummaryFragmentV2.RideType> mutableRideType = new MutableLiveData<>();
    public final MutableLiveData<RideSummaryFragmentV2.RideType> rideType = this.mutableRideType;
    public final MutableLiveData<Vehicle> mutableVehicle = new MutableLiveData<>();
    public final MutableLiveData<Vehicle> vehicle = this.mutableVehicle;
    /**
     * Has no initial value. onCreate writes it only for a non-null category, so a missing vehicle
     * or category leaves it unset.
     */
    public final MutableLiveData<VehicleCategory> mutableVehicleCategory = new MutableLiveData<>();
    public final MutableLiveData<VehicleCategory> vehicleCategory = this.mutableVehicleCategory;
    /**
     * Starts as the empty list and is replaced only when the ride has at least one primary or secondary
     * sub-account.
     */
    public final MutableLiveData<List<VehicleAccount>> mutableSubAccounts = new MutableLiveData<>(CollectionsKt.emptyList());
    public final MutableLiveData<List<VehicleAccount>> subAccounts = this.mutableSubAccounts;
    /**
     * Has no initial value. onCreate only ever sets it to true, so a ride that is not flagged
     * leaves it null.
     */
    public final MutableLiveData<Boolean> mutableIsCorrupted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCorrupted = this.mutableIsCorrupted;
    /**
     * The use-case fields are still null after the constructor runs. They must be assigned before
     * onCreate and onResume, which dereference them directly.
     */
    public RideSummaryUseCases.RideSummaryUseCase rideSummaryUseCase;
    public RideConfigurationUseCases.GetRideConfigurationUseCase getRideConfigurationUseCase;
    public SettingsUseCases.ReadSettingsUseCase readSettingsUseCase;
    public DataSyncUseCases.IsDataSyncInProgressUseCase isDataSyncInProgressUseCase;

    public RideSummaryViewModelV2(qd4 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // rideConfiguration may be null, and every later use checks for that. A null configuration
        // yields TOLLED, a null vehicle, an unset category and the initial empty sub-account list.
        RideConfiguration rideConfiguration = this.getRideConfigurationUseCase.repository.getRideConfiguration();
        boolean noSubAccounts = true;
        if (this.readSettingsUseCase.readBoolean(Settings.RIDE_CORRUPTED_BY_CRM)) {
            // setValue stores the value at once, while postValue (used below for ride type,
            // duration and dates) queues delivery to the main thread. The corrupted, sync,
            // vehicle, category and sub-account values are therefore in place before the posted
            // ones arrive.
            this.mutableIsCorrupted.setValue(true);
        }
        // A ride that is both tolled and sent is shown as MIX
        this.mutableRideType.postValue((rideConfiguration == null || !rideConfiguration.isTolledRide() || rideConfiguration == null || !rideConfiguration.isSentRide()) ? (rideConfiguration == null || !rideConfiguration.isSentRide()) ? pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2.RideType.TOLLED : pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2.RideType.SENT : pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2.RideType.MIX);
        String startRideString = this.readSettingsUseCase.readString(Settings.RIDE_START_TIMESTAMP);
        // Long.parseLong throws NumberFormatException when the stored string is null or not a
        // decimal long. Both timestamp settings must therefore hold numbers before onCreate runs.
        long startRideTim = Long.parseLong(startRideString);
        String endRideString = this.readSettingsUseCase.readString(Settings.RIDE_END_TIMESTAMP);
        long endRideTime = Long.parseLong(endRideString);
        MutableLiveData<String> durationData = this.mutableDuration;
        // The raw difference is passed on even when the end precedes the start, so a negative
        // value can reach dw0.w. A null result falls back to the placeholder string on the next
        // line.
        String it = dw0.w(endRideTime - startRideTim);
        durationData.postValue(it == null ? "--.--.--" : it);
        // The start and end dates are formatted from the same parsed longs used for the duration,
        // through the shared DATE_TIME_FORMATTER.
        this.mutableStartDate.postValue(DateUtils.DATE_TIME_FORMATTER.format(startRideTim));
        this.mutableEndDate.postValue(DateUtils.DATE_TIME_FORMATTER.format(endRideTime));
        this.mutableSyncFinished.setValue(true);
        MutableLiveData<Vehicle> vehicleData = this.mutableVehicle;
        VehicleAndDriver currentVehicleAndDriver = rideConfiguration != null ? rideConfiguration.vehicleAndDriver : null;
        // Written even when the value is null, which happens when there is no configuration, no
        // vehicleAndDriver or no vehicle.
        vehicleData.setValue(currentVehicleAndDriver != null ? currentVehicleAndDriver.vehicle : null);
        if (rideConfiguration != null && rideConfiguration.vehicleAndDriver != null) {
            VehicleAndDriver vehicleAndDriver = rideConfiguration.vehicleAndDriver;
            Vehicle currentVehicle = vehicleAndDriver.vehicle;
            VehicleCategory it2 = currentVehicle != null ? currentVehicle.getCategory() : null;
            if (it2 != null) {
                this.mutableVehicleCategory.setValue(it2);
            }
        }
        if (rideConfiguration != null && rideConfiguration.userSubAccounts != null) {
            UserSubAccounts userSubAccounts = rideConfiguration.userSubAccounts;
            List<VehicleAccount> list = userSubAccounts.secondaryAccounts;
            // True when either list has entries. Primary accounts are passed to CollectionsKt.plus first and
            // secondary accounts second.
            if (!list.isEmpty() ? true : !userSubAccounts.primaryAccounts.isEmpty()) {
                noSubAccounts = false;
            }
            if (!noSubAccounts) {
                MutableLiveData<List<VehicleAccount>> subAccountsData = this.mutableSubAccounts;
                // Example: primary [P1] and secondary [S1, S2] give [P1, S1, S2]. When both lists
                // are empty, the field keeps its initial empty list.
                subAccountsData.setValue(CollectionsKt.plus(userSubAccounts.primaryAccounts, list));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DataSyncUseCases.IsDataSyncInProgressUseCase useCase = this.isDataSyncInProgressUseCase;
        // This runs on every resume, registering through subscriptions with the view model's
        // viewModelScope.
        useCase.observe(new SyncStatusListener(this), ViewModelKt.getViewModelScope(this), subscriptions);
    }

    @Override // pl.gov.mf.etoll.base.BaseComposeViewModel
    public final TranslationConfig getTranslations() {
        // Besides the summary, vehicle-category and account-type labels, the list holds the three
        // keys that the fragment's showCantContinueDialog translates:
        // RIDE_CANT_BE_CONTINUED_HEADER, RIDE_CANT_BE_CONTINUED_CONTENT and MISC_OK_BUTTON.
        List<TranslationKeys> keys = dw0.H(new TranslationKeys[]{TranslationKeys.RIDE_SUMMARY_TITLE, TranslationKeys.RIDE_SUMMARY_CLOSE, TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_HEADER, TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_LOADING, TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_READY, TranslationKeys.RIDE_SUMMARY_RIDE_HEADER, TranslationKeys.RIDE_SUMMARY_DURATION, TranslationKeys.RIDE_SUMMARY_DURATION_START_DATE, TranslationKeys.RIDE_SUMMARY_DURATION_END_DATE, TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE, TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_PHONE, TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE_ZSL, TranslationKeys.RIDE_SUMMARY_VEHICLE_HEADER, TranslationKeys.RIDE_SUMMARY_VEHICLE_BRAND, TranslationKeys.RIDE_SUMMARY_VEHICLE_MODEL, TranslationKeys.RIDE_SUMMARY_VEHICLE_LICENSE_PLATE, TranslationKeys.RIDE_SUMMARY_VEHICLE_WEIGHT_CLASS, TranslationKeys.RIDE_SUMMARY_VEHICLE_EMISSION_CLASS, TranslationKeys.MISC_NOT_APPLICABLE_LABEL, TranslationKeys.VEHICLE_CATEGORY_LIGHT, TranslationKeys.VEHICLE_CATEGORY_LIGHT_MEDIUM, TranslationKeys.VEHICLE_CATEGORY_BUS, TranslationKeys.VEHICLE_CATEGORY_MEDIUM, TranslationKeys.VEHICLE_CATEGORY_MEDIUM_HEAVY, TranslationKeys.VEHICLE_CATEGORY_HEAVY, TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_HEADER, TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_NAME, TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_ID, TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_TYPE, TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_PREPAID, TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_POSTPAID, TranslationKeys.RIDE_SUMMARY_COMPLETED_SENT_HEADER, TranslationKeys.RIDE_CANT_BE_CONTINUED_HEADER, TranslationKeys.RIDE_CANT_BE_CONTINUED_CONTENT, TranslationKeys.MISC_OK_BUTTON});
        return new TranslationConfig(keys, 1);
    }
}

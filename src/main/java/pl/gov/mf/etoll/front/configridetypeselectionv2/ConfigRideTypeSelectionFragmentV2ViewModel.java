/*
 * Backs the ride type step of the wizard. Its starting data comes as JSON under "parameters" in
 * the arguments and is parsed into RideConfigurationModel.a.g, and getExtraItems lists the
 * translation keys for the screen's texts. selectTolled and selectSent each read the w of
 * rideConfigData, flip one of x and y, and post a new value. onContinue hands the current x and y
 * to the coordinator, so the last posted value is what the wizard goes on with.
 */
package pl.gov.mf.etoll.front.configridetypeselectionv2;

import android.os.Bundle;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import pl.gov.mf.etoll.front.config.base.BaseRideConfigurationViewModel;
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2;
import pl.gov.mf.etoll.translations.TranslationKeys;
import wxrvyn.RideConfigurationModel;
import wxrvyn.qd4;

/** The ride type step: the tolled and SENT choices, each toggled on its own; continue goes on with them. */
public final class ConfigRideTypeSelectionFragmentV2ViewModel extends BaseRideConfigurationViewModel<RideConfigurationModel.a.g> {
    public RideConfigurationCoordinatorV2 coordinator;

    public ConfigRideTypeSelectionFragmentV2ViewModel(qd4 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public String getStorageKeyPrefix() {
        // The fully qualified class name is the prefix, so it is distinct for this step.
        return ConfigRideTypeSelectionFragmentV2ViewModel.class.getName();
    }

    @Override
    public RideConfigurationModel.a.g readDataFromBundle(Bundle args) {
        // When the arguments have no "parameters" entry, Gson parses "{}", so every field keeps
        // its default.
        return new Gson().fromJson(args.getString("parameters", "{}"), RideConfigurationModel.a.g.class);
    }

    @Override
    public ArrayList getExtraItems() {
        return new ArrayList<>(Arrays.asList(TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TITLE, TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TOLLED_HEADER,
                TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_TOLLED_CONTENT, TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_SENT_HEADER,
                TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_SENT_CONTENT, TranslationKeys.CONFIG_RIDE_TYPE_SELECTION_CONTINUE));
    }

    public void selectTolled() {
        RideConfigurationModel.a.g data = rideConfigData.getValue().w;
        // Flips x and keeps y, and the second argument is the new x: with x false and y true it
        // posts (true, true) and passes true.
        postRideData(new RideConfigurationModel.a.g(!data.x, data.y), !data.x);
    }

    public void selectSent() {
        RideConfigurationModel.a.g data = rideConfigData.getValue().w;
        // Flips y and keeps x; unlike selectTolled, the second argument is x unchanged.
        postRideData(new RideConfigurationModel.a.g(data.x, !data.y), data.x);
    }

    public void onContinue() {
        RideConfigurationModel.a.g data = rideConfigData.getValue().w;
        // rideConfigData must hold a value and coordinator must be set, or this throws
        // NullPointerException.
        coordinator.onRideTypeSelected(data.x, data.y);
    }
}

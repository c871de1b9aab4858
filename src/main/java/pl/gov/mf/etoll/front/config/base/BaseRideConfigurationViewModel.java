package pl.gov.mf.etoll.front.config.base;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pl.gov.mf.etoll.base.BaseComposeViewModel;

import wxrvyn.RideConfigurationModel;
import wxrvyn.nb5;
import wxrvyn.nc5;
import wxrvyn.q43;
import wxrvyn.qd4;

/**
 * Base ViewModel for ride configuration screens. The configured data is kept in the saved state.
 */
public abstract class BaseRideConfigurationViewModel<DATATYPE extends RideConfigurationModel.a> extends BaseComposeViewModel {
    /**
     * Prefix of the saved-state key under which the configured data is kept.
     */
    public abstract String getStorageKeyPrefix();

    /**
     * Creates the configuration data from the given arguments.
     */
    public abstract DATATYPE readDataFromBundle(Bundle args);

    /**
     * getStorageKeyPrefix is called from this constructor, before subclass fields are assigned, so
     * implementations must not depend on them. A prefix of "ride" reads the key "ride_data".
     */
    public BaseRideConfigurationViewModel(qd4 savedStateHandle) {
        super(savedStateHandle);
        rideConfigData = savedStateHandle.b(getStorageKeyPrefix() + "_data");
    }

    /**
     * The configured data together with its flag and the time it was posted.
     */
    public final q43<nc5<Boolean, DATATYPE, Long>> rideConfigData;

    /**
     * Builds a triple of the flag, the data and the post time in wall-clock epoch milliseconds,
     * and hands it to rideConfigData. Two posts of equal data and flag get different times unless
     * they land in the same millisecond.
     */
    public final void postRideData(DATATYPE data, boolean isTollableRide) {
        Intrinsics.checkNotNullParameter(data, "data");

        final nc5<Boolean, DATATYPE, Long> dataToPost = new nc5<>(
                isTollableRide,
                data,
                System.currentTimeMillis()
        );

        rideConfigData.setValue(dataToPost);
    }

    /**
     * Items added after the base items in {@link #S()}.
     */
    public abstract ArrayList getExtraItems();

    /**
     * Base items [K] followed by [getExtraItems].
     */
    @Override
    public final nb5 S() {
        // K is added first, so base items always come before the extras. Empty extras give exactly
        // K's items.
        ArrayList items = new ArrayList<>();
        items.addAll(K);
        items.addAll(getExtraItems());
        return new nb5(items, 1);
    }
}

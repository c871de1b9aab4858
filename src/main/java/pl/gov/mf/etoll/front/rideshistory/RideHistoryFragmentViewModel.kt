/*
 * Copies the repository's rides into listState each time loadData is called. It passes the id of a
 * tapped ride to the screen through screenEvent.
 */
package pl.gov.mf.etoll.front.rideshistory

import androidx.lifecycle.MutableLiveData
import common.RideHistoryRepository
import pl.gov.mf.etoll.base.BaseDatabindingViewModel

/** The ride history: the recorded rides, and the ride tapped to open (its id, cleared once opened). */
class RideHistoryFragmentViewModel : BaseDatabindingViewModel() {
    /**
     * Must be set before loadData, or the lateinit access throws.
     */
    lateinit var history: RideHistoryRepository
    @JvmField val listState = MutableLiveData<List<RideHistoryRepository.Ride>>()
    @JvmField val screenEvent = MutableLiveData<Int?>()

    fun loadData() {
        listState.value = history.rides()
    }

    fun onRideClicked(id: Int) {
        screenEvent.value = id
    }
}

/*
 * Sends either an enable-shuffle or a disable-shuffle request built from the given tracks and the
 * current schedule settings, then reloads the library and stores it in the shared
 * CallingTunesState. Progress and outcome reach the UI through three observables: loading is set
 * true when each request starts and false in each callback, error receives the failure cause of
 * whichever call fails, and success fires only after the library reload succeeds. The settings
 * object is read when a request is built and can be swapped for a fresh one with resetSettings.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.pelvarex.ui.EventLiveData
import app.pelvarex.ui.ScheduleViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.requests.CtDisableShuffleRequest
import gr.dorvovik.callingtunesv2.data.requests.CtEnableShuffleRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class ShuffleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * During a save this goes true, false, then true again while the library reload runs, and ends
     * false.
     */
    val loading = MutableLiveData<Boolean>()
    val error = EventLiveData<String>()
    val success = EventLiveData<Boolean>()

    /**
     * The setter is private, so only resetSettings replaces this object; its values are read only
     * when saveShuffle runs.
     */
    var settings = ScheduleViewModel()
        private set

    fun resetSettings() {
        settings = ScheduleViewModel()
    }

    /**
     * A null or empty list disables shuffle, and so does an incomplete schedule. For example,
     * tracks [3, 7] with useContacts true and no contacts still sends a disable request.
     */
    fun saveShuffle(tracks: ArrayList<Int>?) {
        if (shouldShowConfirmation() || tracks.isNullOrEmpty()) {
            disableShuffle()
        } else {
            enableShuffle(tracks)
        }
    }

    /**
     * True when contacts are required but none are chosen, or while the settings report that they
     * are still loading.
     */
    private fun shouldShowConfirmation(): Boolean {
        return (settings.useContacts.value == true && settings.contacts.value.isNullOrEmpty()) ||
                settings.loading.value == true
    }

    private fun enableShuffle(tracks: ArrayList<Int>) {
        loading.value = true
        CtService.enableShuffle(
            CtEnableShuffleRequest(
                tracks,
                settings.getContactNumbers(),
                settings.getSelectedDays(),
                settings.getStartTimeValue(),
                settings.getEndTimeValue(),
                CallingTunesState.getInstance().token,
            ),
            object : DefaultCallback<CtApiBaseDataResponse>(this@ShuffleViewModel.getApplication()) {
                // The payload is ignored. Success is reported only after fetchLibrary finishes, so
                // observers see the refreshed library.
                override fun onResponse(payload: CtApiBaseDataResponse?) {
                    loading.value = false
                    fetchLibrary()
                }

                // The cause is nullable and is passed on unchanged, so error may be set to null.
                override fun onFailure(cause: String?) {
                    loading.value = false
                    error.value = cause
                }
            },
        )
    }

    private fun disableShuffle() {
        loading.value = true
        CtService.disableShuffle(
            CtDisableShuffleRequest(CallingTunesState.getInstance().token),
            object : DefaultCallback<CtApiBaseDataResponse>(this@ShuffleViewModel.getApplication()) {
                // Mirrors the enable path: a successful disable is followed by the same library
                // reload.
                override fun onResponse(payload: CtApiBaseDataResponse?) {
                    loading.value = false
                    fetchLibrary()
                }

                override fun onFailure(cause: String?) {
                    loading.value = false
                    error.value = cause
                }
            },
        )
    }

    /**
     * Runs after either enable or disable succeeds, so the stored library reflects the new shuffle
     * state.
     */
    private fun fetchLibrary() {
        loading.value = true
        CtService.getLibrary(
            CtLibraryGetRequest(CallingTunesState.getInstance().token),
            object : DefaultCallback<CtApiLibraryResponse>(this@ShuffleViewModel.getApplication()) {
                override fun onResponse(payload: CtApiLibraryResponse?) {
                    loading.value = false
                    // The payload is nullable, so the shared library can be set to null here.
                    CallingTunesState.getInstance().library = payload
                    success.value = true
                }

                override fun onFailure(cause: String?) {
                    loading.value = false
                    error.value = cause
                }
            },
        )
    }
}

/*
 * Sets the current track as a calling tune, either with the track's existing schedule or with the
 * choices collected in a ScheduleViewModel, and asks the server for a contact number's status.
 * resetSettings loads the track from CallingTunesState.currentTrack and starts a fresh schedule
 * state, and confirmSetTrack reads both. Both set paths end in sendSetLibrary, which stores the
 * returned library in the shared state and fires success.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.pelvarex.ui.EventLiveData
import app.pelvarex.ui.ScheduleViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.requests.CtCheckUserRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibrarySetRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtCheckUserResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class TuneSetViewModel(application: Application) : AndroidViewModel(application) {

    private val application = application

    val loading = MutableLiveData<Boolean>()
    val track = MutableLiveData<CtApiTrackModel>()
    val success = EventLiveData<Boolean>()

    /**
     * Replaced, not mutated, by resetSettings, so anything observing the old instance's LiveData
     * fields will not see changes made to the new one.
     */
    var setting = ScheduleViewModel()
        private set
    val setResult = EventLiveData<Pair<String,String>>()
    val error = EventLiveData<String>()
    val checkResult = EventLiveData<Pair<String, String>>()

    private fun setTrackWithScedule(trackId: Int, scheduleId: Int) {
        loading.value = true

        // delete = 1 (play anytime) is sent only on the existing-schedule path. Contacts, days and
        // times are not sent here.
        val model = CtLibrarySetRequest(
            trackId = trackId,
            scheduleId = scheduleId,
            delete = 1,
            token = CallingTunesState.getInstance().token
        )
        sendSetLibrary(model)
    }

    /**
     * True when contacts mode is on but no contact is chosen, or while the schedule state is still
     * loading. In that case confirmSetTrack falls back to the track's existing schedule instead of
     * the collected settings.
     */
    private fun isContactSetupRequired(): Boolean {
        if (setting.useContacts.value == true && setting.contacts.value?.isNotEmpty() != true)
            return true
        if (setting.loading.value == true)
            return true
        return false
    }

    /**
     * Every field comes from setting, and no scheduleId or delete flag is sent, unlike
     * setTrackWithScedule.
     */
    private fun setTrackWithSettings(trackId: Int) {
        loading.value = true

        val model = CtLibrarySetRequest(
            trackId = trackId,
            caller = setting.getContactNumbers(),
            dayList = setting.getSelectedDays(),
            startHour = setting.getStartTimeValue(),
            endHour = setting.getEndTimeValue(),
            token = CallingTunesState.getInstance().token
        )
        sendSetLibrary(model)
    }

    private fun sendSetLibrary(model: CtLibrarySetRequest) {
        CtService.setLibrary(model, object : DefaultCallback<CtApiLibraryResponse>(application) {
            override fun onResponse(response: CtApiLibraryResponse?) {
                loading.value = false
                // A null response leaves the stored library unchanged, yet success is still
                // emitted.
                response?.let { CallingTunesState.getInstance().library = it }
                success.value = true
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }
        })
    }

    fun checkContactUser(contactPhone: String) {
        loading.value = true

        val model = CtCheckUserRequest(
            msisdn = contactPhone,
            token = CallingTunesState.getInstance().token
        )

        CtService.checkUser(model, object : DefaultCallback<CtCheckUserResponse>(application) {
            override fun onResponse(response: CtCheckUserResponse?) {
                loading.value = false
                // The pair (phone, status) is emitted only when the response carries a status;
                // otherwise only loading is cleared. The status string is passed on exactly as
                // received.
                response?.let { res ->
                    res.data?.status?.let {
                        setResult.value = Pair(contactPhone, it)
                    }
                }
            }
            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage

            }
        })
    }


    fun resetSettings() {
        track.value = CallingTunesState.getInstance().currentTrack
        setting = ScheduleViewModel()
    }

    fun confirmSetTrack() {
        // Example: with contacts mode on, no contacts chosen and a track whose first schedule has
        // id 7, the request is sent with scheduleId 7. With no schedules, success fires and no
        // request is sent. Nothing happens when track or its id is null, in either branch.
        if (isContactSetupRequired()) {
            track.value?.id?.let {
                if (track.value?.schedules?.isNotEmpty() != true
                    || track.value?.schedules?.get(0)?.scheduleid == null)
                    success.value = true
                else
                    setTrackWithScedule(
                        track.value?.id!!,
                        track.value?.schedules!![0].scheduleid!!
                    )
            }
        }
        else
            track.value?.id?.let {
            setTrackWithSettings(it) }

    }
}

/*
 * Backs the screens that show the user's wish list and library. Removals are sent through
 * CtService with the token held in the CallingTunesState singleton, and each successful removal
 * reloads the matching list into that shared state. The loading flag is raised before every
 * request and lowered in both callbacks, while server failures are passed on through the error
 * event. groupTracksByCaller makes no request and only splits tracks into two labelled groups for
 * display.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.pelvarex.ui.EventLiveData
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtRemoveFromLibraryRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListRemoveTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListShowRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class TuneLibraryViewModel(private val application: Application) :
    AndroidViewModel(application) {

    val loading = MutableLiveData<Boolean>()
    val selectedCount = MutableLiveData<Int>()
    val error = EventLiveData<String>()
    val empty = EventLiveData<Boolean>()
    val actionDone = EventLiveData<Boolean>()

    companion object

    /**
     * Called only after a successful wish-list removal. A null response or null data leaves the
     * stored wish list as it was. The empty event fires only when the server returns an empty
     * list, so observers can show an empty state.
     */
    private fun loadWishList() {
        loading.value = true
        val model = CtWishListShowRequest(
            CallingTunesState.getInstance().token
        )

        CtService.wishListShow(model, object : DefaultCallback<CtWishListShowResponse>(application) {
            override fun onResponse(response: CtWishListShowResponse?) {
                loading.value = false
                response?.data?.let {
                    // The cast requires the parsed data to be an ArrayList, or it throws. The
                    // shared wishList is replaced as a whole rather than edited.
                    CallingTunesState.getInstance().wishList = it as ArrayList<CtApiTrackModel>
                    if (it.isEmpty())
                        empty.value = true
                }
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }

        })
    }

    private fun loadLibrary() {
        loading.value = true
        val model = CtLibraryGetRequest(
            CallingTunesState.getInstance().token
        )
        CtService.getLibrary(model, object : DefaultCallback<CtApiLibraryResponse>(application) {
            override fun onResponse(response: CtApiLibraryResponse?) {
                loading.value = false
                // Unlike sendSetLibrary in TuneSetViewModel, this assigns the response even when
                // it is null, which sets the shared library to null.
                CallingTunesState.getInstance().library = response
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }

        })
    }

    // Splits tracks by whether their first schedule's caller is "0" (all callers) or a specific caller
    fun groupTracksByCaller(activeTunes: ArrayList<CtApiTrackModel>?): ArrayList<Pair<String, ArrayList<CtApiTrackModel>>> {
        // Only the first schedule decides the group, and tracks with null or empty schedules land
        // in neither group; a null list throws at the !! below. Example: track A with first caller
        // "0", B with first caller "123" and C with no schedules give [(all-callers label, [A]),
        // (specific label, [B])]. Both pairs are always returned, in that order, even when a group
        // is empty.
        var tuneSchondledForAll: Pair<String, ArrayList<CtApiTrackModel>>

        val allCallers = arrayListOf<CtApiTrackModel>()
        activeTunes!!.forEach {
            if (!it.schedules.isNullOrEmpty() && it.schedules?.get(0)?.caller == "0")
                allCallers.add(
                    it
                )
        }
        tuneSchondledForAll =
            Pair(application.getString(R.string.scheduled_for_all_callers), allCallers)

        val groupedSpecificCallers = arrayListOf<CtApiTrackModel>()

        activeTunes.forEach {
            if (!it.schedules.isNullOrEmpty() && it.schedules?.get(0)?.caller != "0") {
                groupedSpecificCallers.add(it)
            }
        }
        val tuneSchonduledForSpecificPeople = Pair(
            application.getString(R.string.scheduled_for_specific_callers),
            groupedSpecificCallers
        )

        return arrayListOf(tuneSchondledForAll, tuneSchonduledForSpecificPeople)
    }

    /**
     * The response body is not inspected, so any onResponse counts as success. It lowers loading
     * and then loadWishList raises it again for the reload, so the flag briefly drops between the
     * two requests.
     */
    fun removeFromWishList(selectedTracksIds: ArrayList<Int>) {
        loading.value = true
        val reuqest = CtWishListRemoveTrackRequest(
            selectedTracksIds,
            CallingTunesState.getInstance().token
        )

        CtService.wishListRemoveTrack(reuqest, object : DefaultCallback<CtApiBaseDataResponse>(application) {
            override fun onResponse(response: CtApiBaseDataResponse?) {
                loading.value = false
                loadWishList()
            }
            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }

        })
    }


    /**
     * Same flow as removeFromWishList, but the follow-up reload is loadLibrary, which refreshes
     * CallingTunesState.library instead of the wish list.
     */
    fun removeFromLibrary(trackIdList: ArrayList<Int>) {
        loading.value = true
        val request = CtRemoveFromLibraryRequest(
            trackIdList,
            CallingTunesState.getInstance().token
        )

        CtService.removeFromLibrary(request, object : DefaultCallback<CtApiBaseDataResponse>(application) {
            override fun onResponse(response: CtApiBaseDataResponse?) {
                loading.value = false
                loadLibrary()
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }

        })

    }
}

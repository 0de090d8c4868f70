/*
 * Runs quick track searches and track proposals against CtService for the search screen. Quick
 * searches may overlap, so pendingCount tracks how many are in flight. Only a response whose term
 * still equals currentQuery reaches tracks, so results appear only if currentQuery holds the term
 * being searched. Proposals use the plain loading flag and report success through a one-shot
 * event.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.pelvarex.ui.EventLiveData
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.requests.CtProposeTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtSearchRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtSearchQuickResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class TuneSearchViewModel(private val application: Application) :
    AndroidViewModel(application) {

    var currentQuery: String? = null
    val tracks = MutableLiveData<List<CtApiTrackModel>?>()
    val loading = MutableLiveData<Boolean>()
    val pendingCount = MutableLiveData<Int>()
    val error = EventLiveData<String>()
    val proposeSuccess = EventLiveData<Boolean>()
    val loadingDone = EventLiveData<Boolean>()
    val categoryResults = EventLiveData<Pair<CtApiCategoryModel, Boolean>>()

    init {
        // Starts at zero because the counter updates use ?.plus and ?.minus, and from null the
        // count would stay null.
        pendingCount.value = 0
    }

    fun searchQuick(searchTerm: String) {
        pendingCount.value = pendingCount.value?.plus(1)
        val searchRequest = CtSearchRequest(
            searchTerm = searchTerm,
            quickSearch = true,
            token = CallingTunesState.getInstance().token
        )
        CtService.ctQuickSearch(searchRequest, object : DefaultCallback<CtSearchQuickResponse>(application) {
            override fun onResponse(response: CtSearchQuickResponse?) {
                pendingCount.value = pendingCount.value?.minus(1)
                // Answers for earlier terms are dropped, but the counter is still decremented. A
                // non-null response with null data or null tracks sets tracks to null.
                if (searchTerm == currentQuery && response != null)
                    tracks.value = response.data?.tracks
            }

            override fun onFailure(errorMessage: String?) {
                pendingCount.value = pendingCount.value?.minus(1)
                // Failures are not filtered by currentQuery, so an error from an outdated search
                // is still reported.
                error.value = errorMessage
            }
        })
    }

    fun proposeTrack(trackName: String, artistName: String) {
        loading.value = true
        val model = CtProposeTrackRequest(
            trackName = trackName,
            artistName = artistName,
            token = CallingTunesState.getInstance().token
        )
        CtService.proposeTrack(model, object : DefaultCallback<CtApiBaseDataResponse>(application) {
            override fun onResponse(response: CtApiBaseDataResponse?) {
                loading.value = false
                // Any response, whatever its body, is treated as a successful proposal.
                proposeSuccess.value = true
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                error.value = errorMessage
            }

        })
    }


}

/*
 * Fetches the tracks of a single category id and publishes them through tracks, with loading
 * exposed as a public mutable flag. A null response, data or track list keeps the previous tracks.
 * A failure clears loading without reporting any error message.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.requests.CtTrackListRequest
import gr.dorvovik.callingtunesv2.data.responses.CtTrackListResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class TrackListViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application
    
    val loading = MutableLiveData<Boolean>()
    private val tracks = MutableLiveData<ArrayList<CtApiTrackModel>>()

    fun getTracks() = tracks

    fun loadTracksByCategory(categoryId: Int) {
        loading.value = true

        // Sends a single categoryId rather than a category array, so no parent category is added
        // to the request.
        val request = CtTrackListRequest(
            categoryId = categoryId,
            token = CallingTunesState.getInstance().token
        )

        CtService.getTrackList(request, object : DefaultCallback<CtTrackListResponse>(app) {
            override fun onResponse(response: CtTrackListResponse?) {
                loading.value = false

                if (response != null && response.data != null && response.data?.tracks != null) {
                    tracks.value = response.data?.tracks as ArrayList<CtApiTrackModel>

                }
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
            }
        })
    }
}

/*
 * Loads all charts in one request and exposes them, a selected tab and a loading flag as LiveData,
 * with loadCharts as the public entry point. Each response, even one without charts, resets the
 * selected tab to GREEK. A failure only clears loading; it keeps the old charts and tab and
 * reports no error.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.requests.CtChartsRequest
import gr.dorvovik.callingtunesv2.data.responses.CtChartsResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

class ChartsViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application
    
    private val selectedTab = MutableLiveData<ChartTab>()
    private val loading = MutableLiveData<Boolean>()
    private val charts = MutableLiveData<List<CtApiCategoryModel>>()

    private fun fetchCharts() {
        loading.value = true


        val request = CtChartsRequest(CallingTunesState.getInstance().token)
        CtService.getCharts(request, object : DefaultCallback<CtChartsResponse>(app) {
            override fun onResponse(response: CtChartsResponse?) {
                loading.value = false

                // A null response or null charts leaves the previous chart list in place.
                if (response != null && response.charts != null) {
                    charts.value = response.charts
                }

                // Set after the charts so observers of the tab can read the new list; a reload
                // discards any tab the user had picked.
                selectedTab.value = ChartTab.GREEK
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
            }
        })
    }
    
    fun getSelectedTab() = selectedTab

    fun getCharts() = charts

    fun getLoading() = loading

    fun loadCharts() = fetchCharts()
}

/*
 * Gson holder for the library payload: three track lists, three single tracks and one shuffle-data
 * object, each mapped from a lowercase JSON key. Any key absent from the JSON leaves its field
 * null, so readers must check each one before use.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtShuffleDataModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtApiLibraryData {

    /**
     * The annotation supplies the JSON key, so a Kotlin name can differ from it, as
     * availabletracks maps to availableTracks.
     */
    @SerializedName("availabletracks")
    @Expose
    var availableTracks: List<CtApiTrackModel>? = null

    @SerializedName("default")
    @Expose
    var default: CtApiTrackModel? = null

    @SerializedName("gift")
    @Expose
    var gift: CtApiTrackModel? = null

    @SerializedName("peruser")
    @Expose
    var perUser: List<CtApiTrackModel>? = null

    @SerializedName("schedule")
    @Expose
    var schedule: List<CtApiTrackModel>? = null

    @SerializedName("shuffledata")
    @Expose
    var shuffledata: CtShuffleDataModel? = null

    @SerializedName("trial")
    @Expose
    var trial: CtApiTrackModel? = null
}

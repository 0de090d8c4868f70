/*
 * Holds one schedule entry decoded by Gson. It pairs a caller and an artist with files to play and
 * display, and a time window set by start and end hour and day. Nothing here checks that the
 * window is ordered or in range.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtScheduleModel {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("scheduleid")
    var scheduleid: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("caller")
    var caller: String? = null

    @Expose
    @SerializedName("artistname")
    var artistname: String? = null

    @Expose
    @SerializedName("date_configured")
    var dateConfigured: String? = null

    @Expose
    @SerializedName("imgfile")
    var imgfile: String? = null

    @Expose
    @SerializedName("starthour")
    var starthour: Int? = null

    @Expose
    @SerializedName("startday")
    var startday: Int? = null

    @Expose
    @SerializedName("playfile")
    var playfile: String? = null

    /**
     * An absent key leaves this null, while an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("days")
    var days: List<Int>? = null

    @Expose
    @SerializedName("endhour")
    var endhour: Int? = null

    @Expose
    @SerializedName("endday")
    var endday: Int? = null

    @Expose
    @SerializedName("thumbfile")
    var thumbfile: String? = null
}

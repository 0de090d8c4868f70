package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * One scheduled entry; the start and end hour and day values are kept as the server sends them,
 * with no range checks or conversion.
 */
class CtScheduleModel {
    @JsonExposed
    @JsonName("id")
    var id: Int? = null

    @JsonExposed
    @JsonName("scheduleid")
    var scheduleid: Int? = null

    @JsonExposed
    @JsonName("name")
    var name: String? = null

    @JsonExposed
    @JsonName("caller")
    var caller: String? = null

    @JsonExposed
    @JsonName("artistname")
    var artistname: String? = null

    @JsonExposed
    @JsonName("date_configured")
    var dateConfigured: String? = null

    @JsonExposed
    @JsonName("imgfile")
    var imgfile: String? = null

    @JsonExposed
    @JsonName("starthour")
    var starthour: Int? = null

    @JsonExposed
    @JsonName("startday")
    var startday: Int? = null

    @JsonExposed
    @JsonName("playfile")
    var playfile: String? = null

    /**
     * List of Ints taken as is; may be null or empty.
     */
    @JsonExposed
    @JsonName("days")
    var days: List<Int>? = null

    @JsonExposed
    @JsonName("endhour")
    var endhour: Int? = null

    @JsonExposed
    @JsonName("endday")
    var endday: Int? = null

    @JsonExposed
    @JsonName("thumbfile")
    var thumbfile: String? = null
}

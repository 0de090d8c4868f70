package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * One scheduled entry; the start and end hour and day values are kept as the server sends them,
 * with no range checks or conversion.
 */
class CtScheduleModel {
    @JsonExposed
    @json.JsonName("id")
    var id: Int? = null

    @JsonExposed
    @json.JsonName("scheduleid")
    var scheduleid: Int? = null

    @JsonExposed
    @json.JsonName("name")
    var name: String? = null

    @JsonExposed
    @json.JsonName("caller")
    var caller: String? = null

    @JsonExposed
    @json.JsonName("artistname")
    var artistname: String? = null

    @JsonExposed
    @json.JsonName("date_configured")
    var dateConfigured: String? = null

    @JsonExposed
    @json.JsonName("imgfile")
    var imgfile: String? = null

    @JsonExposed
    @json.JsonName("starthour")
    var starthour: Int? = null

    @JsonExposed
    @json.JsonName("startday")
    var startday: Int? = null

    @JsonExposed
    @json.JsonName("playfile")
    var playfile: String? = null

    /**
     * List of Ints taken as is; may be null or empty.
     */
    @JsonExposed
    @json.JsonName("days")
    var days: List<Int>? = null

    @JsonExposed
    @json.JsonName("endhour")
    var endhour: Int? = null

    @JsonExposed
    @json.JsonName("endday")
    var endday: Int? = null

    @JsonExposed
    @json.JsonName("thumbfile")
    var thumbfile: String? = null
}

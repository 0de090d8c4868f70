package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExpose
import com.google.gson.annotations.SerializedName as JsonName

/**
 * One track as the JSON API returns it. Every field is nullable and defaults to null, so absent
 * keys leave nulls and a no-argument instance is possible. Keys map by the JsonName value, not the
 * property name. The data-class equality compares constructor fields only, so the two members in
 * the body play no part in it.
 */
data class CtApiTrackModel (
    @JsonExpose @JsonName("imgfile") var imgFile: String? = null,
    @JsonExpose @JsonName("album_name") var albumName: Any? = null,
    @JsonExpose @JsonName("can_delete") var canDelete: Int? = null,
    @JsonExpose @JsonName("name") var name: String? = null,
    @JsonExpose @JsonName("usable") var usable: Int? = null,
    @JsonExpose @JsonName("playfile") var playFile: String? = null,

    @JsonExpose @JsonName("artistname") var artistName: String? = null,
    @JsonExpose @JsonName("id") var id: Int? = null,
    @JsonExpose @JsonName("thumbfile") var thumbFile: String? = null,
    @JsonExpose @JsonName("type") var type: Int? = null,
    @JsonExpose @JsonName("msisdn") var msisdn: Long? = null,
    @JsonExpose @JsonName("startday") var startDay: Int? = null,
    @JsonExpose @JsonName("starthour") var startHour: Int? = null,
    @JsonExpose @JsonName("endday") var endDay: Int? = null,
    @JsonExpose @JsonName("days") var days: List<Int?>? = null,

    @JsonExpose @JsonName("endhour") var endHour: Int? = null,
    @JsonExpose @JsonName("smsid") var smsId: String? = null,
    @JsonExpose @JsonName("previewfile") var previewFile: String? = null,
    @JsonExpose @JsonName("mcategorieranks2") var categorieRanks2: Int? = null,
    @JsonExpose @JsonName("comments") var comments: String? = null,
    @JsonExpose @JsonName("t_rank") var tRank: Int? = null,

    @JsonExpose @JsonName("artists") var artists: List<CtApiArtistModel>? = null,
    @JsonExpose @JsonName("owned") var owned: Int? = null,
    @JsonExpose @JsonName("subscription") var subscription: Double? = null,
    @JsonExpose @JsonName("c_rank") var cRank: Any? = null,
    @JsonExpose @JsonName("content_provider") var contentProvider: String? = null,
    @JsonExpose @JsonName("content_provider_id") var contentProviderId: String? = null,
    @JsonExpose @JsonName("isrc") var isrc: String? = null,
    @JsonExpose @JsonName("categories") var categories: List<CtApiCategoryModel>? = null,
    @JsonExpose @JsonName("rights_body") var rightsBody: String? = null,
    @JsonExpose @JsonName("price") var price: Double? = null,
    @JsonExpose @JsonName("label") var label: String? = null,
    @JsonExpose @JsonName("cat_rank") var catRank: Int? = null,
    @JsonExpose @JsonName("genres") var genres: List<CtApiGenreModel>? = null,
    @JsonExpose @JsonName("trial") var trial: Int? = null,
    @JsonExpose @JsonName("gift") var gift: Int? = null,
    @JsonExpose @JsonName("donor") var donor: String? = null,
    @JsonExpose @JsonName("accepted") var accepted: Int? = null,
    @JsonExpose @JsonName("until") var until: String? = null,
    @JsonExpose @JsonName("scheduleid") var scheduleId: Int? = null,
    @JsonExpose @JsonName("gift_sent_date") var giftSentDate: String? = null,
    @JsonExpose @JsonName("callers") var callers: List<Long?>? = null,
    @JsonExpose @JsonName("caller") var caller: String? = null,
    @JsonExpose @JsonName("schedules") var schedules: List<CtScheduleModel>? = null

) {
    // Rebuilt on every read from playFile. When playFile is null, string concatenation yields the
    // literal text "null" after the prefix, so the result is never null and never empty even with
    // no file.
    val mP3SoundURL: String
        get() {
            return "https://media.example/" + playFile
        }

    // True only when both name and artistName are null. Any other field being set, such as id or
    // playFile, does not count. An empty string in either field also makes the object non-empty.
    fun isEmptyObject(): Boolean {
        return name == null && artistName == null
    }
}

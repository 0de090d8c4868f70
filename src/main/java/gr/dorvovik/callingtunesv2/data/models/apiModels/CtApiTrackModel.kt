/*
 * Holds one track record that Gson builds from the API's JSON, including nested artist, category,
 * genre and schedule lists filled from JSON arrays in the same parse. Besides the mapped fields,
 * it derives a playback address from the play file path and offers a check for whether the record
 * names a track at all. Since every field is a mutable var, both derived members reflect whatever
 * values are current when they are read.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One track as the JSON API returns it. Every field is nullable and defaults to null, so absent
 * keys leave nulls and a no-argument instance is possible. Keys map by the SerializedName value, not the
 * property name. The data-class equality compares constructor fields only, so the two members in
 * the body play no part in it.
 */
data class CtApiTrackModel (
    @Expose @SerializedName("imgfile") var imgFile: String? = null,
    @Expose @SerializedName("album_name") var albumName: Any? = null,
    @Expose @SerializedName("can_delete") var canDelete: Int? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("usable") var usable: Int? = null,
    @Expose @SerializedName("playfile") var playFile: String? = null,

    @Expose @SerializedName("artistname") var artistName: String? = null,
    @Expose @SerializedName("id") var id: Int? = null,
    @Expose @SerializedName("thumbfile") var thumbFile: String? = null,
    @Expose @SerializedName("type") var type: Int? = null,
    @Expose @SerializedName("msisdn") var msisdn: Long? = null,
    @Expose @SerializedName("startday") var startDay: Int? = null,
    @Expose @SerializedName("starthour") var startHour: Int? = null,
    @Expose @SerializedName("endday") var endDay: Int? = null,
    @Expose @SerializedName("days") var days: List<Int?>? = null,

    @Expose @SerializedName("endhour") var endHour: Int? = null,
    @Expose @SerializedName("smsid") var smsId: String? = null,
    @Expose @SerializedName("previewfile") var previewFile: String? = null,
    @Expose @SerializedName("mcategorieranks2") var categorieRanks2: Int? = null,
    @Expose @SerializedName("comments") var comments: String? = null,
    @Expose @SerializedName("t_rank") var tRank: Int? = null,

    @Expose @SerializedName("artists") var artists: List<CtApiArtistModel>? = null,
    @Expose @SerializedName("owned") var owned: Int? = null,
    @Expose @SerializedName("subscription") var subscription: Double? = null,
    @Expose @SerializedName("c_rank") var cRank: Any? = null,
    @Expose @SerializedName("content_provider") var contentProvider: String? = null,
    @Expose @SerializedName("content_provider_id") var contentProviderId: String? = null,
    @Expose @SerializedName("isrc") var isrc: String? = null,
    @Expose @SerializedName("categories") var categories: List<CtApiCategoryModel>? = null,
    @Expose @SerializedName("rights_body") var rightsBody: String? = null,
    @Expose @SerializedName("price") var price: Double? = null,
    @Expose @SerializedName("label") var label: String? = null,
    @Expose @SerializedName("cat_rank") var catRank: Int? = null,
    @Expose @SerializedName("genres") var genres: List<CtApiGenreModel>? = null,
    @Expose @SerializedName("trial") var trial: Int? = null,
    @Expose @SerializedName("gift") var gift: Int? = null,
    @Expose @SerializedName("donor") var donor: String? = null,
    @Expose @SerializedName("accepted") var accepted: Int? = null,
    @Expose @SerializedName("until") var until: String? = null,
    @Expose @SerializedName("scheduleid") var scheduleId: Int? = null,
    @Expose @SerializedName("gift_sent_date") var giftSentDate: String? = null,
    @Expose @SerializedName("callers") var callers: List<Long?>? = null,
    @Expose @SerializedName("caller") var caller: String? = null,
    @Expose @SerializedName("schedules") var schedules: List<CtScheduleModel>? = null

) {
    // Computed on every read with no backing field, so reassigning playFile changes the result at
    // once. For example, a playFile of "a/b.mp3" yields the fixed base address followed directly
    // by "a/b.mp3", with no separator added.
    val mP3SoundURL: String
        get() {
            // Kotlin string concatenation with a null playFile appends the text "null" instead of
            // throwing, so the result is never null.
            return "https://media.example/" + playFile
        }

    // Reports true only when both name and artistName are null. A record with a name but no artist
    // counts as non-empty. Other fields such as id or playFile are not checked, so a record
    // carrying only an id still reports empty.
    fun isEmptyObject(): Boolean {
        return name == null && artistName == null
    }
}

/*
 * Holds one category as decoded by Gson. It can nest further categories in subCategories and carry
 * its own track list. Every property is nullable, so a missing key stays null instead of failing
 * the parse.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtApiCategoryModel {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name_en")
    var nameEn: String? = null

    @Expose
    @SerializedName("name_el")
    var nameEl: String? = null

    @Expose
    @SerializedName("hide")
    var hide: Int? = null

    /**
     * Typed Any, so Gson accepts whatever JSON shape arrives here, such as a string, number,
     * object or array.
     */
    @Expose
    @SerializedName("special")
    var special: Any? = null

    @Expose
    @SerializedName("channels")
    var channels: Int? = null

    @Expose
    @SerializedName("subcategories")
    var subCategories: List<CtApiCategoryModel>? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("rank")
    var rank: Int? = null

    @Expose
    @SerializedName("tracks")
    var tracks: List<CtApiTrackModel>? = null
}

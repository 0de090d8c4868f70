package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Recursive model: subcategories holds further CtApiCategoryModel instances, so a category tree
 * may be any depth.
 */
class CtApiCategoryModel {
    @JsonExposed
    @JsonName("id")
    var id: Int? = null

    @JsonExposed
    @JsonName("name_en")
    var nameEn: String? = null

    @JsonExposed
    @JsonName("name_el")
    var nameEl: String? = null

    /**
     * Kept as an Int as received; nothing here turns it into a boolean.
     */
    @JsonExposed
    @JsonName("hide")
    var hide: Int? = null

    /**
     * Typed as Any? so that whatever JSON value arrives under "special" is kept without a fixed
     * type.
     */
    @JsonExposed
    @JsonName("special")
    var special: Any? = null

    @JsonExposed
    @JsonName("channels")
    var channels: Int? = null

    @JsonExposed
    @JsonName("subcategories")
    var subCategories: List<CtApiCategoryModel>? = null

    @JsonExposed
    @JsonName("name")
    var name: String? = null

    @JsonExposed
    @JsonName("rank")
    var rank: Int? = null

    @JsonExposed
    @JsonName("tracks")
    var tracks: List<CtApiTrackModel>? = null
}

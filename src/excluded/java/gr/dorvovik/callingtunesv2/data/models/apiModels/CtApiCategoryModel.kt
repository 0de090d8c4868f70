package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * Recursive model: subcategories holds further CtApiCategoryModel instances, so a category tree
 * may be any depth.
 */
class CtApiCategoryModel {
    @JsonExposed
    @json.JsonName("id")
    var id: Int? = null

    @JsonExposed
    @json.JsonName("name_en")
    var nameEn: String? = null

    @JsonExposed
    @json.JsonName("name_el")
    var nameEl: String? = null

    /**
     * Kept as an Int as received; nothing here turns it into a boolean.
     */
    @JsonExposed
    @json.JsonName("hide")
    var hide: Int? = null

    /**
     * Typed as Any? so that whatever JSON value arrives under "special" is kept without a fixed
     * type.
     */
    @JsonExposed
    @json.JsonName("special")
    var special: Any? = null

    @JsonExposed
    @json.JsonName("channels")
    var channels: Int? = null

    @JsonExposed
    @json.JsonName("subcategories")
    var subCategories: List<CtApiCategoryModel>? = null

    @JsonExposed
    @json.JsonName("name")
    var name: String? = null

    @JsonExposed
    @json.JsonName("rank")
    var rank: Int? = null

    @JsonExposed
    @json.JsonName("tracks")
    var tracks: List<CtApiTrackModel>? = null
}

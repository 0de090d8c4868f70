package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves it null
 * rather than failing the parse.
 */
class CtApiArtistModel {
    @JsonExposed
    @JsonName("id")
    var id: Int? = null

    @JsonExposed
    @JsonName("img")
    var img: String? = null

    @JsonExposed
    @JsonName("name")
    var name: String? = null

    @JsonExposed
    @JsonName("role")
    var role: String? = null
}

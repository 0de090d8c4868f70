package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * One genre of a track or of the genre list, as the JSON API returns it.
 */
class CtApiGenreModel {
    @JsonExposed
    @JsonName("id")
    var id: Int? = null

    @JsonExposed
    @JsonName("name")
    var name: String? = null
}

package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves it null
 * rather than failing the parse.
 */
class CtApiArtistModel {
    @JsonExposed
    @json.JsonName("id")
    var id: Int? = null

    @JsonExposed
    @json.JsonName("img")
    var img: String? = null

    @JsonExposed
    @json.JsonName("name")
    var name: String? = null

    @JsonExposed
    @json.JsonName("role")
    var role: String? = null
}

/*
 * Holds one artist as decoded by Gson from the named JSON keys; a key absent from the payload
 * leaves its property null.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtApiArtistModel {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("img")
    var img: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("role")
    var role: String? = null
}

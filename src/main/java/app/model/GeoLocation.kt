/*
 * Gson model holding latitude and longitude as strings, each null when missing from the JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

class GeoLocation {

    @SerializedName("latitude")
    private var latitude: String? = null

    @SerializedName("longitude")
    private var longitude: String? = null

}

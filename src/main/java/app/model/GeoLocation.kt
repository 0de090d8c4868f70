package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Coordinates are kept as strings, so callers must parse them before doing arithmetic.
 */
class GeoLocation {

    @JsonName("latitude")
    private var latitude: String? = null

    @JsonName("longitude")
    private var longitude: String? = null

}

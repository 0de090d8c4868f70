/*
 * Models a serializable delivery address with contact details and coordinates, and renders it as
 * display text. toFormattedString builds on getStreetLine, which shows a pickup label when every
 * field still holds its default. toJoinedString yields a comma list only when both postal code and
 * locality are present. Data-class equality covers coordinates, while isSameLocation compares
 * coordinates alone.
 */
package address

import app.util.emptyValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import strings.DefaultStrings
import text.plural.formatPlural

@Serializable
@SerialName("com.box.sdk.base.logic.domain.BoxSDKKmmAddress")
data class KmmAddress(
    val type: String = emptyValue(),
    val street: String = emptyValue(),
    val streetNumber: String = emptyValue(),
    val postalCode: String = emptyValue(),
    val locality: String = emptyValue(),
    val firstName: String = emptyValue(),
    val lastName: String = emptyValue(),
    val floor: String = emptyValue(),
    val comment: String = emptyValue(),
    val nameAtBell: String = emptyValue(),
    // location coordinates are also used for deciding whether 2 addresses can be considered equal.
    // If 2 address objects with same contents will have different coords,
    // they will be considered as not equal.
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isMain: Boolean = false
) {

    fun hasCoordinates(): Boolean {
        // Both values must be strictly positive, so the 0.0 default, and any negative latitude or
        // longitude, counts as having no coordinates.
        return latitude > 0.0 && longitude > 0.0
    }
    fun toFormattedString(): String {
        var s = getStreetLine() + ", $postalCode, $locality"

        if (floor.trim().isEmpty()) return s
        return try {
            // A numeric floor such as " 3 " parses to 3 and goes through the floor plurals, with 3
            // as both count and argument. Other text such as "ground" is appended as typed.
            val floorNumber = floor.trim()
                .toIntOrNull()
            if (floorNumber != null) {
                val floorPhr = with(DefaultStrings) { DefaultStrings.floorPlurals }
                    .formatPlural(floorNumber, floorNumber)
                s += ", $floorPhr"
            } else {
                s += ", $floor"
            }
            s
        } catch (e: Exception) {
            return s
        }
    }

    fun getStreetLine(): String {
        // Only an instance equal in every field to the all-default one, coordinates and isMain
        // included, gets the pickup label.
        return if (this == KmmAddress()) {
            with(DefaultStrings) { DefaultStrings.pickup }
        } else {
            "$street $streetNumber"
        }
    }

    fun toJoinedString(): String {
        val requiredFields = mutableListOf<String>()

        // street number is only included together with a street
        if (street.isNotEmpty()) {
            requiredFields.add(street)
            if (streetNumber.isNotEmpty()) {
                requiredFields.add(streetNumber)
            }
        }

        // A missing postal code or locality gives the empty value even when a street is set.
        // Street "Main", number "5", postal code "1000" and locality "Town" give "Main, 5, 1000,
        // Town".
        if (postalCode.isNotEmpty()) {
            requiredFields.add(postalCode)
        } else {
            return emptyValue()
        }

        if (locality.isNotEmpty()) {
            requiredFields.add(locality)
        } else {
            return emptyValue()
        }

        return requiredFields.joinToString()
    }

    fun isSameLocation(another: KmmAddress): Boolean {
        // Uses exact Double equality and ignores all text fields.
        return latitude == another.latitude && longitude == another.longitude
    }

    override fun toString(): String {
        return "BoxSDKKmmAddress(type=$type, street=$street, streetNumber=$streetNumber, postalCode=$postalCode" +
            ", locality=$locality, firstName=$firstName, lastName=$lastName, floor=$floor, comment=$comment" +
            ", nameAtBell=$nameAtBell, latitude=$latitude, longitude=$longitude, isMain=$isMain)"
    }
}

/*
 * Chooses which KmmAddress to show by preferring the stored address nearest the user's location
 * and otherwise restoring the previously saved choice. selectAddress drives it: with a location it
 * calls findNearest, which measures each address with distanceMeters; without a location it reads
 * the JSON stored under "box_sdk_selectedAddress". saveSelectedAddress writes that same key, so
 * both branches share it as persisted state.
 */
package app.helpers

import address.KmmAddress
import gr.dorvovik.whatsup.Utils.JsonUtils
import app.util.StorageSelector
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal object AddressHelper {
  /**
   * Degrees to radians, e.g. 180.0 gives PI.
   */
  fun toRadians(deg: Double) = (deg * PI) / (180.0)

  // haversine distance between this address and the given point
  fun KmmAddress.distanceMeters(latitude: Double, longitude: Double): Double {
    // Mean Earth radius as an Int; multiplying it by the Double angle below still yields Double.
    val earthRadiusMeters = 6371000

    val lat1Radians = toRadians(this.latitude)
    val lat2Radians = toRadians(latitude)
    // Differences are taken in degrees and then converted, which gives the same value as
    // subtracting radians.
    val diffLat = toRadians(latitude - this.latitude)
    val diffLng = toRadians(longitude - this.longitude)

    // Haversine term, the square of half the chord between the points; it stays between 0 and 1
    // for real coordinates.
    val a = sin(diffLat / 2) * sin(diffLat / 2) +
      cos(lat1Radians) * cos(lat2Radians) *
      sin(diffLng / 2) * sin(diffLng / 2)

    // Central angle times radius, e.g. points one degree of latitude apart give about 6371000 ×
    // PI/180 ≈ 111195 m.
    return earthRadiusMeters * (2 * atan2(sqrt(a), sqrt(1 - a)))
  }

  fun findNearest(latitude: Double, longitude: Double, addresses: List<KmmAddress>): KmmAddress? {
    // Stays null unless some address falls inside the radius.
    var nearest: KmmAddress? = null
    // only addresses closer than 2000 meters qualify
    var minDistance = 2000.0
    addresses.forEach { address ->
      if (address.hasCoordinates()) {
        val distance = address.distanceMeters(
          latitude = latitude,
          longitude = longitude,
        )

        // Strict comparison: on a tie the earlier address stays, and one exactly 2000 m away never
        // qualifies.
        if (distance < minDistance) {
          minDistance = distance
          nearest = address
        }
      }
    }

    return nearest
  }

  data class AddressSelection(
    val showTooltip: Boolean,
    val address: KmmAddress,
  )

  /**
   * showTooltip is false for a location-based pick and true for a restored or default pick; null
   * only when there is no location and the list is empty.
   */
  fun selectAddress(addresses: List<KmmAddress>, usersLocation: KmmAddress?): AddressSelection? {
    if (usersLocation != null) {
      val nearestAddress = findNearest(
        latitude = usersLocation.latitude,
        longitude = usersLocation.longitude,
        addresses = addresses,
      )

      return if (nearestAddress != null) {
        // Persisted so a later call without a location restores this address.
        saveSelectedAddress(nearestAddress)

        // we found a nearest address based on current user location
        AddressSelection(
          showTooltip = false,
          address = nearestAddress,
        )
      } else {
        // otherwise we reuse the selected "usersLocation" object
        AddressSelection(
          showTooltip = false,
          address = usersLocation,
        )
      }
    } else {
      // With a location, an empty list instead yields usersLocation through the else branch above.
      if (addresses.isEmpty()) {
        return null
      }

      val selectedAddressJson = StorageSelector.preferenceStore().getString("box_sdk_selectedAddress")
        .orEmpty()
      val selectedAddress = JsonUtils.fromJson<KmmAddress>(selectedAddressJson)
      // Match is by exact Double equality of both coordinates; when selectedAddress is null
      // nothing matches and the first address is used.
      var currentSelectedAddress = addresses.firstOrNull {
        it.latitude == selectedAddress?.latitude &&
          it.longitude == selectedAddress?.longitude
      }

      if (currentSelectedAddress == null) {
        // Fallback pick is saved so the next call finds it.
        saveSelectedAddress(addresses.first())
        currentSelectedAddress = addresses.first()
      }

      return AddressSelection(
        showTooltip = true,
        address = currentSelectedAddress,
      )
    }
  }

  fun saveSelectedAddress(address: KmmAddress?) {
    // Null leaves the stored selection unchanged.
    if (address == null) return

    val selectedAddressJson = JsonUtils.toJson(address).orEmpty()

    StorageSelector.preferenceStore().putString("box_sdk_selectedAddress", selectedAddressJson)
  }
}

package sk

import android.location.Geocoder
import android.location.Location
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.models.AddressModel
import java.util.Locale

/**
 * The street address of a location, by the platform's reverse geocoding; the callback gets null
 * when there is no geocoder or no address for the point.
 */
object AddressResolver {

    @JvmStatic
    fun resolve(location: Location, callback: (AddressModel?) -> Unit) {
        val found = try {
            if (!Geocoder.isPresent()) null
            else @Suppress("DEPRECATION")
            Geocoder(DSQApplication.getAppContext(), Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        callback(found?.let {
            AddressModel().apply {
                street = it.thoroughfare
                streetNumber = it.subThoroughfare
                city = it.locality
                zipcode = it.postalCode
                latitude = location.latitude
                longitude = location.longitude
            }
        })
    }
}

/*
 * Lays out in code a current-location row, a search field and a results column. Each text change
 * runs search, which asks the geocoder on a new thread. The answer is posted back only if it still
 * matches the latest query and the current view. A tapped result or a found location goes through
 * pick to the host activity. A failed location fix shows its reason in the results column instead.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.addressPicker.ui

import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.AddressModel
import java.util.Locale
import sk.AddressResolver
import sk.LocationProvider

/**
 * The first step of adding a BOX address: the device's current location, or an address searched
 * by name (three letters or more, by the platform's geocoder); the one picked goes on to the
 * address details step of [BoxSelectAddressActivity].
 */
class GetLocationFragment : Fragment() {

    /**
     * Null until onCreateView runs, and search returns early while it is null. The posted callback
     * compares against it to drop results meant for an earlier view.
     */
    private var results: LinearLayout? = null
    /**
     * The latest search text; a background answer for any other text is discarded.
     */
    private var query: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(row(getString(R.string.address_current_location_alias)) { locate() })
        column.addView(EditText(context).apply {
            setHint(R.string.box_address_search_hint)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The text is trimmed, so input of spaces alone counts as an empty query.
                override fun afterTextChanged(s: Editable?) = search(s?.toString()?.trim() ?: "")
            })
        })
        results = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(results)
        return column
    }

    private fun row(label: String, action: () -> Unit): TextView {
        // 16dp in pixels, used on all four sides of the row.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            text = label
            textSize = 16f
            setPadding(padding, padding, padding, padding)
            setOnClickListener { action() }
        }
    }

    private fun search(name: String) {
        val results = results ?: return
        // Cleared on every change, even for text too short to search, so shortening the query
        // leaves no old results.
        results.removeAllViews()
        query = name
        // Stops for fewer than three characters or when the device has no geocoder service; "ab"
        // shows an empty list.
        if (name.length < 3 || !Geocoder.isPresent()) return
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        // getFromLocationName can block, so it runs off the main thread and asks for at most five
        // places.
        Thread {
            val found = try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(name, 5) ?: emptyList()
            } catch (e: Exception) {
                // Any lookup failure is treated as no matches.
                emptyList()
            }
            // Rows are built back on the main thread through the view's post.
            results.post {
                // Drops stale answers. Typing "abc" then "abcd" starts two lookups; when the "abc"
                // one returns, query is "abcd", so it adds nothing. A recreated view or a detached
                // fragment also drops the answer.
                if (query != name || this.results !== results || !isAdded) return@post
                found.forEach { place ->
                    val address = AddressModel().apply {
                        street = place.thoroughfare
                        streetNumber = place.subThoroughfare
                        city = place.locality
                        zipcode = place.postalCode
                        latitude = place.latitude
                        longitude = place.longitude
                    }
                    // Each row captures its own model and hands it to pick when tapped.
                    results.addView(row(address.addressLineForBoxOfferCurrentLocation) { pick(address) })
                }
            }
        }.start()
    }

    private fun locate() {
        // Without a host activity no location is requested.
        val activity = activity ?: return
        LocationProvider(activity, object : LocationProvider.Callback {
            override fun onLocationFound(location: Location) {
                // Uses the resolved address when there is one. Otherwise a model holding only the
                // coordinates goes on to the details step.
                AddressResolver.resolve(location) { resolved ->
                    pick(resolved ?: AddressModel().apply {
                        latitude = location.latitude
                        longitude = location.longitude
                    })
                }
            }

            override fun onLocationFailed(failureType: String) {
                // Missing permission has its own message; every other failure type shows the
                // no-GPS message.
                val message = if (failureType == LocationProvider.NO_LOCATION_PERMISSION) R.string.box_no_location_permission
                else R.string.box_no_gps
                // The message replaces any search results shown.
                results?.removeAllViews()
                results?.addView(TextView(activity).apply { setText(message) })
            }

            // An unavailable location leaves the screen as it is.
            override fun onLocationUnavailable() {}
        }).locate()
    }

    /**
     * Any host other than BoxSelectAddressActivity ignores the pick.
     */
    private fun pick(address: AddressModel) {
        (activity as? BoxSelectAddressActivity)?.showAddressDetails(address)
    }

    companion object {
        fun newInstance() = GetLocationFragment()
    }
}

/*
 * Shows the university's visible regions as pins on a Huawei map and moves the camera to the
 * device's last known position when fine-location permission is held. onCreate loads the detached
 * data model and the location client, then setupMapFragment fills the markers list and starts
 * getMapAsync. onMapReady stores the map and runs the marker, permission and UI steps again. Every
 * map call goes through the nullable map field, so these calls do nothing until onMapReady has
 * run.
 */
package gr.dorvovik.whatsup.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.MapsBinding
import app.listeners.PermissionCallback
import app.map.MapPin
import app.map.TargetLocation
import app.util3.ImageLoader
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel

class MapsActivity :
    DebugActivity(),
    OnMapReadyCallback,
    HuaweiMap.OnMyLocationButtonClickListener,
    HuaweiMap.OnMyLocationClickListener {
    private var binding: MapsBinding? = null
    /**
     * Filled by addRegionMarkers; addMarkersToMap draws every entry held here each time it runs.
     */
    private var markers = ArrayList<TargetLocation>()

    private var universityData: UniversityUnlimitedDataModel? = null
    private var map: HuaweiMap? = null
    private var lastLocation: Location? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var myLocationButtonClickListener: HuaweiMap.OnMyLocationButtonClickListener? = null
    private var myLocationClickListener: HuaweiMap.OnMyLocationClickListener? = null
    /**
     * Built at construction from the system display density, which needs no activity context. With
     * DEFAULT_SPACING 8 each side is 32 scaled by density, e.g. 64 x 64 px at density 2.0.
     */
    private val pinSize = MapPin.Size(dpToPx(DEFAULT_SPACING * 4), dpToPx(DEFAULT_SPACING * 4))

    companion object {
        const val DEFAULT_SPACING = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapsBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        universityData = UniversityUnlimitedDataModel.getUniversityDataModelDetached()
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        setToolbarTitle(universityData?.mapTitle)
        setupMapFragment()
    }

    private fun setupMapFragment() {
        MapsInitializer.initialize(this)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment

        // A non-empty mapPinImagePath selects a remote pin URL with the fixed pinSize. A null or
        // empty path falls back to a bundled drawable.
        if (!universityData?.mapPinImagePath.isNullOrEmpty()) {
            addRegionMarkers(
                MapPin(
                    pinUrl = ImageLoader.getRemoteImageUrl(universityData?.mapPinImagePath),
                    forcedSize = pinSize,
                ),
            )
        } else {
            addRegionMarkers(
                MapPin(
                    pinDrawable = resources.getDrawable(
                        R.drawable.free_data_pin,
                    ),
                ),
            )
        }

        // getMapAsync has not been called yet, so map is still null here. Only the permission
        // check, the location request and setProgressVisible(false) take effect at this point.
        enableLocationOrRequest()
        configureMapUi()

        binding?.map?.getMapAsync(this@MapsActivity)
    }

    private fun enableLocationOrRequest() {
        // 0 is PackageManager.PERMISSION_GRANTED. Without the grant, enableMyLocation only runs
        // from the granted callback of requestLocationPermission.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            enableMyLocation()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Multiplies by the system density and truncates toward zero, e.g. 3 at density 1.5 gives 4.
     */
    private fun dpToPx(px: Int): Int = (px * Resources.getSystem().displayMetrics.density).toInt()

    private fun addRegionMarkers(icon: MapPin) {
        // Regions flagged isHiddenPin are skipped. A null universityData or a null regions list
        // adds nothing, but addMarkersToMap is still called.
        universityData?.regions?.forEach { region ->
            if (!region.isHiddenPin) {
                markers.add(
                    TargetLocation(
                        title = region.regionTitle,
                        pinIcon = icon,
                        latitude = region.latitude.toDouble(),
                        longitude = region.longitude.toDouble(),
                    ),
                )
            }
        }
        addMarkersToMap()
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        // Storing the map first lets the marker, location and UI calls that follow reach it.
        this@MapsActivity.map = huaweiMap

        if (!universityData?.mapPinImagePath.isNullOrEmpty()) {
            addRegionMarkers(
                MapPin(
                    pinUrl = ImageLoader.getRemoteImageUrl(universityData?.mapPinImagePath),
                    forcedSize = pinSize,
                ),
            )
        } else {
            addRegionMarkers(
                MapPin(
                    pinDrawable = resources.getDrawable(
                        R.drawable.geo_uni_pin,
                    ),
                ),
            )
        }

        enableLocationOrRequest()
        configureMapUi()
    }

    /**
     * Returning false keeps the map's default handling of the my-location button.
     */
    override fun onMyLocationButtonClick(): Boolean = false

    override fun onMyLocationClick(location: Location) {
    }

    private fun setToolbarTitle(title: String?) {
        // Only a null title falls back to free_data_zones_toolbar; an empty mapTitle is shown as
        // empty.
        binding?.toolbarTitleText?.text =
            title ?: getString(R.string.free_data_zones_toolbar)
        binding?.toolbarCloseButton?.setOnClickListener { handleBackClick(it) }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun addMarkersToMap() {
        val mapMarkers = ArrayList<MarkerOptions>()
        if (markers.isNotEmpty()) {
            for (model in markers) {
                // Each marker gets its region title and position and the geo_uni_pin resource as
                // its icon. While map is null the options are built but not added.
                val markerOptions = MarkerOptions().position(
                    LatLng(
                        model.latitude,
                        model.longitude,
                    ),
                ).title(model.title)
                markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.geo_uni_pin,
                    ),
                )
                mapMarkers.add(markerOptions)
            }
        }
        if (mapMarkers.isNotEmpty()) {
            for (options in mapMarkers) {
                map?.addMarker(options)
            }
        }
    }

    private fun configureMapUi() {
        // These settings only apply once map is set, while setProgressVisible(false) runs on every
        // call.
        map?.mapType = HuaweiMap.MAP_TYPE_NORMAL
        map?.uiSettings?.isCompassEnabled = true
        map?.uiSettings?.isZoomControlsEnabled = true
        setProgressVisible(false)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationPermission() {
        // Any exception from the request is printed and swallowed, so the screen stays open
        // without location.
        try {
            requestPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                object : PermissionCallback {
                    override fun permissionsGranted() {
                        enableMyLocation()
                    }

                    override fun permissionsNotGranted() {
                        // On refusal only the my-location layer is switched off; the markers stay.
                        map?.isMyLocationEnabled = false
                    }

                    override fun permissionCheckEnded() {
                    }
                },
            )
        } catch (ex: Exception) {
            println(ex)
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        map?.isMyLocationEnabled = true
        map?.setOnMyLocationButtonClickListener(myLocationButtonClickListener)
        map?.setOnMyLocationClickListener(myLocationClickListener)
        // Asks once for the last known location and passes the result, which may be null, to
        // moveCameraToLocation.
        locationClient?.lastLocation?.addOnSuccessListener(
            this@MapsActivity,
        ) { location ->
            moveCameraToLocation(location)
        }
    }

    private fun moveCameraToLocation(location: Location?) {
        // A null location, such as when no last fix is known, leaves the camera and lastLocation
        // unchanged. Otherwise the camera animates to it at zoom 12.
        if (location != null) {
            lastLocation = location
            val huaweiLatLng = LatLng(location.latitude, location.longitude)
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    huaweiLatLng,
                    12.0f,
                ),
            )
        }
    }
}

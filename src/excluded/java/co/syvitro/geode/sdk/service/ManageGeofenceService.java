/*
 * Keeps the device's registered geofences tied to its latest location. REGISTER_GEOFENCES starts
 * periodic location updates, delivered as LOCATION_UPDATES broadcasts to GeodeBroadcastReceiver,
 * and also asks for the last known location. Each location that comes back replaces all fences
 * with up to 99 built from the pois sorted by distance, and entry alerts for those fences return
 * to the receiver as RECEIVE_GEOFENCE. UNREGISTER_GEOFENCES, or a Device with geodeEnabled false,
 * stops the updates and removes the fences. Work runs only with fine location permission,
 * FeatureFlags.enabled, and a stored Application that has a Device.
 */
package co.syvitro.geode.sdk.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.CustomJobIntentService;
import androidx.core.app.JobIntentService;

import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.util.helper.ConfigValidator;
import co.syvitro.geode.sdk.util.helper.FeatureFlags;
import co.syvitro.geode.sdk.model.database.Application;
import co.syvitro.geode.sdk.model.database.Device;
import co.syvitro.geode.sdk.model.database.Poi;
import co.syvitro.geode.sdk.receiver.GeodeBroadcastReceiver;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers and removes geofences as necessary to maintain constraint limits imposed by Android.
 */

public class ManageGeofenceService extends CustomJobIntentService {

    protected static final String TAG = ManageGeofenceService.class.getSimpleName();
    /**
     * Created once per service instance and shared by add and remove, so a removal targets the
     * fences this service added.
     */
    private PendingIntent geofencePendingIntent;
    private GeofencingClient geofencingClient;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient locationClient;

    private PendingIntent getGeofencePendingIntent() {
        if (this.geofencePendingIntent != null) {
            return this.geofencePendingIntent;
        } else {
            Intent intent = new Intent("co.syvitro.geode.sdk.intent.action.RECEIVE_GEOFENCE");
            intent.setClass(getApplicationContext(), GeodeBroadcastReceiver.class);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and
            // refreshes its extras.
            this.geofencePendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            return this.geofencePendingIntent;
        }
    }

    /**
     * locationClient is set only by the REGISTER_GEOFENCES branch, so without it nothing is
     * removed here.
     */
    private void stopLocationUpdates() {
        if (locationClient != null) {
            locationClient.removeLocationUpdates(getLocationPendingIntent());
        }
    }

    private void removeGeofences() {
        if (geofencingClient != null) {
            // The removal is asynchronous, and its result goes to RemoveGeofencesListener.
            geofencingClient.removeGeofences(getGeofencePendingIntent())
                    .addOnCompleteListener(new RemoveGeofencesListener(this));
        }
    }

    /**
     * A new PendingIntent object is built on each call. Android matches pending intents by request
     * code and intent content, so removeLocationUpdates finds the one that was given to
     * requestLocationUpdates.
     */
    private PendingIntent getLocationPendingIntent() {
        Intent intent = new Intent(this, GeodeBroadcastReceiver.class);
        intent.setAction("co.syvitro.geode.sdk.intent.action.LOCATION_UPDATES");

        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleWork(Intent intent) {
        if (intent != null) {
            new StringBuilder("onStartCommand: ").append(intent.getAction());
        }

        if (!FeatureFlags.enabled) {
            return;
        }

        // Without permission the service returns before any client is created, leaving registered
        // fences and location updates as they are.
        if (!this.hasLocationPermission()) {
            return;
        }

        // The geofencing client is renewed on each work item, before registerGeofences or
        // removeGeofences need it.
        geofencingClient = LocationServices.getGeofencingClient(this);

        try {
            AppInitializer.getInstance(getApplicationContext());
            Application application = AppInitializer.getApplication();

            if (application != null) {
                Device device = application.getDevice();

                if (device != null) {
                    new StringBuilder("device.geodeEnabled: ").append(device.geodeEnabled);

                    // A disabled device clears updates and fences whatever action was requested.
                    if (!device.geodeEnabled) {
                        // Geode is not enabled clear everything and bypass the requested intent
                        this.stopLocationUpdates();
                        this.removeGeofences();

                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }

            final String action = intent.getAction();

            if (!ConfigValidator.isNullOrEmpty(action)) {
                switch (action) {
                    case "co.syvitro.geode.sdk.intent.action.LOCATION_UPDATES":
                        // Reads the location that the receiver stored under the simple name of
                        // Location, using the same key.
                        this.registerGeofences((Location) intent.getParcelableExtra(Location.class.getSimpleName()));
                        return;
                    case "co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES":
                        locationClient = LocationServices.getFusedLocationProviderClient(this);

                        if(locationClient != null){
                            // Updates come every 30 min (1,800,000 ms), no faster than every 15
                            // min, at balanced power, and may be batched for up to 60 min. Each
                            // batch reaches the receiver, which forwards only its newest location.
                            this.locationRequest = new LocationRequest();
                            locationRequest.setInterval(30 * 60 * 1000);
                            locationRequest.setFastestInterval(15 * 60 * 1000);
                            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                            locationRequest.setMaxWaitTime(60 * 60 * 1000);

                            locationClient.requestLocationUpdates(locationRequest, this.getLocationPendingIntent());
                        }

                        // With null, registerGeofences asks for the last known location instead of
                        // building fences now.
                        this.registerGeofences(null);
                        return;
                    case "co.syvitro.geode.sdk.intent.action.UNREGISTER_GEOFENCES":
                        this.stopLocationUpdates();
                        this.removeGeofences();
                        return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

    }

    public static void enqueue(Context context, Intent work) {
        JobIntentService.enqueueWork(context, ManageGeofenceService.class, 3000, work);
    }

    /**
     * Checks if we have the fine location permission.
     *
     * @return true if we have permission to access the location of the client; false otherwise
     */
    private boolean hasLocationPermission() {
        int checkFinePermissionState = androidx.core.content.a
                .a(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Coarse permission alone yields false.
        return checkFinePermissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds and returns a list of geofences for the pois nearest to the given location.
     *
     * @return List of geofences
     */
    private List<Geofence> buildGeofences(Location location) {
        List<Geofence> geofences = new ArrayList<>();
        List<Poi> pois = new ArrayList<>();

        try {
            // If loading fails, the list stays empty, no fences are built, and registerGeofences
            // stops at its empty check.
            pois = Poi.getPois(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        for (Poi poi : pois) {
            // The poi id serves only as a provider label. distanceTo gives metres from the passed
            // location, which registerGeofences guarantees is non-null.
            Location loc = new Location(String.valueOf(poi.poiID));
            loc.setLatitude(poi.lat);
            loc.setLongitude(poi.lon);

            poi.distance = loc.distanceTo(location);
        }

        // DistanceComparator orders the pois using the distance just written into each one.
        Collections.sort(pois, new DistanceComparator(this));

        // Keep only the 99 nearest pois
        ArrayList<Poi> kPois = new ArrayList<>();

        // Example: with 150 pois, entries 0 to 98 of the sorted list are kept; with 40 pois, all
        // of them are kept.
        if (pois.size() > 99) {
            kPois = new ArrayList<>(pois.subList(0, 99));
        } else {
            kPois.addAll(pois);
        }

        for (Poi poi : kPois) {
            // Request ids carry the poi id as text, which GeofenceService parses back with
            // Long.parseLong. Responsiveness is set to 5000 ms, and the fences never expire.
            geofences.add(new Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(String.valueOf(poi.poiID))

                    .setNotificationResponsiveness(5 * 1000)

                    // Set the circular region of this geofence.
                    .setCircularRegion(
                            poi.lat,
                            poi.lon,
                            poi.getRadius()
                    )

                    // Set the transition types of interest. Alerts are only generated for these
                    // transitions; only entry is tracked.
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)

                    // Create the geofence.
                    .build());

            new StringBuilder("Added geofence with poiID: ").append(poi.poiID).append(" radius: ").append(poi.getRadius());
        }

        return geofences;
    }

    /**
     * Adds geofences, which sets alerts to be notified when the device enters one of the
     * specified geofences. Without a location, the last known location is requested instead.
     */
    @SuppressLint("MissingPermission")
    final void registerGeofences(Location location) {
        // locationClient exists only after REGISTER_GEOFENCES has run on this instance; without
        // it, a null location does nothing. The last-location result goes to LastLocationListener,
        // and this call returns without registering anything.
        if (location == null) {
            if (locationClient != null) {
                try {
                    locationClient.getLastLocation()
                            .addOnSuccessListener(new LastLocationListener(this));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return;
        }

        // Fences are added only when there is a geofencing client and fine permission is granted.
        if (this.geofencingClient == null || location == null || !hasLocationPermission()) {
            hasLocationPermission();
            return;
        }

        try {
            // Existing fences under the shared pending intent are removed first, so the new set
            // replaces the old one instead of adding to it.
            this.removeGeofences();

            GeofencingClient geofencingClient = this.geofencingClient;
            GeofencingRequest.Builder geofencingRequestBuilder = new GeofencingRequest.Builder();
            // With INITIAL_TRIGGER_ENTER, a device already inside a new fence gets an entry alert
            // at once. GeofenceService's one-minute map keeps the same poi from being tracked
            // again within that minute.
            geofencingRequestBuilder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
            List<Geofence> geofences = this.buildGeofences(location);

            if (geofences.size() > 0) {
                geofencingRequestBuilder.addGeofences(geofences);
            } else {
                // An empty list throws into the catch below, so no add request is made. The
                // removal above has already been requested, which leaves no fences registered.
                throw new NullPointerException();
            }

            // The outcome of the add goes to AddGeofencesListener.
            geofencingClient.addGeofences(geofencingRequestBuilder.build(), this.getGeofencePendingIntent())
                    .addOnCompleteListener(new AddGeofencesListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

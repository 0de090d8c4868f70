/*
 * Handles geofence alerts queued by GeodeBroadcastReceiver for RECEIVE_GEOFENCE. For an enter
 * transition, each triggering geofence's request id is read as a poi id. That poi is tracked
 * through PoiTracker unless the shared GeodeManager.triggeredPois map shows it was tracked less
 * than a minute ago. After each tracked poi, the map stores the current elapsed time and a
 * REGISTER_GEOFENCES broadcast goes back to the receiver, which has ManageGeofenceService rebuild
 * the set of fences.
 */
package co.syvitro.geode.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.core.app.CustomJobIntentService;
import androidx.core.app.JobIntentService;

import co.syvitro.geode.sdk.GeodeManager;
import co.syvitro.geode.sdk.poi.PoiTracker;
import co.syvitro.geode.sdk.util.helper.ConfigValidator;
import co.syvitro.geode.sdk.util.helper.FeatureFlags;
import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.receiver.GeodeBroadcastReceiver;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.HashMap;
import java.util.List;

/**
 * Tracks the arrival of a POI within an application registered geofence.
 */

public class GeofenceService extends CustomJobIntentService {
    protected static final String TAG = GeofenceService.class.getSimpleName();

    public static void enqueue(Context context, Intent work) {
        // enqueue passes job id 2000 for this class; JobIntentService expects one fixed id per
        // service class.
        JobIntentService.enqueueWork(context, GeofenceService.class, 2000, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent == null) {
            return;
        }

        if (ConfigValidator.isNullOrEmpty(intent.getAction())) {
            return;
        }

        if (intent != null) {
            new StringBuilder("onHandleIntent: ").append(intent.getAction());
        }

        if (!FeatureFlags.enabled) {
            return;
        }

        // Only an exception during initialization stops the work here.
        try {
            AppInitializer.getInstance(getApplicationContext());
            AppInitializer.getApplication();
        } catch (Exception e) {
            return;
        }

        if ("co.syvitro.geode.sdk.intent.action.RECEIVE_GEOFENCE".equals(intent.getAction())) {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

            // An event that carries an error code is dropped without tracking anything.
            if (geofencingEvent.hasError()) {
                new StringBuilder("geofencingEvent.hasError().... ").append(geofencingEvent.getErrorCode());

                return;
            }

            int transition = geofencingEvent.getGeofenceTransition();

            // Test that the reported transition was of interest.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();

                // The map lives in a static field, so it persists across work items for as long as
                // the process lives.
                if (GeodeManager.triggeredPois == null) {
                    GeodeManager.triggeredPois = new HashMap<>();
                }

                // Example: poi 42 was tracked at elapsed time 100000 ms. An entry at 150000
                // compares 100000 with 90000 and is skipped; an entry at 170000 compares it with
                // 110000 and is tracked again.
                for (Geofence geofence : geofences) {
                    // Skip pois that were already triggered within the last minute
                    if (!GeodeManager.triggeredPois.containsKey(Long.parseLong(geofence.getRequestId())) ||
                            GeodeManager.triggeredPois.get(Long.parseLong(geofence.getRequestId())) < (SystemClock.elapsedRealtime() - 60 * 1000)) {
                        PoiTracker.getInstance(getApplicationContext())
                                .trackPoi(getApplicationContext(), geofence.getRequestId(), new PoiTriggerCallback(this));
                        // Remember when this poi was triggered
                        GeodeManager.triggeredPois.put(Long.parseLong(geofence.getRequestId()), SystemClock.elapsedRealtime());

                        // One broadcast is sent per tracked poi, so two newly tracked pois in one
                        // event re-register geofences twice.
                        Intent manageIntent = new Intent("co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES");
                        Context context = this.getApplicationContext();
                        manageIntent.setClass(context, GeodeBroadcastReceiver.class);

                        context.sendBroadcast(manageIntent);
                    }
                }
            }
        }
    }

}

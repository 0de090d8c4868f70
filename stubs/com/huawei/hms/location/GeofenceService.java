// Stand-in for Huawei HMS Location Kit's GeofenceService (com.huawei.hms:location is not served). It does
// the geofencing itself: it follows the device's location through Android's LocationManager and, for each
// area entered, left or dwelt in, fires the PendingIntent with what GeofenceData reads.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofenceService {
    /**
     * Areas live only in this process's memory, so they are lost when the app's process ends,
     * unlike HMS, which keeps registered geofences in its own service.
     */
    private static final Map<PendingIntent, List<Geofence.Area>> AREAS = new LinkedHashMap<>();
    private static LocationListener listener;
    /** The device's location service that the areas follow; a new one (a new device) starts with no areas. */
    private static LocationManager following;

    private final Context context;

    GeofenceService(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        try {
            synchronized (AREAS) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (manager != following) {
                    AREAS.clear();
                    listener = null;
                    following = manager;
                }
                List<Geofence.Area> areas = AREAS.get(pendingIntent);
                if (areas == null) {
                    AREAS.put(pendingIntent, areas = new ArrayList<>());
                }
                for (Geofence geofence : request.getGeofences()) {
                    areas.add((Geofence.Area) geofence);
                }
                if (listener == null) {
                    listener = this::onLocation;
                    // Only the passive provider is followed, so areas are checked only when
                    // another request yields a fix, unlike HMS, which locates the device for its
                    // geofences itself.
                    manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
                }
            }
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            listener = null;
            return Tasks.forException(e);
        }
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        synchronized (AREAS) {
            AREAS.remove(pendingIntent);
        }
        return Tasks.forResult(null);
    }

    private void onLocation(Location location) {
        synchronized (AREAS) {
            for (Map.Entry<PendingIntent, List<Geofence.Area>> entry : AREAS.entrySet()) {
                ArrayList<String> entered = new ArrayList<>(), exited = new ArrayList<>(), dwelt = new ArrayList<>();
                for (Geofence.Area area : entry.getValue()) {
                    // An expired area is skipped but stays listed, whereas HMS drops expired
                    // geofences.
                    if (area.expiresAt >= 0 && location.getTime() > area.expiresAt) {
                        continue;
                    }
                    float[] distance = new float[1];
                    Location.distanceBetween(area.latitude, area.longitude, location.getLatitude(), location.getLongitude(), distance);
                    boolean inside = distance[0] <= area.radius;
                    if (inside && area.enteredAt < 0) {
                        area.enteredAt = location.getTime();
                        area.dwellSent = false;
                        entered.add(area.uniqueId);
                    } else if (!inside && area.enteredAt >= 0) {
                        area.enteredAt = -1;
                        exited.add(area.uniqueId);
                    }
                    if (inside && !area.dwellSent && location.getTime() - area.enteredAt >= area.dwellDelay
                            && (area.conversions & Geofence.DWELL_GEOFENCE_CONVERSION) != 0) {
                        area.dwellSent = true;
                        dwelt.add(area.uniqueId);
                    }
                }
                report(entry.getKey(), Geofence.ENTER_GEOFENCE_CONVERSION, entered, location, entry.getValue());
                report(entry.getKey(), Geofence.EXIT_GEOFENCE_CONVERSION, exited, location, entry.getValue());
                report(entry.getKey(), Geofence.DWELL_GEOFENCE_CONVERSION, dwelt, location, entry.getValue());
            }
        }
    }

    private void report(PendingIntent target, int conversion, ArrayList<String> ids, Location location, List<Geofence.Area> areas) {
        ids.removeIf(id -> !wants(areas, id, conversion));
        if (ids.isEmpty()) {
            return;
        }
        Intent data = new Intent()
                .putExtra(GeofenceData.EXTRA_CONVERSION, conversion)
                .putStringArrayListExtra(GeofenceData.EXTRA_IDS, ids)
                .putExtra(GeofenceData.EXTRA_LOCATION, location);
        try {
            target.send(context, 0, data);
        } catch (PendingIntent.CanceledException e) {
            // The receiver is gone; the areas stay until deleteGeofenceList.
        }
    }

    private static boolean wants(List<Geofence.Area> areas, String id, int conversion) {
        for (Geofence.Area area : areas) {
            if (id.equals(area.uniqueId)) {
                return (area.conversions & conversion) != 0;
            }
        }
        return false;
    }
}

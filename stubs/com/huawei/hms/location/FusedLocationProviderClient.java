// Stand-in for Huawei HMS Location Kit's FusedLocationProviderClient (com.huawei.hms:location is not
// served): location updates and the last known location come from Android's LocationManager.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            // Only one Android provider answers, GPS for high accuracy and network otherwise,
            // unlike HMS, whose fused provider combines its sources.
            manager.requestLocationUpdates(request.provider(), request.getInterval(), 0f, listener, looper);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        try {
            manager.requestLocationUpdates(request.provider(), request.getInterval(), 0f, pendingIntent);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Location> getLastLocation() {
        try {
            // A GPS fix wins over a network fix however old it is, whereas HMS gives its fused
            // last location.
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return Tasks.forResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}

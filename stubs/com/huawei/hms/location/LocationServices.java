// Stand-in for Huawei HMS Location Kit (com.huawei.hms:location), which is not served: entry points of the
// location and geofence clients, handed on to Android's own LocationManager.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService(context);
    }
}

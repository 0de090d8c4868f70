// Stand-in for Huawei HMS Location Kit's GeofenceData (com.huawei.hms:location is not served): reads what
// GeofenceService puts into the PendingIntent that it fires.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceData {
    static final String EXTRA_CONVERSION = "com.huawei.hms.location.EXTRA_CONVERSION";
    static final String EXTRA_IDS = "com.huawei.hms.location.EXTRA_IDS";
    static final String EXTRA_LOCATION = "com.huawei.hms.location.EXTRA_LOCATION";

    private final int conversion;
    private final List<Geofence> convertingGeofenceList = new ArrayList<>();
    private final Location convertingLocation;

    private GeofenceData(Intent intent) {
        conversion = intent.getIntExtra(EXTRA_CONVERSION, -1);
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_IDS);
        if (ids != null) {
            for (String id : ids) {
                convertingGeofenceList.add(new Geofence.Area(id));
            }
        }
        convertingLocation = intent.getParcelableExtra(EXTRA_LOCATION);
    }

    public static GeofenceData getDataFromIntent(Intent intent) {
        return new GeofenceData(intent);
    }

    public boolean isFailure() {
        return conversion < 0 || convertingLocation == null;
    }

    public int getErrorCode() {
        // Any failure gives 1 in this stub, whereas HMS reports a specific geofence error code.
        return isFailure() ? 1 : 0;
    }

    public int getConversion() {
        return conversion;
    }

    public List<Geofence> getConvertingGeofenceList() {
        return convertingGeofenceList;
    }

    public Location getConvertingLocation() {
        return convertingLocation;
    }
}

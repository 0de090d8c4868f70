// Stand-in for Huawei HMS Location Kit's LocationResult (com.huawei.hms:location is not served). Updates
// sent to a PendingIntent carry Android's own location extra, which extractResult reads.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public static LocationResult extractResult(Intent intent) {
        Location location = intent == null ? null : intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        return location == null ? null : new LocationResult(Collections.singletonList(location));
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}

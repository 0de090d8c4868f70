// Stand-in for Huawei HMS Location Kit's Geofence (com.huawei.hms:location is not served): a round area
// with the conversions that GeofenceService reports for it.
package com.huawei.hms.location;

public interface Geofence {
    int ENTER_GEOFENCE_CONVERSION = 1;
    int EXIT_GEOFENCE_CONVERSION = 2;
    int DWELL_GEOFENCE_CONVERSION = 4;

    String getUniqueId();

    final class Builder {
        private final Area area = new Area();

        public Builder setUniqueId(String uniqueId) { area.uniqueId = uniqueId; return this; }
        public Builder setRoundArea(double latitude, double longitude, float radius) {
            area.latitude = latitude; area.longitude = longitude; area.radius = radius; return this;
        }
        public Builder setValidContinueTime(long validContinueTime) {
            area.expiresAt = validContinueTime < 0 ? -1 : System.currentTimeMillis() + validContinueTime; return this;
        }
        public Builder setConversions(int conversions) { area.conversions = conversions; return this; }
        public Builder setDwellDelayTime(int dwellDelayTime) { area.dwellDelay = dwellDelayTime; return this; }
        public Geofence build() { return area; }
    }

    /** The area as GeofenceService tracks it: its shape, what it reports, and whether the device is inside. */
    final class Area implements Geofence {
        String uniqueId;
        double latitude, longitude;
        float radius;
        long expiresAt = -1;
        int conversions, dwellDelay;
        long enteredAt = -1;
        boolean dwellSent;

        Area() {
        }

        Area(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        @Override
        public String getUniqueId() {
            return uniqueId;
        }
    }
}

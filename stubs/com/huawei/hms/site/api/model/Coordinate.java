// Stand-in for Huawei HMS Site Kit's Coordinate (com.huawei.hms:site is not served).
package com.huawei.hms.site.api.model;

public class Coordinate {
    private final double lat;
    private final double lng;

    public Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() { return lat; }
    public double getLng() { return lng; }
}

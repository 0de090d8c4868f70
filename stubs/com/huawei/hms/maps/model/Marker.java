// Stand-in for Huawei HMS Map Kit's Marker (com.huawei.hms:maps is not served): a marker placed on a map.
package com.huawei.hms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}

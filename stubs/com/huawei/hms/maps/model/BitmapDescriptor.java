// Stand-in for Huawei HMS Map Kit's BitmapDescriptor (com.huawei.hms:maps is not served): a marker's image.
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

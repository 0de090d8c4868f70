// Stand-in for Huawei HMS Map Kit's BitmapDescriptorFactory (com.huawei.hms:maps is not served).
package com.huawei.hms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

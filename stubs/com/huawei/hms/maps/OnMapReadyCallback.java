// Stand-in for Huawei HMS Map Kit's OnMapReadyCallback (com.huawei.hms:maps is not served).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}

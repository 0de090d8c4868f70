// Stand-in for Huawei HMS Map Kit's UiSettings (com.huawei.hms:maps is not served).
package com.huawei.hms.maps;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled;

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}

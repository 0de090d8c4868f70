/*
 * Holds an origin point, a destination point and a mode string, and exposes each coordinate and
 * two "lat,lng" strings. The constructor copies the four coordinates out of the LatLng objects and
 * builds origins and destinations from them once. The coordinate setters change only the stored
 * doubles.
 */
package gr.dorvovik.whatsup.services.request;

import com.huawei.hms.maps.model.LatLng;

public class GoogleMapsDistanceRequest  {
    /**
     * The mode string is stored as given and not checked.
     */
    private String curMode;
    private String origins;
    private String destinations;
    private double currentLatitude, currentLongitude, destLatitude, destLongitude;
    /**
     * Both points must be non-null, because their fields are read directly. Example: current point
     * (37.98, 23.72) gives origins "37.98,23.72" through Java's double-to-string conversion.
     */
    public GoogleMapsDistanceRequest(LatLng currentLatLng, LatLng destLatLng, String mode) {
        this.curMode = mode;
        currentLatitude = currentLatLng.latitude;
        currentLongitude = currentLatLng.longitude;
        destLatitude = destLatLng.latitude;
        destLongitude = destLatLng.longitude;
        origins = currentLatitude + "," + currentLongitude;
        destinations = destLatitude + "," + destLongitude;
    }

    public String getCurMode() {
        return curMode;
    }

    public double getCurrentLatitude() {
        return currentLatitude;
    }

    public double getCurrentLongitude() {
        return currentLongitude;
    }

    public double getDestLatitude() {
        return destLatitude;
    }

    public double getDestLongitude() {
        return destLongitude;
    }

    public String getDestinations() {
        return destinations;
    }

    public String getOrigins() {
        return origins;
    }

    public void setCurMode(String mode) {
        curMode = mode;
    }

    public void setCurrentLatitude(double currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public void setCurrentLongitude(double currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public void setDestLatitude(double destLatitude) {
        this.destLatitude = destLatitude;
    }

    public void setDestLongitude(double destLongitude) {
        this.destLongitude = destLongitude;
    }
}

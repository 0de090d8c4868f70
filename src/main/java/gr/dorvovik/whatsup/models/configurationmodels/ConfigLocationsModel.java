/*
 * Holds one configured location: an int id, a title, nullable Double coordinates and a radius,
 * with plain accessors except the radius getter.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class ConfigLocationsModel {

    private Double latitude;
    private int locationId;
    private String locationTitle;
    private Double longitude;
    private int radius;

    public Double getLatitude() {
        return latitude;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * A radius of 0, the int default when none was set, is replaced with 1000 and written back, so
     * this and later reads return 1000, even after setRadius(0).
     */
    public int getRadius() {
        if (radius == 0)
            radius = 1000;
        return radius;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}

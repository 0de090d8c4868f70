package gr.dorvovik.whatsup.models;

import android.location.Location;

import java.io.Serializable;

/**
 * A Location with a search radius attached. The radius defaults to 1000 when none is given.
 */
public class UserLocation extends Location implements Serializable {
    private int mRadius;

    public UserLocation(double latitude, double longitude) {
        // The provider name is fixed to "user" for points built from coordinates alone.
        super("user");
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        this.mRadius = 1000;
    }

    public UserLocation(double latitude, double longitude, int radius) {
        super("user");
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        this.mRadius = radius;
    }

    public UserLocation(double latitude, double longitude, String provider) {
        super(provider);
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        this.mRadius = 1000;
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }
}

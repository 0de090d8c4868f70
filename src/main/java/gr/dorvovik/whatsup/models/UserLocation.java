/*
 * Wraps an Android Location fixed at given coordinates with an extra radius. The provider defaults
 * to "user" and the radius to 1000 when not given. Serialization goes through a private form
 * holding only latitude, longitude, provider and radius, so any other Location field set on the
 * object is not kept across a round trip.
 */
package gr.dorvovik.whatsup.models;

import android.location.Location;

import java.io.Serializable;

public class UserLocation extends Location implements Serializable {
    private int mRadius;

    public UserLocation(double latitude, double longitude) {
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

    /**
     * Location is not Serializable and has no no-arg constructor, so a UserLocation is written as
     * its coordinates, provider and radius and built again from them when read back.
     */
    private Object writeReplace() {
        return new SerializedForm(getLatitude(), getLongitude(), getProvider(), mRadius);
    }

    /**
     * Immutable snapshot that writeReplace writes in place of the location.
     */
    private static class SerializedForm implements Serializable {
        private final double latitude;
        private final double longitude;
        private final String provider;
        private final int radius;

        SerializedForm(double latitude, double longitude, String provider, int radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.provider = provider;
            this.radius = radius;
        }

        /**
         * Rebuilds through the provider constructor, which sets the radius to 1000, then restores
         * the stored radius.
         */
        private Object readResolve() {
            UserLocation location = new UserLocation(latitude, longitude, provider);
            location.setRadius(radius);
            return location;
        }
    }
}

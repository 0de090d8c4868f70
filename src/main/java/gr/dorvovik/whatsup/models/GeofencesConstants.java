/*
 * Groups timing and distance values for location updates and geofences as constants, some derived
 * from others.
 */
package gr.dorvovik.whatsup.models;

public class GeofencesConstants {

    public static final int LOCATION_UPDATE_INTERVAL = 300000;
    public static final int GEOFENCE_LOITERING_DURATION = 120000;
    /**
     * Computed in int arithmetic: 120000 * 25 = 3000000, well inside the int range.
     */
    public static final int UNI_GEOFENCE_LOITERING_DURATION = GEOFENCE_LOITERING_DURATION * 25;
    public static final long GEOFENCE_EXPIRATION_TIME = -1702967296L;
    public static final int NEAR_BY_DISTANCE = 2000; //2km
    public static final long GEOFENCE_SETTING_INTERVAL = (long) (5 * 60 * 1000); //5min
    public static final long MAX_WAIT_TIME = (long) 20 * 60 * 1000; //20min
    /**
     * Integer division of 300000 by 5 gives exactly 60000, which is then widened to long.
     */
    public static final long FASTEST_UPDATE_INTERVAL =  LOCATION_UPDATE_INTERVAL / 5;
}

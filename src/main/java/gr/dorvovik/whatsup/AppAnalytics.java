package gr.dorvovik.whatsup;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics service that DSQApplication hands out (getAnalytics, getTracker,
 * getEventTracker, getUserProfileTracker): no analytics backend is had here, so user properties
 * are kept for the process and events are written to the log.
 */
public class AppAnalytics {

    private final Map<String, String> userProperties = new HashMap<>();

    public void setUserProfile(String name, String value) {
        userProperties.put(name, value);
    }

    public void setProperty(String name, String value) {
        setUserProfile(name, value);
    }

    public void onEvent(String name, Bundle params) {
        Log.i("AppAnalytics", name + " " + params);
    }
}

/*
 * Maps each geolocation action (tracking on, off or keep-alive, and geo events on or off) to its
 * process string; Compare checks a string against that id.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

/**
 * used on Geolocation request
 */

public enum GeolocationRequestProcessEnum {
    ACTIVATE_REQUEST("GEOLOCATIONS_ON"),
    DEACTIVATE_REQUEST("GEOLOCATIONS_OFF"),
    KEEP_ALIVE_REQUEST("GEOLOCATIONS_KEEPALIVE"),
    GEO_EVENT_ON("GEOEVENTS_ON"),
    GEO_EVENT_OFF("GEOEVENTS_OFF");



    private String id;
    GeolocationRequestProcessEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }

}

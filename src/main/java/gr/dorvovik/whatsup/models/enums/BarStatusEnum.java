/*
 * Maps each barring state constant to a string id, and Compare checks an incoming string against
 * that id through StringUtils.isEqual.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum BarStatusEnum {
    ALLUNBARRED("ALLUNBARRED"),
    ALLBARRED("ALLBARRED"),
    ALLMT("ALLMT"),
    UNKNOWN("UNKNOWN");

    private String id;

    BarStatusEnum(String id) {
        this.id = id;
    }

    /**
     * Each id here is spelled like its constant name.
     */
    public boolean Compare (String id) {
        return StringUtils.isEqual(this.id, id);
    }

    public String getId() {
        return id;
    }
}

/*
 * Holds one data allowance: an amount, an expiry date, an unlimited flag, a roaming category, a
 * zone and a hideInHome flag. It has no checks or derived values. Values go in through the
 * six-argument constructor or the setters and come out unchanged through the getters.
 */
package gr.dorvovik.whatsup.models;

import java.util.Date;

public class DataModel {

    private long availableData;
    private Date dataExpiration;
    private boolean isUnlimited;
    private String roamingCategory;
    private int zone;
    private boolean hideInHome;

    // Constructor
    public DataModel(long availableData, Date dataExpiration,boolean isUnlimited,String roamingCategory,int zone, boolean hideInHome) {
        this.availableData = availableData;
        // Stores the caller's Date reference itself, so later changes to that Date object show
        // through getDataExpiration.
        this.dataExpiration = dataExpiration;
        this.isUnlimited = isUnlimited;
        this.roamingCategory = roamingCategory;
        this.zone = zone;
        this.hideInHome = hideInHome;
    }

    /**
     * Leaves every field at its Java default: 0 for availableData and zone, false for both flags,
     * and null for the date and category, so callers must fill it through the setters.
     */
    public DataModel(){
        // Default constructor
    }

    public long getAvailableData() {
        return availableData;
    }

    public Date getDataExpiration() {
        return dataExpiration;
    }

    public String getRoamingCategory() {
        return roamingCategory;
    }

    public int getZone() {
        return zone;
    }

    public boolean isHideInHome() {
        return hideInHome;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setAvailableData(long availableData) {
        this.availableData = availableData;
    }

    public void setDataExpiration(Date dataExpiration) {
        this.dataExpiration = dataExpiration;
    }

    public void setHideInHome(boolean hideInHome) {
        this.hideInHome = hideInHome;
    }

    public void setRoamingCategory(String roamingCategory) {
        this.roamingCategory = roamingCategory;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

}

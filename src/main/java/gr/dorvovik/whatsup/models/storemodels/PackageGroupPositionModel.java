/*
 * Describes one alternative position for a package group, scoped by phone plans and user lists;
 * MainStoreModel fills a list of these by decoding a row's group alternative-position JSON with
 * Gson.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class PackageGroupPositionModel {
    public ArrayList<String> getPhonePlans() {
        return phonePlans;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<String> getUserLists() {
        return userLists;
    }

    public void setPhonePlans(ArrayList<String> phonePlans) {
        this.phonePlans = phonePlans;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserLists(ArrayList<String> userLists) {
        this.userLists = userLists;
    }

    /**
     * Defaults to 0 when the JSON omits it, and both lists stay null in that case.
     */
    private int position;
    private ArrayList<String> phonePlans;
    private ArrayList<String> userLists;
}

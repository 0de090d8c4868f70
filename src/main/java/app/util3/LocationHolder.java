/*
 * Keeps store lists and a location in one shared instance, which is created on the first
 * getInstance call with both lists empty.
 */
package app.util3;

import android.location.Location;

import gr.dorvovik.whatsup.services.apimodels.ApiStoreModel;

import java.util.ArrayList;
import java.util.List;

public class LocationHolder {

    public static LocationHolder instance;

    private List<ApiStoreModel> stores;
    private List<ApiStoreModel> otherStores;
    private Location location;

    public LocationHolder() {
        stores = new ArrayList<>();
        otherStores = new ArrayList<>();
    }

    /**
     * Lazily creates the instance; because the field is public, it can also be assigned directly
     * without going through this method.
     */
    public static LocationHolder getInstance() {
        if (instance == null)
            instance = new LocationHolder();
        return instance;
    }

    //region getters

    public Location getLocation() {
        return location;
    }

    //endregion

}

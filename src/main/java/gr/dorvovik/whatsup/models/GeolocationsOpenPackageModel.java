/*
 * Persists a single package id string as a Realm object, the target of GeolocationActionModel's
 * openPackage link. getPackageID and setPackageID route through the realmGet$ and realmSet$
 * methods, so a managed proxy can serve them from the database.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_GeolocationsOpenPackageModelRealmProxyInterface;

public class GeolocationsOpenPackageModel extends RealmObject implements gr_dorvovik_whatsup_models_GeolocationsOpenPackageModelRealmProxyInterface {
    
    private String packageID;

    public String getPackageID() {
        return realmGet$packageID();
    }

    public void setPackageID(String packageID) {
        realmSet$packageID(packageID);
    }

    /**
     * Accessor required by the proxy interface.
     */
    @Override
    public String realmGet$packageID() {
        return packageID;
    }

    @Override
    public void realmSet$packageID(String packageID) {
        this.packageID = packageID;
    }
}

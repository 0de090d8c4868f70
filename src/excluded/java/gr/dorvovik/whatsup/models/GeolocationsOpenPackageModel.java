package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.f4_2;

/**
 * Realm-persisted open-package action holding only a package ID.
 */
public class GeolocationsOpenPackageModel extends RealmObject implements f4_2 {
    
    private String packageID;

    /**
     * Null until set.
     */
    public String getPackageID() {
        return realmGet$packageID();
    }

    public void setPackageID(String packageID) {
        realmSet$packageID(packageID);
    }

    /**
     * Accessor required by the f4_2 interface.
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

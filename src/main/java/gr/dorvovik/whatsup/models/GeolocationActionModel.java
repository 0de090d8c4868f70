/*
 * Stores, as a Realm object, the action a GeolocationCampaignModel points to, as two links: one to
 * a package-opening model and one to a service-activation model. Either link may be null, and
 * nothing here requires exactly one of them to be set. The public getters and setters delegate to
 * the realmGet$ and realmSet$ methods of the proxy interface rather than touching the fields. This
 * lets a managed Realm proxy, which overrides those methods, serve the same calls from the
 * database.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_GeolocationActionModelRealmProxyInterface;

public class GeolocationActionModel extends RealmObject implements gr_dorvovik_whatsup_models_GeolocationActionModelRealmProxyInterface {

    //OpenPackage
    private GeolocationsOpenPackageModel openPackage;

    //ActiveService
    private GeolocationsActivateServiceModel activateService;

    public GeolocationsActivateServiceModel getActivateService() {
        return realmGet$activateService();
    }

    public GeolocationsOpenPackageModel getOpenPackage() {
        return realmGet$openPackage();
    }

    /**
     * On a managed object, Realm requires this assignment to run inside a write transaction.
     */
    public void setActivateService(GeolocationsActivateServiceModel activateService) {
        realmSet$activateService(activateService);
    }

    public void setOpenPackage(GeolocationsOpenPackageModel openPackage) {
        realmSet$openPackage(openPackage);
    }

    /**
     * Accessor required by the proxy interface; the plain field is used only while the object is
     * unmanaged.
     */
    @Override
    public GeolocationsActivateServiceModel realmGet$activateService() {
        return activateService;
    }

    @Override
    public GeolocationsOpenPackageModel realmGet$openPackage() {
        return openPackage;
    }

    @Override
    public void realmSet$activateService(GeolocationsActivateServiceModel activateService) {
        this.activateService = activateService;
    }

    @Override
    public void realmSet$openPackage(GeolocationsOpenPackageModel openPackage) {
        this.openPackage = openPackage;
    }
}

/*
 * Persists a service name and an online-provision flag as a Realm object, the target of
 * GeolocationActionModel's activateService link. Its public accessors delegate to the realmGet$
 * and realmSet$ pair, so they read the fields when unmanaged and the database when managed.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_GeolocationsActivateServiceModelRealmProxyInterface;

public class GeolocationsActivateServiceModel extends RealmObject implements gr_dorvovik_whatsup_models_GeolocationsActivateServiceModelRealmProxyInterface {

    private String serviceName;
    /**
     * Defaults to false, and serviceName to null, until the setters run.
     */
    private boolean onlineProvision;

    public String getServiceName() {
        return realmGet$serviceName();
    }

    public boolean isOnlineProvision() {
        return realmGet$onlineProvision();
    }

    public void setOnlineProvision(boolean onlineProvision) {
        realmSet$onlineProvision(onlineProvision);
    }

    public void setServiceName(String serviceName) {
        realmSet$serviceName(serviceName);
    }

    /**
     * Accessor required by the proxy interface; public methods route through it.
     */
    @Override
    public boolean realmGet$onlineProvision() {
        return onlineProvision;
    }

    @Override
    public String realmGet$serviceName() {
        return serviceName;
    }

    @Override
    public void realmSet$onlineProvision(boolean onlineProvision) {
        this.onlineProvision = onlineProvision;
    }

    @Override
    public void realmSet$serviceName(String serviceName) {
        this.serviceName = serviceName;
    }
}

/*
 * Declares get/set pairs for two linked objects: a GeolocationsOpenPackageModel under openPackage
 * and a GeolocationsActivateServiceModel under activateService.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeolocationsActivateServiceModel;
import gr.dorvovik.whatsup.models.GeolocationsOpenPackageModel;

public interface gr_dorvovik_whatsup_models_GeolocationActionModelRealmProxyInterface {
    GeolocationsOpenPackageModel realmGet$openPackage();
    void realmSet$openPackage(GeolocationsOpenPackageModel value);
    GeolocationsActivateServiceModel realmGet$activateService();
    void realmSet$activateService(GeolocationsActivateServiceModel value);
}

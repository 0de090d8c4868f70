package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for GeolocationsActivateServiceModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_GeolocationsActivateServiceModelRealmProxyInterface {
    boolean realmGet$onlineProvision();
    String realmGet$serviceName();
    void realmSet$onlineProvision(boolean onlineProvision);
    void realmSet$serviceName(String serviceName);
}

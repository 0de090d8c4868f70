package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for GeolocationsOpenPackageModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_GeolocationsOpenPackageModelRealmProxyInterface {
    String realmGet$packageID();
    void realmSet$packageID(String packageID);
}

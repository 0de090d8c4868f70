package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for UniversityGeofencingModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_configurationmodels_UniversityGeofencingModelRealmProxyInterface {
    int realmGet$displayAfter();
    int realmGet$notificationFrequency();
    String realmGet$notificationMessage();
    String realmGet$notificationTitle();
    RealmList realmGet$regions();
    int realmGet$visitsPerWeek();
    void realmSet$displayAfter(int displayAfter);
    void realmSet$notificationFrequency(int notificationFrequency);
    void realmSet$notificationMessage(String notificationMessage);
    void realmSet$notificationTitle(String notificationTitle);
    void realmSet$regions(RealmList regions);
    void realmSet$visitsPerWeek(int visitsPerWeek);
}

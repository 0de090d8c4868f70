/*
 * Declares the getter and setter pairs of the geotification model's stored fields: region,
 * coordinates, notification texts and timing, flags and its visits list.
 */
package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for GeotificationModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_GeotificationModelRealmProxyInterface {
    int realmGet$displayAfter();
    boolean realmGet$hiddenPin();
    boolean realmGet$isFreeData();
    boolean realmGet$isFreeEventData();
    Long realmGet$lastTimeUserEnterStore();
    Double realmGet$latitude();
    Double realmGet$longitude();
    int realmGet$notificationFrequency();
    String realmGet$notificationMessage();
    String realmGet$notificationTitle();
    String realmGet$regionId();
    int realmGet$regionRadius();
    String realmGet$regionTitle();
    String realmGet$type();
    RealmList realmGet$visits();
    int realmGet$visitsPerWeek();
    void realmSet$displayAfter(int value);
    void realmSet$hiddenPin(boolean value);
    void realmSet$isFreeData(boolean value);
    void realmSet$isFreeEventData(boolean value);
    void realmSet$lastTimeUserEnterStore(Long value);
    void realmSet$latitude(Double value);
    void realmSet$longitude(Double value);
    void realmSet$notificationFrequency(int value);
    void realmSet$notificationMessage(String value);
    void realmSet$notificationTitle(String value);
    void realmSet$regionId(String value);
    void realmSet$regionRadius(int value);
    void realmSet$regionTitle(String value);
    void realmSet$type(String value);
    void realmSet$visits(RealmList value);
    void realmSet$visitsPerWeek(int value);
}

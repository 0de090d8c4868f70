package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for LocalNotificationInfoModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_LocalNotificationInfoModelRealmProxyInterface {
    int realmGet$destinationDealId();
    String realmGet$message();
    int realmGet$presentAfterDays();
    String realmGet$title();
    void realmSet$destinationDealId(int value);
    void realmSet$message(String value);
    void realmSet$presentAfterDays(int value);
    void realmSet$title(String value);
}

package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for RollingBannerModel:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_storemodels_RollingBannerModelRealmProxyInterface {
    RealmList realmGet$availableOnlyForUserLists();
    RealmList realmGet$banners();
    int realmGet$id();
    double realmGet$maxBalance();
    double realmGet$minBalance();
    RealmList realmGet$notAvailableOnlyForUserLists();
    RealmList realmGet$onlyForRatePlan();
    RealmList realmGet$rules();
    void realmSet$availableOnlyForUserLists(RealmList realmList);
    void realmSet$banners(RealmList realmList);
    void realmSet$id(int i);
    void realmSet$maxBalance(double d);
    void realmSet$minBalance(double d);
    void realmSet$notAvailableOnlyForUserLists(RealmList realmList);
    void realmSet$onlyForRatePlan(RealmList realmList);
    void realmSet$rules(RealmList realmList);
}

package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_BooleanRealmObjectRealmProxyInterface;

/**
 * Realm model that stores a single boolean. The accessors go through the realmGet$/realmSet$
 * methods.
 */
public class BooleanRealmObject extends RealmObject implements gr_dorvovik_whatsup_models_BooleanRealmObjectRealmProxyInterface {

    private boolean bool;

    public BooleanRealmObject() {
    }

    public boolean isBool() {
        return realmGet$bool();
    }

    public void setBool(boolean bool) {
        realmSet$bool(bool);
    }

    /**
     * Sets the value through the proxy setter, like setBool does.
     */
    public BooleanRealmObject(boolean isTrue) {
        realmSet$bool(isTrue);
    }

    // Realm proxy interface

    @Override
    public boolean realmGet$bool() {
        return bool;
    }

    @Override
    public void realmSet$bool(boolean bool) {
        this.bool = bool;
    }

    // end Realm proxy interface
}

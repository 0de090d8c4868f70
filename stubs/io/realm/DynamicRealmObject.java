package io.realm;

/**
 * Stand-in for Realm Java's io.realm.DynamicRealmObject: a stored object whose fields a migration
 * sets by name.
 */
public class DynamicRealmObject {

    private final RealmModel object;

    DynamicRealmObject(RealmModel object) {
        this.object = object;
    }

    public void setString(String fieldName, String value) {
        RealmStore.write(RealmStore.field(object.getClass(), fieldName), object, value);
    }
}

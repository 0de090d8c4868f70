package io.realm;

/**
 * Stand-in for Realm Java's io.realm.DynamicRealm: the store as a migration sees it, through its
 * schema.
 */
public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

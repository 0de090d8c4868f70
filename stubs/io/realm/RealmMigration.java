package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmMigration: brings a store that holds an older schema
 * version up to the configuration's version (see {@link Realm#getDefaultInstance()}).
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

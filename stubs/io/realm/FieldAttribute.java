package io.realm;

/**
 * Stand-in for Realm Java's io.realm.FieldAttribute, given to {@link RealmObjectSchema#addField}.
 */
public enum FieldAttribute {
    REQUIRED
}

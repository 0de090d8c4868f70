package io.realm;

/**
 * Stand-in for Realm Java's io.realm.Sort: the order of {@link RealmResults#sort(String, Sort)}.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}

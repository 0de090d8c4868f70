package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmModel (io.realm:realm-android-library, native code that
 * does not run on this JVM): the marker of classes that the in-memory store in {@link Realm} keeps.
 */
public interface RealmModel {
}

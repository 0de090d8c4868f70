package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmObject (io.realm:realm-android-library, native code that
 * does not run on this JVM). An instance is managed while the in-memory store of a {@link Realm}
 * holds it; deleting it from the store leaves it invalid.
 */
public abstract class RealmObject implements RealmModel {

    /** The store that holds this object, or null while it is unmanaged or after deletion. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    public final boolean isManaged() {
        return realm$store != null;
    }

    /** True unless the object was deleted from the store that held it. */
    public final boolean isValid() {
        return !realm$deleted;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.checkInTransaction();
        realm$store.remove(this);
    }
}

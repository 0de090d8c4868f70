package io.realm.internal;

/**
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the proxy classes
 * that Realm's annotation processor generates. The in-memory store in {@link io.realm.Realm} keeps
 * the models' own instances, so no class implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor generates for BooleanRealmObject:
 * the accessor pairs of its stored fields, which the model implements itself.
 */
public interface gr_dorvovik_whatsup_models_BooleanRealmObjectRealmProxyInterface {
    boolean realmGet$bool();
    void realmSet$bool(boolean bool);
}

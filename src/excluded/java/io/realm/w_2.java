/*
 * Realm set of Double values that hands each operation to the OsSet in field b of its superclass.
 * Bulk operations wrap the given collection with NativeRealmAnyCollection.f and pass it along with
 * one of four OsSet.b_2 modes (add, contains, remove and retain all), while the single-element
 * methods call b directly.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

class w_2 extends o2_2<Double> {
    w_2(BaseRealm realm, OsSet osSet, Class<Double> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    boolean c(Collection<? extends Double> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f(collection);
        return this.b.r(realmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    @SuppressWarnings("unchecked")
    boolean g(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    boolean h(Object element) {
        // null is accepted and passed on as null; any other element that is not a Double makes the
        // cast throw ClassCastException.
        Double value = element == null ? null : (Double) element;
        return this.b.t(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    boolean u(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    boolean v(Object element) {
        // A non-Double element throws ClassCastException at this cast; null passes through
        // unchanged.
        Double value = (Double) element;
        return this.b.M(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    boolean x(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.f((Collection) collection);
        return this.b.r(realmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }

    @Override
    boolean a(Double element) {
        return this.b.c(element);
    }
}

/*
 * Binds the SetIterator base to Decimal128 values over a native set.
 */
package io.realm;

import io.realm.internal.OsSet;

import org.bson.types.Decimal128;

/* package */ class Decimal128RealmSet extends SetIterator<Decimal128> {

    Decimal128RealmSet(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}

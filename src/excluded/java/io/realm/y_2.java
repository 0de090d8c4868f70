/*
 * Specializes n2_2 for Double elements, passing the native set and realm straight through.
 */
package io.realm;

import io.realm.internal.OsSet;

class y_2 extends n2_2<Double> {
    y_2(OsSet osSet, BaseRealm baseRealm) {
        super(osSet, baseRealm);
    }
}

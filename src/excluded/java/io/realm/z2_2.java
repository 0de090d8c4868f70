/*
 * Specializes n2_2 for UUID elements, passing the native set and realm straight through.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.UUID;

class z2_2 extends n2_2<UUID> {
    z2_2(OsSet osSet, BaseRealm baseRealm) {
        super(osSet, baseRealm);
    }
}

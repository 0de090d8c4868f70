/*
 * Binds n2_2 to Boolean elements, forwarding its OsSet and realm unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

class i_2 extends n2_2<Boolean> {

    i_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}

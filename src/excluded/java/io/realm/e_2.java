/*
 * Reads a byte-array set element by position from the OsSet field, returning null as null and
 * casting other values to byte[].
 */
package io.realm;

import io.realm.internal.OsSet;

class e_2 extends n2_2<byte[]> {

    e_2(OsSet osSet, BaseRealm baseRealm) {
        super(osSet, baseRealm);
    }

    @Override
    protected byte[] a(int index) {
        Object rawObj = a.H(index);
        if (rawObj == null) {
            return null;
        }else {
            return (byte[]) rawObj;
        }
    }
}

/*
 * Value of kind m1_2.a_2.NULL that stands for null: asking for it as any class gives null, and it
 * prints as "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class x0_2 extends p1_2 {
    x0_2() {
        super(m1_2.a_2.NULL);
    }

    x0_2(NativeRealmAny realmAny) {
        super(m1_2.a_2.NULL, realmAny);
    }

    @Override
    protected NativeRealmAny b() {
        // Returns a new NativeRealmAny built with no argument each time.
        return new NativeRealmAny();
    }

    @Override
    public <T> T h(Class<T> clazz) {
        return null;
    }

    @Override
    public String toString() {
        return "null";
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances of this exact class are equal; subclasses and null are not.
        return (o != null && x0_2.class.equals(o.getClass()));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}

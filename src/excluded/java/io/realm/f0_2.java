/*
 * Float list backed by an OsList. Each of the write methods s, l and c narrows the incoming Number
 * with floatValue, h casts the stored value to Float, and e() accepts null but throws
 * IllegalArgumentException for anything that is not a Number.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class f0_2 extends t0_2<Float> {
    f0_2(final BaseRealm baseRealm, final OsList osList, final Class<Float> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    protected void s(int index, Object value) {
        // Any Number subtype is accepted: an Integer 3 is stored as 3.0f, and a Double such as 0.1
        // is rounded to the nearest float.
        b.R(index, ((Number) value).floatValue());
    }

    @Override
    public Float h(int index) {
        return (Float)b.u(index);
    }

    @Override
    public void l(int location, Object object) {
        b.A(location, ((Number) object).floatValue());
    }

    @Override
    public void c(Object object) {
        b.f(((Number) object).floatValue());
    }

    @Override
    protected void e(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    object.getClass().getName()));
        }
    }
}

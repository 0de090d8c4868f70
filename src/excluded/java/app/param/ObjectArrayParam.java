/*
 * Keeps the string CryptoUtils reads for a named request parameter; validate returns true for a
 * null Object array and for any array with at least one element, false otherwise.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class ObjectArrayParam implements ParamBinding<RequestParams, Object[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(Object[] objects) {
        if (objects == null) return true;
        return objects.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }

}

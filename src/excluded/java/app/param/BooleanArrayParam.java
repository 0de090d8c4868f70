/*
 * Keeps a named request parameter as a string read through CryptoUtils; validate judges only the
 * boolean array passed to it, where null passes and an empty array fails.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class BooleanArrayParam implements ParamBinding<RequestParams, boolean[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(boolean[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

/*
 * Loads a named parameter's string through CryptoUtils for getValue to return; validate looks only
 * at the long array it is given, failing it solely when the array is empty.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class LongArrayParam implements ParamBinding<RequestParams, long[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(long[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

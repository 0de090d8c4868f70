/*
 * Reads a named request parameter into a string via CryptoUtils; validate checks the short array
 * it receives, where null and non-empty arrays pass and an empty array fails.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class ShortArrayParam implements ParamBinding<RequestParams, short[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(short[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

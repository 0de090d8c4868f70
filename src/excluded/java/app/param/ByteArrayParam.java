/*
 * Keeps a named request parameter as a string read through CryptoUtils; validate checks a byte
 * array on its own, accepting null or any non-empty array and rejecting length zero.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class ByteArrayParam implements ParamBinding<RequestParams, byte[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(byte[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

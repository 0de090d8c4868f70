/*
 * Holds the string read through CryptoUtils for a named request parameter; validate accepts a null
 * int array, rejects an empty one and accepts any array of length one or more.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class IntArrayParam implements ParamBinding<RequestParams, int[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(int[] integers) {
        if (integers == null) return true;
        return integers.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

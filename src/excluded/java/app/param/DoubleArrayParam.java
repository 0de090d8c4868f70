/*
 * Reads a named request parameter into a string through CryptoUtils and returns it from getValue;
 * validate passes a null double array and fails only an empty one.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class DoubleArrayParam implements ParamBinding<RequestParams, double[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(double[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

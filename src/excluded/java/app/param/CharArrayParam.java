/*
 * Loads a named parameter from RequestParams via CryptoUtils into the public string field;
 * validate ignores that string and accepts a char array unless it has length zero.
 */
package app.param;

import crypto.CryptoUtils;
import request.RequestParams;
import binding.ParamBinding;

public class CharArrayParam implements ParamBinding<RequestParams, char[]> {

    public String value;

    @Override
    public void load(String name, RequestParams source) {
        this.value = CryptoUtils.read(source, name);
    }

    @Override
    public boolean validate(char[] value) {
        if (value == null) return true;
        return value.length > 0;
    }

    @Override
    public String getValue() {
        return value;
    }
}

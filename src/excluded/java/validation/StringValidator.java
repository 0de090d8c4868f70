/*
 * Binds a string value resolved against request params and checks a character sequence by its
 * length.
 */
package validation;

import binding.ParamBinding;
import crypto.CryptoUtils;
import params.RequestParams;

public class StringValidator implements ParamBinding<RequestParams, CharSequence> {

    public String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value, RequestParams requestParams) {
        this.value = CryptoUtils.resolveValue(requestParams, value);
    }

    // Null passes; only an empty sequence fails.
    @Override
    public boolean isEmpty(CharSequence value) {
        // Example: an empty string has length 0 and returns false; a one-character string returns
        // true.
        return value == null || value.length() > 0;
    }
}

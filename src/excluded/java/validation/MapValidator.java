/*
 * Binds a string value resolved against request params, with a check on a map argument.
 */
package validation;

import java.util.Map;

import binding.ParamBinding;
import crypto.CryptoUtils;
import params.RequestParams;

public class MapValidator implements ParamBinding<RequestParams, Map> {

    public String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value, RequestParams requestParams) {
        this.value = CryptoUtils.resolveValue(requestParams, value);
    }

    // Null passes; only an empty map fails.
    @Override
    public boolean isEmpty(Map map) {
        // Example: a map with one entry has size 1 > 0 and returns true; an empty map returns
        // false.
        return map == null || map.size() > 0;
    }
}

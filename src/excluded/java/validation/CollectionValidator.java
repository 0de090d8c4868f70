/*
 * Binds a parameter value resolved against request params and checks collections, where true means
 * the collection is null or has items.
 */
package validation;

import java.util.Collection;

import binding.ParamBinding;
import crypto.CryptoUtils;
import params.RequestParams;

public class CollectionValidator implements ParamBinding<RequestParams, Collection> {

    public String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value, RequestParams requestParams) {
        // Stores whatever resolveValue returns, so getValue gives the resolved value and not the
        // raw argument.
        this.value = CryptoUtils.resolveValue(requestParams, value);
    }

    // Null passes; only an empty collection fails.
    @Override
    public boolean isEmpty(Collection collection) {
        return collection == null || collection.size() > 0;
    }
}

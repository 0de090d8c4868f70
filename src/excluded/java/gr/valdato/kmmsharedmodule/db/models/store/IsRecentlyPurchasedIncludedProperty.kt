/*
 * Reflective mutable handle on KmmStorePackageModel.isRecentlyPurchasedIncluded, whose getter
 * keeps the "is" name and returns a primitive boolean.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object IsRecentlyPurchasedIncludedProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "isRecentlyPurchasedIncluded", "isRecentlyPurchasedIncluded()Z", 0) {
    /**
     * The boolean comes back boxed because the return type is Any.
     */
    override fun get(receiver: Any): Any = (receiver as KmmStorePackageModel).isRecentlyPurchasedIncluded

    /**
     * Only a Boolean is accepted; no numeric or string conversion is attempted.
     */
    override fun set(receiver: Any, value: Any) {
        (receiver as KmmStorePackageModel).isRecentlyPurchasedIncluded = value as Boolean
    }
}

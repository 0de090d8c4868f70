/*
 * Exposes the lastPurchase property of KmmStorePackageModel as a reflective mutable property
 * reference, so callers can read and write it through untyped get and set calls.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelLastPurchaseField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "lastPurchase", "getLastPurchase()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).lastPurchase
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).lastPurchase = value as String?
    }
}

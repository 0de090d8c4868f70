/*
 * Exposes the nullable Double property price of KmmStorePackageModel as a reflective mutable
 * reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelPriceField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "price", "getPrice()Ljava/lang/Double;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).price
    }

    /**
     * Only a Double or null is stored; an Int such as 5 fails this cast, unlike the Number
     * conversion used for Int fields.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).price = value as Double?
    }
}

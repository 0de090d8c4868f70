/*
 * Wraps the Int property timesPurchased of KmmStorePackageModel as a reflective mutable reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTimesPurchasedField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "timesPurchased", "getTimesPurchased()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).timesPurchased
    }

    /**
     * Any Number is accepted and converted with toInt, so 3.9 stores 3, while null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).timesPurchased = (value as Number).toInt()
    }
}

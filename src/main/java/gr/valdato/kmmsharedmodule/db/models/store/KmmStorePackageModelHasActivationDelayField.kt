/*
 * Property reference for hasActivationDelay on KmmStorePackageModel; get boxes the Boolean and set
 * unboxes the incoming value.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelHasActivationDelayField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "hasActivationDelay",
    "getHasActivationDelay()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).hasActivationDelay
    }

    /**
     * The unboxing cast rejects null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).hasActivationDelay = value as Boolean
    }
}

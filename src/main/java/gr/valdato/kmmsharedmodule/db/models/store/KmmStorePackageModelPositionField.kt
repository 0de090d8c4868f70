/*
 * Reads and writes the Int position of a KmmStorePackageModel through an untyped property
 * reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelPositionField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "position",
    "getPosition()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).position
    }

    /**
     * Any Number is narrowed with toInt, so 3.9 stores 3 and 5L stores 5; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).position = (value as Number).toInt()
    }
}

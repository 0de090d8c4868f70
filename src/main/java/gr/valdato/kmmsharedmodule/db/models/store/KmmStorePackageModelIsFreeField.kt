/*
 * Singleton reference giving untyped get and set access to the isFree Boolean of
 * KmmStorePackageModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelIsFreeField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isFree",
    "isFree()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).isFree
    }

    /**
     * A null or non-Boolean value throws rather than changing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).isFree = value as Boolean
    }
}

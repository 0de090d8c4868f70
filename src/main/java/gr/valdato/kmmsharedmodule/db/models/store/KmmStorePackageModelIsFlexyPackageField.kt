/*
 * Reads and writes isFlexyPackage on a KmmStorePackageModel; the recorded getter name keeps the is
 * prefix instead of gaining a get prefix.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelIsFlexyPackageField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isFlexyPackage",
    "isFlexyPackage()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).isFlexyPackage
    }

    /**
     * Null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).isFlexyPackage = value as Boolean
    }
}

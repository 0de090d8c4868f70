/*
 * Shared property reference for the presented Boolean of KmmStorePackageModel, casting its untyped
 * receiver in both get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelPresentedField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "presented",
    "getPresented()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).presented
    }

    /**
     * A null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).presented = value as Boolean
    }
}

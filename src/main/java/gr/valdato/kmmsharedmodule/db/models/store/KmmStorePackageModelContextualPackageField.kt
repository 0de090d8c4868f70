/*
 * Exposes contextualPackage of KmmStorePackageModel through untyped get and set, so a caller
 * holding only Any can still read or change the flag.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelContextualPackageField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "contextualPackage",
    "getContextualPackage()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).contextualPackage
    }

    /**
     * Requires a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).contextualPackage = value as Boolean
    }
}

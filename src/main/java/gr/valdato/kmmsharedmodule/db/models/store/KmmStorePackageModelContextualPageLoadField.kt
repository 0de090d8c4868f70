/*
 * Accesses the contextualPageLoad Boolean on a KmmStorePackageModel via one shared reference
 * object that carries the property name and getter signature.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelContextualPageLoadField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "contextualPageLoad",
    "getContextualPageLoad()Z",
    0
) {
    /**
     * Non-model receivers throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).contextualPageLoad
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).contextualPageLoad = value as Boolean
    }
}

/*
 * Provides get and set for isMagentaOneEnabled on KmmStorePackageModel, each casting the Any
 * receiver to the model first.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelIsMagentaOneEnabledField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isMagentaOneEnabled",
    "isMagentaOneEnabled()Z",
    0
) {
    /**
     * The Boolean comes back boxed, so callers must cast it themselves.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).isMagentaOneEnabled
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).isMagentaOneEnabled = value as Boolean
    }
}

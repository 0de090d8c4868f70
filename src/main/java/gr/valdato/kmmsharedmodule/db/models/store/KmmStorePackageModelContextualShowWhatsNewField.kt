/*
 * Reads or sets the contextualShowWhatsNew flag of any KmmStorePackageModel passed in as an
 * untyped receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelContextualShowWhatsNewField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "contextualShowWhatsNew",
    "getContextualShowWhatsNew()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).contextualShowWhatsNew
    }

    /**
     * Passing null or a non-Boolean, such as the string "true", throws instead of converting.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).contextualShowWhatsNew = value as Boolean
    }
}

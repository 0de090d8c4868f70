/*
 * Gets and assigns the nullable title String of a KmmStorePackageModel via a singleton property
 * reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTitleField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).title
    }

    /**
     * Null is stored as is; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).title = value as String?
    }
}

/*
 * Reflective mutable handle on KmmStorePackageModel.longDescription for code that has only an Any
 * receiver.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object LongDescriptionProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "longDescription", "getLongDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).longDescription

    /**
     * Null is stored as is; a non-String value throws ClassCastException and leaves the field
     * unchanged.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).longDescription = value as String?
    }
}

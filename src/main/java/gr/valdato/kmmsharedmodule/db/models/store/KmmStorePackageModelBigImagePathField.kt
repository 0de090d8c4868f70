/*
 * Reads and writes the bigImagePath property of KmmStorePackageModel through a reflective mutable
 * reference whose get and set take the receiver as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelBigImagePathField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "bigImagePath", "getBigImagePath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).bigImagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).bigImagePath = value as String?
    }
}

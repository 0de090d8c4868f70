/*
 * Exposes the gifUrl property of KmmStorePackageModel as a mutable property reference that reads
 * and writes a nullable String through untyped accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelGifUrlField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "gifUrl", "getGifUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).gifUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).gifUrl = value as String?
    }
}

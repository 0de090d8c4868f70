/*
 * Exposes the videoCta property of KmmStorePackageModel as a reflective mutable reference that
 * reads and writes a nullable String through untyped accessors.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelVideoCtaField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "videoCta", "getVideoCta()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).videoCta
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).videoCta = value as String?
    }
}

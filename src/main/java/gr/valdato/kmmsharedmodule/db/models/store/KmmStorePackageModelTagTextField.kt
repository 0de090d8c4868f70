/*
 * Exposes the tagText property of KmmStorePackageModel as a reflective mutable reference that
 * reads and writes a nullable String on the receiver passed as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTagTextField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "tagText", "getTagText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).tagText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).tagText = value as String?
    }
}

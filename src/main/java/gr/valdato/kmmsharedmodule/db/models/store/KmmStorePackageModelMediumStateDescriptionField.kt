/*
 * Reads and writes the mediumStateDescription property of KmmStorePackageModel through a
 * reflective mutable reference, taking the receiver as Any and casting it back to
 * KmmStorePackageModel.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelMediumStateDescriptionField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "mediumStateDescription", "getMediumStateDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).mediumStateDescription
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).mediumStateDescription = value as String?
    }
}

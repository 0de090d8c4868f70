/*
 * Gets and sets the imagePath String of KmmStorePackageModel through a shared mutable property
 * reference.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelImagePathField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "imagePath",
    "getImagePath()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).imagePath
    }

    /**
     * Null is accepted and stored; a non-String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).imagePath = value as String?
    }
}

package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for isFlexyPackage; the getter keeps the "is" name without a "get" prefix.
 */
internal object KmmStorePackageModelIsFlexyPackageField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isFlexyPackage",
    "isFlexyPackage()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).isFlexyPackage
    }

    /**
     * Throws if value is null or not a Boolean.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).isFlexyPackage = value as Boolean
    }
}

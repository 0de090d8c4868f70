package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for isFree; the getter name is isFree, not getIsFree.
 */
internal object KmmStorePackageModelIsFreeField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "isFree",
    "isFree()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).isFree
    }

    /**
     * Null input throws via the non-null cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).isFree = value as Boolean
    }
}

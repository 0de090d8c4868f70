package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for contextualPackage; the signature must follow the getter's name and
 * boolean type.
 */
internal object KmmStorePackageModelContextualPackageField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "contextualPackage",
    "getContextualPackage()Z",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).contextualPackage
    }

    /**
     * The non-null Boolean cast throws on null.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).contextualPackage = value as Boolean
    }
}

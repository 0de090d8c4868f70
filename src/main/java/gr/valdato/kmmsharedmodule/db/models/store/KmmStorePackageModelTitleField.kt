package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for title; the signature declares a String getter, which may be null.
 */
internal object KmmStorePackageModelTitleField : MutablePropertyReference1Impl(
    KmmStorePackageModel::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    override fun get(obj: Any?): Any? {
        return (obj as KmmStorePackageModel).title
    }

    /**
     * The nullable cast lets null clear the title; non-String values throw.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as KmmStorePackageModel).title = value as String?
    }
}

/*
 * Reflective mutable handle on KmmStorePackageModel.shortDescription, read and written through
 * untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ShortDescriptionProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "shortDescription", "getShortDescription()Ljava/lang/String;", 0) {
    /**
     * May return null, since the value is read from a nullable String field.
     */
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).shortDescription

    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).shortDescription = value as String?
    }
}

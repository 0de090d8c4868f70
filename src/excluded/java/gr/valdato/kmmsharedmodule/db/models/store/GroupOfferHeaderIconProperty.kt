/*
 * Reflective mutable handle on KmmStorePackageModel.groupOfferHeaderIcon, letting callers with an
 * untyped receiver read and write the nullable string.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object GroupOfferHeaderIconProperty :
    MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "groupOfferHeaderIcon", "getGroupOfferHeaderIcon()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as KmmStorePackageModel).groupOfferHeaderIcon

    /**
     * Null passes the String? cast and clears the field; other types throw ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as KmmStorePackageModel).groupOfferHeaderIcon = value as String?
    }
}

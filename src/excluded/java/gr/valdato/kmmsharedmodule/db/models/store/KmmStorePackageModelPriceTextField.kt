/*
 * Wraps the priceText property of KmmStorePackageModel as a reflective mutable reference; get
 * returns the current String or null, and set stores a nullable String.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelPriceTextField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "priceText", "getPriceText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).priceText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).priceText = value as String?
    }
}

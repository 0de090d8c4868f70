/*
 * Reads and writes the topUpPromoImage property of KmmStorePackageModel through a reflective
 * mutable reference, storing a nullable String on a receiver passed as Any.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTopUpPromoImageField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "topUpPromoImage", "getTopUpPromoImage()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).topUpPromoImage
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).topUpPromoImage = value as String?
    }
}

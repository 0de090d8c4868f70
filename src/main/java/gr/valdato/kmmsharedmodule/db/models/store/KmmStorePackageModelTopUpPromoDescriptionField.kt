/*
 * Exposes the topUpPromoDescription property of KmmStorePackageModel as a mutable property
 * reference whose get and set cast the untyped receiver and accept a nullable String.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTopUpPromoDescriptionField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "topUpPromoDescription", "getTopUpPromoDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).topUpPromoDescription
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).topUpPromoDescription = value as String?
    }
}

/*
 * Wraps the topUpPromoTitle property of KmmStorePackageModel as a reflective mutable reference;
 * set casts its value to a nullable String, so null clears the title.
 */
package gr.valdato.kmmsharedmodule.db.models.store

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmStorePackageModelTopUpPromoTitleField : MutablePropertyReference1Impl(KmmStorePackageModel::class.java, "topUpPromoTitle", "getTopUpPromoTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmStorePackageModel).topUpPromoTitle
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmStorePackageModel).topUpPromoTitle = value as String?
    }
}
